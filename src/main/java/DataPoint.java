import java.awt.Color;

/**
 * One point in data coordinates with its colour, as Plot and Plot1 draw it.
 */
public class DataPoint
{
	double dpX;
	double dpY;
	Color dpColor;

	/**
	 * The colour is stored as given; null is not checked here.
	 */
	public DataPoint(double x, double y, Color c)
	{
		dpX = x;
		dpY = y;
		dpColor = c;
	}
}
