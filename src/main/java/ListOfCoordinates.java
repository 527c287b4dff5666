/*
 * A panel that shows numeric rows in an AWT List, with a header panel above it and an empty
 * two-label strip below it. The addItem and addItemString methods turn numbers into padded text
 * rows and append them only while trail is true. setTrailing00 flips that flag, and insertItem
 * then switches from four-character values to integer parts. actionPerformed empties the list or
 * deletes the selected row. setTitelleiste and setTitelleisteFlow replace the header labels.
 */
import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ListOfCoordinates
 extends Panel
 implements ActionListener
{
 List PointsList;
 CapitalCityEU Owner;
 /**
  * When false, every add method appends nothing, and insertItem writes integer parts instead.
  */
 boolean trail=true;
 Label label1;
 Label label2;
 Label label3;
 Farben farben=new Farben();
 Panel p1;
 double eins=1;
 FontMetrics metrics;
 Font  P_Font  = new Font("Courier", Font.PLAIN, 11);
 Font  font  = new Font("Verdana", Font.PLAIN, 10);

 //Constructor
public ListOfCoordinates(int VisiblePoints, int MaxNumber, CapitalCityEU parent)
 {
 super();                    //Panel constructor
 super.setBackground(farben.hellGrau);
 super.setLayout(new BorderLayout(0,0));
 Owner=parent;
 Panel p=new Panel();
 p.setLayout(new GridLayout(1,1));
 super.add("Center",p);
 PointsList=new List();
 PointsList.setBackground(farben.liste);
 PointsList.setFont(P_Font);
 p.add(PointsList);
 p1=new Panel();
 p1.setLayout(new BorderLayout());
 super.add("North",p1);
 label1=new Label("x");
 p1.add("West",label1);
 label2=new Label("f(x)xxxxxxxxxxxxxxxxxxx");       //label2 initialisiert gleichzeitig die Titelleiste
 p1.add("Center",label2);
 Panel p2=new Panel();
 super.add("South",p2);
 p2.setLayout(new GridLayout(1,2));
 p2.add(new Label());
 p2.add(new Label());
 // addItemString measures its labels in pixels with these metrics, so they must match the list's
 // font.
 metrics=PointsList.getFontMetrics(P_Font); //metrics. verwenden, um Strings zu verlängern.
}

public void actionPerformed(ActionEvent e)
{
String params=e.paramString();
int ind=0;

// paramString embeds the action command as "cmd=…", so any command containing "neu" clears
// everything; any other command removes the selected row, if there is one.
if(params.indexOf("cmd=neu")>=0)PointsList.clear();
else
 {
 ind=this.PointsList.getSelectedIndex();
 if(ind>=0)PointsList.delItem(ind);
 }
}

/**
 * Appending "0000" guarantees at least six characters for substring(0,6), so 0.5 becomes "0.5000";
 * the integer digits are never cut, and a value in E notation is shown whole.
 */
private static String stellen(String wort)
{
if(wort.indexOf('E')>=0)return wort;
// For example, "1234567.0" gives a cut at index 7, which yields "1234567".
return (wort+"0000").substring(0,Math.max(6,wort.indexOf('.')));
}

public void addItem(int x, double y)
{
double eins=1; double eintel;
eintel=eins/10000;
Integer temp=new Integer(x);
Double temp1=new Double(y);
if(this.trail==true)
 {
 String wort1=stellen(temp1.toString());
 // Indexes above 9 get one leading space and the others three, so one- and two-digit indexes line
 // up; for example, addItem(3, 0.25) gives "   3          0.2500".
 if(x>9)this.PointsList.addItem(" "+temp.toString()+"          "+wort1);
 else this.PointsList.addItem("   "+temp.toString()+"          "+wort1);
 }
}

public void addItem(int x, double y, double z)
{
double eins=1; double eintel;
eintel=eins/10000;
Integer temp=new Integer(x);
Double temp1=new Double(y);
Double temp2=new Double(z);
if(this.trail==true)
 {
 String wort1=stellen(temp1.toString());
 String wort2=stellen(temp2.toString());
 if(x>9)this.PointsList.addItem(" "+temp.toString()+"          "+wort1+"         "+wort2);
 else this.PointsList.addItem("   "+temp.toString()+"          "+wort1+"         "+wort2);
 }
}

public void addItemString(String x, double y)
{
Double temp1=new Double(y);

if(this.trail==true)
 {
 // Zero is shown as "-". The label x is then padded with spaces until it measures at least 20
 // pixels.
 String wort1=temp1.toString();
 if(y==0)wort1="-";
 double wert1=(y*100);
 while(metrics.stringWidth(x)<20)x=x+" ";
 String ausgabe=" "+x;
 // The gap shrinks by one space for each integer digit of y, so values roughly line up on the
 // right; negatives take the same gap as 10–99. For example, y = 250.0 gets eight spaces before
 // "250.0".
 if(y>=10000)ausgabe=ausgabe+"      "+wort1;
 else
  if(y>=1000)ausgabe=ausgabe+"       "+wort1;
   else if(y>=100)ausgabe=ausgabe+"        "+wort1;
  else if(y>=10)ausgabe=ausgabe+"         "+wort1;
  else if(y<0)ausgabe=ausgabe+"         "+wort1;
   else ausgabe=ausgabe+"          "+wort1;
 this.PointsList.addItem(ausgabe);
 }
}

public void addItemString(String x, double y, double z)
{
Double temp1=new Double(y);
Double temp2=new Double(z);
if(this.trail==true)
 {
 String wort1=temp1.toString();
 String wort2=temp2.toString();
 double wert1=(y*100);
 double wert2=(z*100);
 while(metrics.stringWidth(x)<20)x=x+" ";
 // The gaps depend on whether y or z reaches 10 and on the string lengths. When y is below 10 and
 // its string is neither three nor four characters long, as with 1.25, no row is added.
 if(y>=10)
  if(wort1.length()==4)
   if(z>=10)this.PointsList.addItem(" "+x+"   "+wort1+"     "+wort2);
   else this.PointsList.addItem(" "+x+"   "+wort1+"      "+wort2);
  else
   if(z>=10)this.PointsList.addItem(" "+x+"     "+wort1+"      "+wort2);
   else  this.PointsList.addItem(" "+x+"     "+wort1+"      "+wort2);
 else if(wort1.length()==4)
  if(z>=10) this.PointsList.addItem(" "+x+"     "+wort1+"     "+wort2);
  else
   if(wort2.length()==4) this.PointsList.addItem(" "+x+"   "+wort1+"     "+wort2);
   else this.PointsList.addItem(" "+x+"   "+wort1+"      "+wort2);
  else if(wort1.length()==3)
  if(z>=10) this.PointsList.addItem(" "+x+"    "+wort1+"     "+wort2);
  else
   if(wort2.length()==4) this.PointsList.addItem(" "+x+"    "+wort1+"     "+wort2);
   else this.PointsList.addItem(" "+x+"    "+wort1+"      "+wort2);
 }
}

public void clear()
{
this.PointsList.removeAll();
}

public void insertItem(double x, double y, int index)
{
Double temp1=new Double(x);
Double temp2=new Double(y);
if(this.trail==true)
 {
 // Each value gets "00" appended and is cut to four characters, so 1.5 becomes "1.50"; the row at
 // index is overwritten rather than inserted.
 this.PointsList.replaceItem(" "+(temp1.toString()+"00").substring(0,4)+"       "+(temp2.toString()+"00").substring(0,4),index);
 }
else
 {
 String xs=temp1.toString();
 String ys=temp2.toString();
 if(xs.indexOf(".")!=-1)
  {
  // Both values are cut at their decimal point, so 12.0 becomes "12".
  xs=xs.substring(0,xs.indexOf("."));
  ys=ys.substring(0,ys.indexOf("."));
  }
 this.PointsList.replaceItem(" "+xs+"            "+ys,index);
 }
}

public void setTitelleiste(String[] items)
{
p1.removeAll();
// One grid column per item; validate lays out the newly added labels.
p1.setLayout(new GridLayout(1,items.length));
for(int i=0; i<items.length; i++)
 {
 Label label=new Label(items[i]);
 p1.add(label);
 }
p1.validate();
}

public void setTitelleisteFlow(String[] items)
{
p1.removeAll();
// The labels are right-aligned at their natural widths and use the smaller Verdana font.
p1.setLayout(new FlowLayout(FlowLayout.RIGHT));
for(int i=0; i<items.length; i++)
 {
 Label label=new Label(items[i]);
 label.setFont(font);
 p1.add(label);
 }
p1.validate();
}

public void setTrailing00(boolean b)
{
this.trail=b;
}

}
