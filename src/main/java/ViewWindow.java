/**
 * The part of the data plane that a plot shows, with the number of grid segments on each axis.
 * The titles are the values at the grid lines: index 1 at the minimum up to index segments + 1 at
 * the maximum, so y from -6 to 10 in 4 segments gives -6, -2, 2, 6, 10.
 */
public class ViewWindow
{
	double vwXMin;
	double vwYMin;
	double vwXMax;
	double vwYMax;
	int xSegments;
	int ySegments;
	double[] xSegmTitles;
	double[] ySegmTitles;

	public ViewWindow()
	{
		// The unit square with ten segments on each axis.
		this(0, 0, 1, 1);
	}

	public ViewWindow(double xmin, double ymin, double xmax, double ymax)
	{
		this(xmin, ymin, xmax, ymax, 10, 10);
	}

	public ViewWindow(double xmin, double ymin, double xmax, double ymax, int xSegments, int ySegments)
	{
		vwXMin = xmin;
		vwYMin = ymin;
		vwXMax = xmax;
		vwYMax = ymax;
		this.xSegments = xSegments;
		this.ySegments = ySegments;
		xSegmTitles = titel(xmin, xmax, xSegments);
		ySegmTitles = titel(ymin, ymax, ySegments);
	}

	private static double[] titel(double min, double max, int segmente)
	{
		// Index 0 stays 0 and is not a title; titles use indexes 1 to segmente + 1.
		double[] titel = new double[segmente + 2];
		for (int i = 1; i <= segmente + 1; i++)
			titel[i] = min + (i - 1) * (max - min) / segmente;
		return titel;
	}
}
