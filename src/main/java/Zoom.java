/*
 * Shows a window with charts and a value list built from the data arrays of a CapitalCityEU owner,
 * in one of two modes chosen by the menu. In the first mode one chart draws a bar for each column
 * of the group picked in auswahl1, for the row picked in auswahl2; in the second mode two charts
 * compare the two entries picked in auswahl1 and auswahl2 over the pair of rows picked in
 * auswahl3. The constructor copies the owner's arrays and calls drawLayout, which builds the
 * components and ends in go(true); later choice changes and language changes call go(false). go
 * reads the selections into c1, c2 and c3 and calls drawValues. setComponentsForLayout and
 * setChoice swap the chart panels and the choice contents when the mode changes, and keep the last
 * shown mode in menu_alt1.
 */
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.util.Vector;

public class Zoom extends Frame
{
  Frame frame;
    
  /**
   * Source of every data array, the language tables and the menu state; read in the constructor
   * and again in initValues.
   */
  CapitalCityEU Owner;

  /**
   * Single chart of the first mode; its bars are rebuilt from ausgabe1 on each drawValues.
   */
  Plot Plot1;
       
  /**
   * Left and right charts of the second mode, fed from ausgabe1 and ausgabe2 respectively.
   */
  Plot1 sPlot1;
  Plot1 sPlot2;

  /**
   * In the first mode auswahl1 picks group 0 or 1 and auswahl2 a data row; in the second both list
   * every entry of group 1 then group 2, and auswahl3 picks a pair of rows.
   */
  Choice auswahl1,  auswahl2, auswahl3;
    
  /**
   * Reused bar lists, emptied at the start of each redraw before being handed to a chart.
   */
  Vector ausgabe1 = new Vector(1024, 1024);
  Vector ausgabe2 = new Vector(1024, 1024);

  double[] yAchse1;
  double[] yAchse2;

  int anzahl;

    
  /**
   * Unit from which the bar widths in drawValues are derived (epsilon 0.2, halb 0.5).
   */
  double eins = 1.;

  Sonstiges sonstiges = new Sonstiges();

  ListOfCoordinates liste;

  Greek   greek = new Greek ();

  MenueLeisteZoom menu;

  Panel panel5, panel7;

  Panel panel10, panel11, panel12;
    

  Farben farben = new Farben();

  /**
   * Indexed [language][text number]; some texts always come from language 0, the rest from
   * gSprache.
   */
  String[][] sprachenArray;
  /**
   * Indexed [row][column] over all columns, while lohnGruppe1 and lohnGruppe2 are indexed
   * [row][position within the group].
   */
  double[][] lohn;
  /**
   * Current language index, taken from the owner and later from the ticked language item in
   * setSprache.
   */
  int gSprache;

  Font font_fett = new Font ("Verdana", Font.BOLD, 12);

  String[] spalte0Gruppe1;
  String[] spalte0Gruppe2;

  Statistik statistik = new Statistik();

  /**
   * True while the first mode is shown; drawValues branches on it.
   */
  boolean land;

  /**
   * Mode shown last, 1 for the first and 2 for the second; setComponentsForLayout compares it with
   * the menu flags to tell which mode was just ticked.
   */
  int menu_alt1 = 1;

  Label label2, label3, label4;

  boolean init = true;

  int zeile0Int;
  int spalte0Int;

  double[][] lohnGruppe1;
  double[][] lohnGruppe2;

  String[] zeile0String;
  String[] spalte0String;
  String[][] zeile0StringHtml;
  String[][] z0String;

  String[][] auswahlMenu1;

  /**
   * Group number per column, compared with the group index from auswahl1 to pick which columns go
   * into the list.
   */
  int[] gruppe;

  /**
   * A combined second-mode index below gruppe1Anzahl belongs to group 1; any higher one belongs to
   * group 2 after subtracting gruppe1Anzahl.
   */
  int anzahlGruppe;
  int gruppe1Anzahl;
  int gruppe2Anzahl;

  /**
   * Selected indices of auswahl1, auswahl2 and auswahl3, refreshed by go and drawValues.
   */
  int    c1 = 0;
  int    c2 = 0;
  int    c3 = 0;

  int    a1Index;


  public Zoom(CapitalCityEU Owner)
  {
    setSize(600, 500);
    setVisible(true);

    this.Owner = Owner;
      
    sprachenArray = Owner.sprachenArray;
    gSprache      = Owner.gSprache;

    zeile0Int    = Owner.zeile0Int;
    spalte0Int   = Owner.spalte0Int;

    zeile0String = Owner.zeile0String;

    anzahlGruppe = Owner.anzahlGruppe;
    gruppe1Anzahl    = Owner.gruppe1Anzahl;
    gruppe2Anzahl    = Owner.gruppe2Anzahl;

    
    // Runs after the size fields above are copied, because its allocations use zeile0Int,
    // spalte0Int and the group sizes.
    initValues();

    // The new array is replaced at once by the owner's reference, so gruppe has the length of the
    // owner's array.
    gruppe = new int[spalte0Int];
    gruppe = Owner.gruppe;

    auswahlMenu1 = Owner.auswahlMenu1;
        
    super.setTitle( sprachenArray[0][9]);
        
    // Comes last because it needs auswahlMenu1 and the copied arrays; it also triggers the first
    // drawing.
    drawLayout();

    validate();        
  }



  /**
   * AWT 1.0 event model: a change in any of the three choices redraws with the current layout and
   * returns true to mark the event handled; other events go on to Frame.
   */
  public boolean action(Event event, Object arg)
  {
    if (event.target == auswahl1 ||
	event.target == auswahl2 ||
	event.target == auswahl3 )
      {     
	go(false);

	return(true); 
      }
    return super.action(event, arg);
  }
    
    

  public void drawLayout ()
  {
    initValues();
    setLayout(new BorderLayout());
    setBackground(farben.hellGrau);

    // Wide enough that the strips placed by explicit bounds inside panel1 fill the frame's width.
    int breite = 2000;

    // Panel 1
    Panel panel1 = new Panel(null);

    // panel1 has no layout manager, so its children sit at fixed bounds: menu bar at y 0 to 22,
    // choice row at 23 to 53, separator at 53 to 55.
    panel1.setSize(breite, 55);

    panel1.setBackground(farben.windowsGrau);
    add("North", panel1);

    Panel panel8 = new Panel(null);
    panel8.setBounds(0, 0, breite, 22);
    panel1.add(panel8);
    // Built from the owner menu's mode flags, which setChoice and setComponentsForLayout read
    // through menu.holdItemShow.
    menu = new MenueLeisteZoom(  Owner.menu.holdItemShow, this);
        
    menu.setSize(breite, 22);
    panel8.add(menu);

    panel7 = new Panel(new FlowLayout(FlowLayout.LEFT));
    panel7.setBounds(0, 23, breite, 30);
    panel1.add(panel7);

    label2 = new Label( sprachenArray[0][0]);
    label2.setFont(font_fett);
    panel7.add(label2);

    auswahl1 = new Choice();
    panel7.add(auswahl1);

    label3 = new Label( sprachenArray[0][1]);
    label4 = new Label( sprachenArray[0][6]);
    label3.setFont(font_fett);
    panel7.add(label3);
    label4.setFont(font_fett);
    panel7.add(label4);

    auswahl2 = new Choice();
    panel7.add(auswahl2);

    // Created here but added to panel7 only by setChoice in the second mode.
    auswahl3 = new Choice();

    Absatz absatz_oben = new  Absatz(true);
    absatz_oben.setBounds(0, 53, breite, 2);
    panel1.add(absatz_oben);


    panel5 = new Panel(new BorderLayout());
    panel5.setBackground(farben.hellGrau);
    add("Center", panel5);

    // Graphische Ausgabe
    Plot1 = new Plot(this);
        
    // Placeholder window; drawValues sets a new one on every redraw.
    Plot1.setWindow(new ViewWindow(0, 0,
				   spalte0Int, 20,
				   spalte0Int, 5));
        
    Plot1.setBackground(farben.hellGrau);
    Plot1.SetLabelColor(farben.grau);
    Plot1.SetAxesColor(farben.grau);
    Plot1.SetGitterColor(Color.white);
        
    Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[0][60]); 

    // Grafische Ausgabe
    sPlot1 = new Plot1(this);
      
    // Window width 2 matches the two comparison bars drawn at 0.5 to 1 and 1 to 1.5.
    sPlot1.setWindow(new ViewWindow(0, 0,
				    2, 20,
				    2, 5));
        
    sPlot1.setBackground(farben.hellGrau);
    sPlot1.SetLabelColor(farben.grau);
    sPlot1.SetAxesColor(farben.grau);
    sPlot1.SetGitterColor(Color.white);
        
    sPlot1.setLabels(" ", sprachenArray[0][7], sprachenArray[0][60]);

    // Grafische Ausgabe
    sPlot2 = new Plot1(this);
      
    sPlot2.setWindow(new ViewWindow(0, 0,
				    2, 20,
				    2, 5));
      
    sPlot2.setBackground(farben.hellGrau);
    sPlot2.SetLabelColor(farben.grau);
    sPlot2.SetAxesColor(farben.grau);
    sPlot2.SetGitterColor(Color.white);
      
    sPlot2.setLabels(" ", sprachenArray[0][7], sprachenArray[0][60]);
      

    liste = new ListOfCoordinates(10, 10, Owner);
        
    panel10 = new Panel(new BorderLayout());
        
    panel11 = new Panel(null);
    panel11.setSize(165, 0);
    panel10.add("North", panel11);
    panel10.add("Center", liste);
        
    // The value list sits east of panel12, the chart area whose contents setComponentsForLayout
    // swaps.
    panel5.add("East", panel10);
        
    panel12 = new Panel(new GridLayout(1,1));
    panel5.add("Center", panel12);


    // Panel 3
    Panel panel3 = new Panel();
    panel3.setLayout(null);
    panel3.setSize(470, 43);
    panel3.setBackground(farben.dunkelGrau);
    add("South", panel3);

    Absatz absatz_unten = new  Absatz(false);
    absatz_unten.setBounds(0, 0, breite, 2);
    panel3.add(absatz_unten);
        
    // Local panel, distinct from the field panel10 that holds the list.
    Panel  panel10 = new Panel (new BorderLayout());
    panel3.add(panel10);

    Label copy = new Label("\u00A9 Copyright 2003 Project "+'"'+"Sample Figures" +'"'+", Exampleton ,Exampleland"+"                                                      Statistical Data: Eurostat");

    Font copy_font = new Font ("Verdana", Font.PLAIN, 9);
    copy.setFont(copy_font);
    // panel3 still has the height 43 set above, so the label's top is at y 33.
    copy.setBounds(3, panel3.size().height - 10, 530, 10);
    panel3.add(copy);

    Panel panel11 = new Panel(new GridLayout(1, 1));
    // Logo box 24 high that ends one pixel above panel3's bottom: 43 - 24 - 1 = 18.
    panel11.setBounds(540, panel3.size().height - 24 - 1, 50, 24);
    panel3.add(panel11);

    Bild EUROSTAT = new Bild(Owner, "./eurostat.gif");
    panel11.add(EUROSTAT);

    // Replaces the language-0 title set in the constructor with the current language's title.
    super.setTitle(sprachenArray[gSprache][9]);
        
    setComponentsForLayout();

    // With neu true, go runs setComponentsForLayout once more before drawValues.
    go(true);       
  }

  public void drawValues()
  {
    c1 = auswahl1.getSelectedIndex();
    c2 = auswahl2.getSelectedIndex();
    c3 = auswahl3.getSelectedIndex();

    // epsilon gives the first-mode bar width (0.2) and halb the comparison bar width (0.5).
    double epsilon = 2 * eins/10.;
    double e =  eins/10.;
    double halb  = eins/2.;

    // First mode: one bar per column of the chosen group for row c2, then the list, then return.
    if(land)
      {
	Plot1.setTitel2(z0String[gSprache][c2]);
        
	int anzahl;
        
	// Window width is the group size plus one; the last bar ends at the group size.
	if(c1 == 0)
	  {
	    anzahl = gruppe1Anzahl+1;
	  }
	else
	  {
	    anzahl = gruppe2Anzahl+1;
	  }
            
	// Each row gets its own axis text (60 to 67) and window; a row beyond 7 keeps the previous
	// window and labels.
	if(c2 == 0)
	  {
	    Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][60]);
	    Plot1.setWindow(new ViewWindow(0, 0,
					   anzahl, 12,
					   anzahl, 6));
	  }
	else if(c2 ==1)
	  {
	    Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][61]);
	    Plot1.setWindow(new ViewWindow(0, 0,
					   anzahl, 10000,
					   anzahl, 5));
	  }
	else if(c2 ==2)
	  {
	    Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][62]);
	    Plot1.setWindow(new ViewWindow(0, 0,
					   anzahl, 80,
					   anzahl, 4));
	  }
	else if(c2 ==3)
	  {
	    Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][63]);
	    Plot1.setWindow(new ViewWindow(0, 0,
					   anzahl, 80,
					   anzahl, 4));
	  }
	else if(c2 ==4)
	  {
	    Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][64]);
	    Plot1.setWindow(new ViewWindow(0, 0,
					   anzahl,   16,
					   anzahl,   4 ));
	  }
	else if(c2 ==5)
	  {
	    Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][65]);
	    Plot1.setWindow(new ViewWindow(0, -6,
					   anzahl,   10,
					   anzahl,   4 ));
	  }
	else if(c2 ==6)
	  {
	    Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][66]);
	    Plot1.setWindow(new ViewWindow(0, 0,
					   anzahl, 60,
					   anzahl, 6));
	  }
	else if(c2 ==7)
	  {
	    Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][67]);
	    Plot1.setWindow(new ViewWindow(0, 0,
					   anzahl, 6,
					   anzahl, 6));
	  }
            
	ausgabe1.removeAllElements();
        
        
                            
	if(c1 == 0)
	  {
	    // Row 0 is plotted in thousands; the list below still shows the undivided value from lohn.
	    if(c2 == 0)
	      {
		for(int i=0; i<gruppe1Anzahl; i++)
		  {                    
		    // First and third arguments are i+1-0.2 and i+1, so for i = 0 the bar runs from 0.8 to
		    // 1.0.
		    ausgabe1.addElement(new DataObject(i+1-epsilon,
						       lohnGruppe1[c2][i]/1000.0,
						       i+1,
						       0.0,
						       farben.blau, 2, ""));
                
                    
		    ausgabe1.addElement(new DataObject(0.0,
						       0.0,
						       gruppe1Anzahl,
						       0.0,
						       farben.schwarz, 1, ""));
		  }
	      }
	    else
	      {
		for(int i=0; i<gruppe1Anzahl; i++)
		  {                    
		    ausgabe1.addElement(new DataObject(i+1-epsilon,
						       lohnGruppe1[c2][i],
						       i+1,
						       0.0,
						       farben.blau, 2, ""));
                
                    
		    ausgabe1.addElement(new DataObject(0.0,
						       0.0,
						       gruppe1Anzahl,
						       0.0,
						       farben.schwarz, 1, ""));
		  }
	      }

	  }
	else if(c1 == 1)
	  {
	    if(c2 == 0)
	      {
		for(int i=0; i<gruppe2Anzahl; i++)
		  {                    
		    ausgabe1.addElement(new DataObject(i+1-epsilon,
						       lohnGruppe2[c2][i]/1000.0,
						       i+1,
						       0.0,
						       farben.blau, 2, ""));
                
                    
		    ausgabe1.addElement(new DataObject(0.0,
						       0.0,
						       gruppe2Anzahl,
						       0.0,
						       farben.schwarz, 1, ""));
		  }
	      }
	    else
	      {
		for(int i=0; i<gruppe2Anzahl; i++)
		  {                    
		    ausgabe1.addElement(new DataObject(i+1-epsilon,
						       lohnGruppe2[c2][i],
						       i+1,
						       0.0,
						       farben.blau, 2, ""));
                
                    
		    ausgabe1.addElement(new DataObject(0.0,
						       0.0,
						       gruppe2Anzahl,
						       0.0,
						       farben.schwarz, 1, ""));
		  }
	      }

	  }
      

            
	Plot1.addObject(ausgabe1, true);

	// Zeichnet Box
	liste.clear();
        
	String[] leiste = new String[1];
        
	leiste[0] = String.valueOf(z0String[gSprache][c2]);
	liste.setTitelleisteFlow(leiste);
        
                    
	for(int k=0; k<spalte0Int; k++)
	  {
	    // Columns are listed in their overall order, keeping those whose group number equals the
	    // index chosen in auswahl1.
	    if(gruppe[k] == c1)
	      {
		liste.addItemString(spalte0String[k], lohn[c2][k]);
	      }
	  }
	return;       
      }


    String land1, land2;
    // Window width 2 covers the two bars from 0.5 to 1.5.
    int anzahl = 2;

    // Indices below gruppe1Anzahl belong to group 1 and the rest to group 2, matching the order
    // setChoice fills the boxes in.
    if(c1 < gruppe1Anzahl)
      {
	// Text number c1 + 11 from language 0 plus the entry name in brackets; with gruppe1Anzahl 12
	// and c1 14 the name comes from spalte0Gruppe2[2].
	land1 = sprachenArray[0][c1 + 11] + " ("+spalte0Gruppe1[c1]+")";
      }
    else
      {
	land1 = sprachenArray[0][c1 + 11] + " ("+spalte0Gruppe2[c1-gruppe1Anzahl]+")";
      }

    if(c2 < gruppe1Anzahl)
      {
	land2 = sprachenArray[0][c2 + 11] + " ("+spalte0Gruppe1[c2]+")";
      }
    else
      {
	land2 = sprachenArray[0][c2 + 11] + " ("+spalte0Gruppe2[c2-gruppe1Anzahl]+")";
      }

    // c3 picks a pair of rows: the left chart shows row c3*2 and the right one row c3*2+1, with
    // axis texts 60+2*c3 and 61+2*c3; c3 above 3 leaves both windows unchanged.
    if(c3 == 0)
      {
	sPlot1.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][60]);
	sPlot1.setWindow(new ViewWindow(0, 0,
					anzahl, 12,
					anzahl, 6));
	sPlot1.setTitel2(land2);
	sPlot2.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][61]);
	sPlot2.setWindow(new ViewWindow(0, 0,
					anzahl, 10000,
					anzahl, 5));
	sPlot2.setTitel2(land2);
      }
    else if(c3 == 1)
      {
	sPlot1.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][62]);
	sPlot1.setWindow(new ViewWindow(0, 0,
					anzahl, 80,
					anzahl, 4));
	sPlot1.setTitel2(land2);
	sPlot2.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][63]);
	sPlot2.setWindow(new ViewWindow(0, 0,
					anzahl, 80,
					anzahl, 4));
	sPlot2.setTitel2(land2);
      }
    else if(c3 == 2)
      {
	sPlot1.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][64]);
	sPlot1.setWindow(new ViewWindow(0, 0,
					anzahl,   16,
					anzahl,   4 ));
	sPlot1.setTitel2(land2);
	sPlot2.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][65]);
	sPlot2.setWindow(new ViewWindow(0,-6,
					anzahl,   10,
					anzahl,   4 ));
	sPlot2.setTitel2(land2);
      }
    else if(c3 == 3)
      {
	sPlot1.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][66]);
	sPlot1.setWindow(new ViewWindow(0, 0,
					anzahl, 60,
					anzahl, 6));
	sPlot1.setTitel2(land2);
            
	sPlot2.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][67]);
	sPlot2.setWindow(new ViewWindow(0, 0,
					anzahl, 6,
					anzahl, 6));
	sPlot2.setTitel2(land2);
      }
            
    ausgabe1.removeAllElements();
    ausgabe2.removeAllElements();


    double wert1, wert1_t;
    double wert3;
    double wert2, wert2_t;
    double wert4;
    // Bar position 1: the first entry spans 0.5 to 1 in red, the second 1 to 1.5 in blue.
    int i   =1;

    if(c1 < gruppe1Anzahl)
      {
	// For c3 = 0 the left value is plotted in thousands, while wert1_t keeps the raw value for the
	// list; a raw 25000 plots at 25 and is listed as 25000.
	if(c3 == 0)
	  {
	    wert1 = lohnGruppe1[c3*2][c1]/1000.;
	  }
	else
	  {
	    wert1 = lohnGruppe1[c3*2][c1];
	  }
	wert1_t = lohnGruppe1[c3*2][c1];
	// The right chart's value is never divided, whatever c3 is.
	wert3 = lohnGruppe1[c3*2+1][c1];
      }
    else
      {
	if(c3 == 0)
	  {
	    wert1 = lohnGruppe2[c3*2][c1-gruppe1Anzahl]/1000.;
	  }
	else
	  {
	    wert1 = lohnGruppe2[c3*2][c1-gruppe1Anzahl];
	  }
       
            

	wert1_t = lohnGruppe2[c3*2][c1-gruppe1Anzahl];
	wert3 = lohnGruppe2[c3*2+1][c1-gruppe1Anzahl];
      }
    if(c2 < gruppe1Anzahl)
      {
	if(c3 == 0)
	  {
	    wert2 = lohnGruppe1[c3*2][c2]/1000.;
	  }
	else
	  {
	    wert2 = lohnGruppe1[c3*2][c2];
	  }
	wert2_t = lohnGruppe1[c3*2][c2];
	wert4 = lohnGruppe1[c3*2+1][c2];
      }
    else
      {
	if(c3 == 0)
	  {
	    wert2 = lohnGruppe2[c3*2][c2-gruppe1Anzahl]/1000.;
	  }
	else
	  {
	    wert2 = lohnGruppe2[c3*2][c2-gruppe1Anzahl];
	  }
       
            

	wert2_t = lohnGruppe2[c3*2][c2-gruppe1Anzahl];
	wert4 = lohnGruppe2[c3*2+1][c2-gruppe1Anzahl];
      }

    ausgabe1.addElement(new DataObject(i-halb,
				       wert1,
				       i,
				       0.0,
				       farben.rot, 2, ""));
    ausgabe1.addElement(new DataObject(i,
				       wert2,
				       i+halb,
				       0.0,
				       farben.blau, 2, ""));
   
            
    ausgabe1.addElement(new DataObject(0.0,
				       0.0,
				       zeile0Int,
				       0.0,
				       farben.schwarz, 1, ""));

        
    ausgabe2.addElement(new DataObject(i-halb,
				       wert3,
				       i,
				       0.0,
				       farben.rot, 2, ""));
    ausgabe2.addElement(new DataObject(i,
				       wert4,
				       i+halb,
				       0.0,
				       farben.blau, 2, ""));
   
            
    ausgabe2.addElement(new DataObject(0.0,
				       0.0,
				       zeile0Int,
				       0.0,
				       farben.schwarz, 1, ""));

    liste.clear();
    // Three blank headings in the three-heading form, unlike the single heading set in the first
    // mode.
    String[] leiste = new String[3];
        
    leiste[0]="      ";
    leiste[1]="      ";
    leiste[2]="      ";
        
    liste.setTitelleiste(leiste);
        
    String spalte1, spalte2;
        
    // Column headings for the pair are z0String entries 2*c3 and 2*c3+1; the last branch also
    // covers any c3 above 3.
    if(c3 == 0)
      {
	spalte1 = z0String[gSprache][0];
	spalte2 = z0String[gSprache][1];
      }
    else  if(c3 == 1)
      {
	spalte1 = z0String[gSprache][2];
	spalte2 = z0String[gSprache][3];
      }
    else  if(c3 == 2)
      {
	spalte1 = z0String[gSprache][4];
	spalte2 = z0String[gSprache][5];
      }
    else
      {
	spalte1 = z0String[gSprache][6];
	spalte2 = z0String[gSprache][7];
      }
        
    // List layout: left heading, both entries, two empty lines, right heading, both entries.
    liste.PointsList.addItem( spalte1);
    if(c1 <gruppe1Anzahl)
      {
	liste.addItemString(spalte0Gruppe1[c1], wert1_t);
      }
    else
      {
	liste.addItemString(spalte0Gruppe2[c1-gruppe1Anzahl] , wert1_t);
      }

    if(c2 <gruppe1Anzahl)
      {
	liste.addItemString(spalte0Gruppe1[c2], wert2_t);
      }
    else
      {
	liste.addItemString(spalte0Gruppe2[c2-gruppe1Anzahl] , wert2_t);
      }

     
    liste.PointsList.addItem( "");
    liste.PointsList.addItem( "");
    liste.PointsList.addItem( spalte2);
    if(c1 <gruppe1Anzahl)
      {
	liste.addItemString(spalte0Gruppe1[c1], wert3);
      }
    else
      {
	liste.addItemString(spalte0Gruppe2[c1-gruppe1Anzahl] , wert3);
      }

    if(c2 <gruppe1Anzahl)
      {
	liste.addItemString(spalte0Gruppe1[c2], wert4);
      }
    else
      {
	liste.addItemString(spalte0Gruppe2[c2-gruppe1Anzahl] , wert4);
      }

        
        
        
    // Each chart's x label names the row it shows.
    sPlot1.setXLabelString(spalte1);   
    sPlot2.setXLabelString(spalte2);   
        
   
    sPlot1.addObject(ausgabe1, true);
    sPlot2.addObject(ausgabe2, true);
        
    return;
    
  }

  public void go(boolean neu)
  {
    c1 = auswahl1.getSelectedIndex();
    c2 = auswahl2.getSelectedIndex();

    // In the first mode auswahl3 may still be empty and then gives -1, which drawValues does not
    // use in that mode.
    c3 = auswahl3.getSelectedIndex();

    System.out.println(c1);
    System.out.println(c2);
    System.out.println(c3);

    Plot1.setXLabels (c1);

    // neu re-syncs the mode and refills the choices, which resets second-mode picks to entries 0
    // and 1; event handlers pass false to keep the user's picks.
    if (neu)
      {        
	setComponentsForLayout();
      }
       
    drawValues ();

  }

    
  public boolean handleEvent(Event e)
  {

    // Closing disposes only this window; the event is still passed on to Frame.
    if (e.id == Event.WINDOW_DESTROY) 
      {
	dispose();
      }
    return super.handleEvent(e);
  }



  public void initValues()
  {
    // Starts in the first mode; setComponentsForLayout then corrects this from the menu flags.
    land =true;

    // These allocations are overwritten below by the owner's references, so the arrays used
    // afterwards are the owner's.
    lohn = new double[zeile0Int][spalte0Int];
    lohnGruppe1 = new double[zeile0Int][gruppe1Anzahl];
    lohnGruppe2 = new double[zeile0Int][gruppe2Anzahl];

    zeile0String = new String[zeile0Int];
    spalte0String = new String[spalte0Int];
    zeile0StringHtml = new String[Owner.menu.sprachNumber][spalte0Int];
    z0String = new String[Owner.menu.sprachNumber][spalte0Int];

    spalte0Gruppe1 = new String[gruppe1Anzahl];
    spalte0Gruppe2 = new String[gruppe2Anzahl];

    lohn                = Owner.lohn;
    lohnGruppe1         = Owner.lohnGruppe1;
    lohnGruppe2         = Owner.lohnGruppe2;

    zeile0String        = Owner.zeile0String;
    z0String            = Owner.z0String;

    spalte0String       = Owner.spalte0String;
    spalte0Gruppe1      = Owner.spalte0Gruppe1;
    spalte0Gruppe2      = Owner.spalte0Gruppe2;
    zeile0StringHtml    = Owner.zeile0StringHtml;

  }

    
    
  public void setChoice()
  {

    // Empties the choice row so only the current mode's controls are added back; each choice is
    // also emptied before refilling so items do not pile up.
    panel7.removeAll();

    if(menu.holdItemShow[0] ) //land
      {
	label2.setText(sprachenArray[gSprache][0]);
	label2.setForeground(Color.black);
	label3.setText(sprachenArray[gSprache][1]);
	label3.setForeground(farben.blau);
            
	auswahl1.removeAll();
	auswahl2.removeAll();
            
	// Two fixed entries for groups 0 and 1, then one entry per data row in auswahl2.
	for(int i=0; i<2;i++)
	  { 
	    auswahl1.addItem(auswahlMenu1[gSprache][i]);
	  }
	for(int i=0; i<zeile0Int; i++)
	  {
	    auswahl2.addItem(z0String[gSprache][i]);           
	  }

           menu_alt1 = 1;
          
           panel7.add(label2);
           panel7.add(auswahl1);
           panel7.add(label3);
           panel7.add(auswahl2);
      }
    else if(menu.holdItemShow[1])
      {
	label2.setText(sprachenArray[gSprache][2]);
	label2.setForeground(farben.rot);
	label3.setText(sprachenArray[gSprache][3]);
	label3.setForeground(farben.blau);
	label4.setText(sprachenArray[gSprache][6]);
	label4.setForeground(Color.black);
            
	auswahl1.removeAll();
	auswahl2.removeAll();
	auswahl3.removeAll();
            
            
	// One entry per pair of rows, hence zeile0Int/2: 8 rows give 4 entries, matching c3 values 0
	// to 3 in drawValues.
	for(int i=0; i<zeile0Int/2; i++)
	  {
	    auswahl3.addItem(zeile0StringHtml[gSprache][i]);
	  }
            
            
	// Group 1 first, then group 2, so a combined index splits on gruppe1Anzahl exactly as
	// drawValues expects.
	for(int i=0; i<gruppe1Anzahl; i++)
	  {
	    auswahl1.addItem(spalte0Gruppe1[i]);
	    auswahl2.addItem(spalte0Gruppe1[i]);
	  }
	for(int i=0; i<gruppe2Anzahl; i++)
	  {
	    auswahl1.addItem(spalte0Gruppe2[i]);
	    auswahl2.addItem(spalte0Gruppe2[i]);
	  }
            
	menu_alt1 = 2;
          
            

	// Preselects two different entries for the comparison; this needs at least two entries in
	// total.
	auswahl1.select(0);
	auswahl2.select(1);
          
            

	panel7.add(label2);
	panel7.add(auswahl1);
	panel7.add(label3);
	panel7.add(auswahl2);
	panel7.add(label4);
	panel7.add(auswahl3);
      
      }

    panel7.validate();

    init = false;

  }
    
    
  public void setComponentsForLayout ()
  {

    // Both flags on means the other mode was just ticked, so the mode recorded in menu_alt1 is
    // passed to setFalse; neither flag on means the current mode was unticked, so it is passed to
    // setTrue.
    if( menu.holdItemShow[0]  && menu_alt1 == 2)
      {
	menu.setFalse(1);
      }
    else if(menu.holdItemShow[1] && menu_alt1==1)
      {
	menu.setFalse(0);
      }

    if(!menu.holdItemShow[0]  && !menu.holdItemShow[1] && menu_alt1 ==1)
      {
	menu.setTrue(0);
      }
    else if(!menu.holdItemShow[0]  && !menu.holdItemShow[1] && menu_alt1==2)
      {
	menu.setTrue(1);
      }

    // Runs after the flags are settled so the choices match the resulting mode.
    setChoice();

    // Removes the previous charts before the current mode's charts are added.
    panel12.removeAll();

    if(menu.holdItemShow[0] ) //land
      {
	Plot1.setLand(true);
            
	panel12.setLayout(new GridLayout(1,1));
	panel12.add(Plot1);
        

	menu_alt1 = 1;
	land = true;
      }

    else if(menu.holdItemShow[1])// Statistik
      {
            
	sPlot1.setLand(false);
	sPlot2.setLand(false);
	// The two comparison charts sit side by side in a one-row, two-column grid.
	panel12.setLayout(new GridLayout(1,2));
	panel12.add(sPlot1);
	panel12.add(sPlot2);

	menu_alt1 = 2;
       
	land = false;
      }
    panel12.validate();       
  }
    
    
  public void setSprache()
  {
    // If several language items are ticked the last one wins; if none is, gSprache keeps its
    // value.
    for(int i=0; i<menu.sprachNumber; i++)
      {
	if(menu.menuSprachen[i].getState())
	  {
	    gSprache = i;
	  }
      }
    super.setTitle(sprachenArray[gSprache][9]);
    // Refills the choices in the new language, which in the second mode resets the picks to
    // entries 0 and 1; go(false) then redraws without re-running setComponentsForLayout.
    setChoice();
    go(false);

  }

}
