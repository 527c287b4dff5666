import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * The 2-pixel etched line under the selection row (oben = true) and on top of the footer
 * (oben = false): one dark and one white line, the dark one on top under the selection row and
 * below on top of the footer.
 */
public class Absatz extends Panel
{
	boolean oben;
	Farben farben = new Farben();

	public Absatz(boolean oben)
	{
		this.oben = oben;
	}

	public void paint(Graphics g)
	{
		// Read at every paint so both lines span the panel's current width after a resize.
		int breite = size().width;
		g.setColor(oben ? farben.menuGrau : Color.white);
		g.drawLine(0, 0, breite, 0);
		g.setColor(oben ? Color.white : farben.menuGrau);
		g.drawLine(0, 1, breite, 1);
	}
}
