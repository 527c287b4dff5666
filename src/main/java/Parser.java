/**
 * Reads the lines that ReadFile collected as a table with ';' between cells. The first line is the
 * header: its first cell names the first column, the others name the variables (ersteZeile,
 * spalte of them). Every further line is one entry: its short name (ersteSpalte) and its values
 * (zweiDFeld[entry][variable]); zeile counts the entries. A cell that is not a number, such as
 * "-" for no figure, is read as 0.
 */
public class Parser
{
	String[] ersteZeile;
	String[] ersteSpalte;
	double[][] zweiDFeld;
	int spalte;
	int zeile;

	public Parser(ReadFile readfile)
	{
		String[] kopf = zellen(readfile, 0);
		// The header's first cell names the first column, so there is one variable fewer than
		// header cells.
		spalte = kopf.length - 1;
		ersteZeile = new String[spalte];
		for (int j = 0; j < spalte; j++)
			ersteZeile[j] = kopf[j + 1].trim();

		zeile = readfile.zeilenAnzahl - 1;
		ersteSpalte = new String[zeile];
		zweiDFeld = new double[zeile][spalte];
		for (int i = 0; i < zeile; i++)
		{
			String[] zellen = zellen(readfile, i + 1);
			ersteSpalte[i] = zellen[0].trim();
			for (int j = 0; j < spalte; j++)
				zweiDFeld[i][j] = zahl(zellen[j + 1]);
		}
	}

	private static String[] zellen(ReadFile readfile, int index)
	{
		// Limit -1 keeps trailing empty cells, so a row ending in ';' still has all its cells.
		return ((String) readfile.dVector.elementAt(index)).split(";", -1);
	}

	private static double zahl(String zelle)
	{
		try
		{
			return Double.parseDouble(zelle);
		}
		catch (NumberFormatException e)
		{
			// An empty or "-" cell gives 0, the same as a real zero.
			return 0;
		}
	}
}
