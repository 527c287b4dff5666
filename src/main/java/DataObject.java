import java.awt.Color;

/**
 * One object to draw between (doX1, doY1) and (doX2, doY2) in data coordinates; doForm says what
 * it is (1 a line, 2 a bar, and so on, see Plot.drawObject) and doText is its text, if any.
 */
public class DataObject
{
	double doX1;
	double doY1;
	double doX2;
	double doY2;
	Color doColor;
	int doForm;
	String doText;

	/**
	 * The fields take the arguments as given; nothing checks the form or orders x1 against x2.
	 */
	public DataObject(double x1, double y1, double x2, double y2, Color c, int form, String text)
	{
		doX1 = x1;
		doY1 = y1;
		doX2 = x2;
		doY2 = y2;
		doColor = c;
		doForm = form;
		doText = text;
	}
}
