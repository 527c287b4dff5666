/*
 * Loads an image through the owner's getImage relative to its code base, and paints it at the
 * panel's top-left corner.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

public class Bild extends Panel
{
String URL;
Image bild;
CapitalCityEU Owner;

public Bild(CapitalCityEU Owner, String URL)
{
this.URL=URL;
bild=Owner.getImage(Owner.getCodeBase(),URL);
}
public void paint(Graphics g)
  {
  g.drawImage(bild,0,0,this);
  }
}
