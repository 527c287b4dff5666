/**
 * Small helpers: the applet's numeric parameters, and the remainder for MenueLeisteZoom's
 * separators.
 */
public class Sonstiges
{
	public int StrToInt(String s)
	{
		// Spaces around the parameter are dropped; a non-number throws NumberFormatException.
		return Integer.parseInt(s.trim());
	}

	public int mod(int a, int b)
	{
		return a % b;
	}
}
