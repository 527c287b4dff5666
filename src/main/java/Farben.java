import java.awt.Color;

/**
 * The colours of the applet: light grey panels, the Windows grey of the menu bar, a white list,
 * red and blue for the two compared entries.
 */
public class Farben
{
	Color hellGrau = new Color(230, 230, 230);
	Color liste = Color.white;
	Color windowsGrau = new Color(212, 208, 200);
	Color grau = new Color(100, 100, 100);
	Color blau = new Color(0, 51, 204);
	Color schwarz = Color.black;
	Color rot = new Color(204, 0, 0);
	/**
	 * dunkelGrau and menuGrau hold the same grey, but as separate fields either can change alone.
	 */
	Color dunkelGrau = new Color(128, 128, 128);
	Color menuGrau = new Color(128, 128, 128);
}
