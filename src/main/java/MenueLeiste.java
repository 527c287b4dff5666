/*
 * Builds and draws a one-row menu bar whose labels, popup menu entries and help page names all
 * come from the owner's getParameter values, in several languages. Hover and click handling
 * divides the bar into equal slots of width breite; the View slot exists only when ObjektAnzahl is
 * above zero, and that shifts every later slot left by one. Mouse moves set one hover flag and
 * call update, which runs draw to erase the previously raised slot and raise the new one. Checkbox
 * changes come back through itemStateChanged: they either toggle an object's visibility or switch
 * the language, which rebuilds the object popup and repaints the labels.
 */
import java.awt.CheckboxMenuItem;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import netscape.javascript.JSException;
import netscape.javascript.JSObject;

public class MenueLeiste extends Panel implements ItemListener {

	/**
	 * Source of every parameter, passed to Zoom, and the component handed to JSObject.getWindow
	 * for browser calls.
	 */
	CapitalCityEU	Owner;
	Farben farben = new Farben();
	Font menu_Font	= new Font("Tahoma",Font.PLAIN,12);
	/**
	 * Hover flags: a mouse move sets one, and draw consumes it by raising that slot and clearing
	 * the flag.
	 */
	boolean view	= false;
	boolean zoom	= false;
	boolean notation= false;
	boolean hilfe	= false;
	boolean sprache	= false;
	/**
	 * Set by draw for the slot it last raised, so the next draw can flatten that slot again before
	 * raising another.
	 */
	boolean view_alt	= false;
	boolean zoom_alt	= false;
	boolean notation_alt= false;
	boolean hilfe_alt	= false;
	boolean sprache_alt	= false;
	/**
	 * Slot width in pixels, used both for hit testing and for drawing; it is 55 until drawInit
	 * runs with more than one language, then 60.
	 */
	int breite		= 55;
	String[] View;
	String[] Zoom;
	String[] Notation;
	String[] Hilfe;
	String[] Sprache;
	int hoehe		= 22;
	String[] NotationURL;
	String[] HilfeURL;
	PopupMenu popup;
	PopupMenu popupSprachen;
	/**
	 * Object labels indexed as [language][object], filled from Objekt<n> for the first language
	 * and Objekt<n>_s<lang+1> for the others.
	 */
	String[][] texte;
	/**
	 * Initial visibility per object; after construction setMenuItems refreshes it from
	 * holdItemShow so checked states survive a language switch.
	 */
	boolean[] gesetzt;
	public int itemNumber;
	CheckboxMenuItem[] menu;
	CheckboxMenuItem[] menuSprachen;
	/**
	 * Labels of the current popup entries, in the selected language; itemStateChanged matches the
	 * event item against these.
	 */
	String[] holdItemTrue;
	/**
	 * Current checked state per object, mirrored into the menu checkboxes after every change.
	 */
	boolean[] holdItemShow;
	/**
	 * Baseline y used for every label, inside the bar height hoehe of 22.
	 */
	int schrifthoehe       	= 14;
	JSObject fenster;
	int sprachNumber;
	Sonstiges sonstiges = new Sonstiges();
	String[] sprachen;
	int objekt_anzahl;
	/**
	 * Index of the active language, read back from the checked entry of menuSprachen before each
	 * click and full repaint.
	 */
	int gewaehlteSprache=0;
	/**
	 * True only while the constructor runs, so the first setMenuItems call keeps gesetzt as read
	 * from the parameters.
	 */
	boolean init = true;

	public MenueLeiste(CapitalCityEU Owner)   {
		this.Owner = Owner;
		// SprachenAnzahl sizes every per-language array below, so it must be read first.
		sprachNumber=sonstiges.StrToInt(Owner.getParameter("SprachenAnzahl"));
		menuSprachen	= new CheckboxMenuItem[sprachNumber];
		popupSprachen	= new PopupMenu();
		sprachen		= new String[sprachNumber];
		for(int i=1;i<=sprachNumber;i++) {
			sprachen[i-1]=Owner.getParameter("Sprache"+i);
		}
		// Only the first language starts checked; a separator goes between entries but not after
		// the last, because the loop breaks before adding it.
		for(int i=0;i<sprachNumber;i++) {
			if(i==0) menuSprachen[i] = new CheckboxMenuItem(sprachen[i], true);
			else menuSprachen[i] = new CheckboxMenuItem(sprachen[i], false);
			menuSprachen[i].setFont(menu_Font);
			menuSprachen[i].addItemListener(this);
			popupSprachen.add(menuSprachen[i]);
			if(i==sprachNumber-1) break;
			popupSprachen.addSeparator();
		}
		add(popupSprachen);
		View	= new String[sprachNumber];
		Zoom	= new String[sprachNumber];
		Notation= new String[sprachNumber];
		Hilfe	= new String[sprachNumber];
		Sprache	= new String[sprachNumber];
		NotationURL = new String[sprachNumber];
		HilfeURL	= new String[sprachNumber];
		// Language 0 uses fixed English labels and page names; later languages read Notes, Help
		// and Language labels and page names from parameters suffixed _s2, _s3 and so on, while
		// View and Zoom stay fixed.
		for(int i=0;i<sprachNumber;i++) {
			if (i==0){
				View[0]="View";
				Zoom[0]="Zoom";
				Notation[0]="Notes";
				Hilfe[0]="Help";
				Sprache[0]="Language";
				NotationURL[0]="Notation_e";
				HilfeURL[0]="Hilfe_e";
			} else {
				View[i]="View";
				Zoom[i]="Zoom";
				Notation[i]=Owner.getParameter("Notation_s"+(i+1));
				Hilfe[i]=Owner.getParameter("Hilfe_s"+(i+1));
				Sprache[i]=Owner.getParameter("Sprache_s"+(i+1));
				NotationURL[i]=Owner.getParameter("NotationURL_s"+(i+1));
				HilfeURL[i]=Owner.getParameter("HilfeURL_s"+(i+1));
			}
		}
		String ObjektAnzahl=Owner.getParameter("ObjektAnzahl");
		// A non-numeric ObjektAnzahl throws NumberFormatException here and the bar is never built.
		Integer objektAnzahl=new Integer(ObjektAnzahl);
		objekt_anzahl = objektAnzahl.intValue();
		texte	= new String[sprachNumber][objekt_anzahl];
		gesetzt = new boolean[objekt_anzahl];
		// Show<n> equal to "true" checks the object; any other value leaves the array default
		// false, so the else branch only repeats that default.
		for(int i=1;i<=objekt_anzahl;i++) {
			if (Owner.getParameter("Show"+i).compareTo("true")==0) gesetzt[i-1]=true;
			else if(Owner.getParameter("Show"+i).indexOf("false")>-1) gesetzt[i-1]=false;
			for(int j=0;j<sprachNumber;j++) {
				if(j==0) texte[0][i-1]=Owner.getParameter("Objekt"+i);
				else texte[j][i-1]=Owner.getParameter("Objekt"+i+"_s"+(j+1));
			}
		}
		// itemNumber is parsed from the same ObjektAnzahl parameter, so it matches the length of
		// texte rows and gesetzt.
		itemNumber=sonstiges.StrToInt(Owner.getParameter("ObjektAnzahl"));
		holdItemTrue	= new String[itemNumber];
		holdItemShow	= new boolean[itemNumber];
		menu	= new CheckboxMenuItem[itemNumber];
		// Builds the first object popup in language 0 before init is cleared, so gesetzt is used
		// as loaded.
		setMenuItems(0);
		init=false;
		SymMouse aSymMouse = new SymMouse(this) ;
		addMouseListener(aSymMouse);
		SymMouseMotion aSymMouseMotion = new SymMouseMotion(this) ;
		addMouseMotionListener(aSymMouseMotion);
 	}
	/**
	 * The language is read from the checkboxes first so that the Notes and Help page names match
	 * the labels on screen.
	 */
	void MenueLeiste_MouseClicked(MouseEvent event)   {
		gewaehlteSprache=0;
		if(sprachNumber>1) {
			for(int i=0;i<sprachNumber;i++) {
				if(menuSprachen[i].getState()) gewaehlteSprache=i;
			}
		}
		// Edges are inclusive on both sides and tested in order, so x exactly on a boundary goes
		// to the left slot; with breite 55, x = 120 falls in 110..165, the third slot, which is
		// Notes when objects exist.
		if (itemNumber>0){
			// The object popup opens just under the bar at hoehe - 1.
			if((event.getX()>=0) && (event.getX()<=breite)) popup.show(event.getComponent(), 0, hoehe - 1);
			else if((event.getX()>=breite) && (event.getX()<=2*breite)) new Zoom(Owner);
			else if((event.getX()>=2*breite) && (event.getX()<=3*breite))showURL(NotationURL[gewaehlteSprache]);
			else if((event.getX()>=3*breite) && (event.getX()<=4*breite))showURL(HilfeURL[gewaehlteSprache]);
			else if((event.getX()>=4*breite) && (event.getX()<=5*breite)) {
				// The language popup opens under its own slot and only when there is more than one
				// language, matching draw and drawInit, which skip that label otherwise.
				if(sprachNumber>1) popupSprachen.show(event.getComponent(), 4*breite, hoehe - 1);
			}
		} else {
			// With no objects the View slot is absent, so Zoom moves to slot 0 and every later
			// slot shifts left by breite.
			if((event.getX()>=0) && (event.getX()<=breite)) new Zoom(Owner);
			else if((event.getX()>=breite) && (event.getX()<=2*breite)) showURL(NotationURL[gewaehlteSprache]);
			else if((event.getX()>=2*breite) && (event.getX()<=3*breite)) showURL(HilfeURL[gewaehlteSprache]);
			else if((event.getX()>=3*breite) && (event.getX()<=4*breite)) {
				if(sprachNumber>1) popupSprachen.show(event.getComponent(), 3*breite, hoehe - 1);
			}
		}
	}

	/**
	 * Clearing all hover flags makes the next draw raise nothing while still flattening the slot
	 * saved in the _alt flags.
	 */
	void MenueLeiste_MouseExited(MouseEvent event)   {
		view=false;
		zoom=false;
		notation=false;
		hilfe=false;
		sprache=false;
		repaint();
	}

	/**
	 * Uses the same slot ranges as the click handler, so the raised slot is the one a click would
	 * trigger.
	 */
	void MenueLeiste_MouseMoved(MouseEvent event)   {
		// Draws directly through a fresh Graphics, disposed at the end, instead of waiting for a
		// repaint.
		Graphics g = this.getGraphics();
		if (itemNumber>0){
			if((event.getX()>=0) && (event.getX()<=breite)) {
				view=true;
				update(g);
			} else if((event.getX()>=breite) && (event.getX()<=2*breite)) {
				zoom=true;
				update(g);
			} else if((event.getX()>=2*breite) && (event.getX()<=3*breite)) {
				notation=true;
				update(g);
			} else if((event.getX()>=3*breite) && (event.getX()<=4*breite)) {
				hilfe=true;
				update(g);
			} else if((event.getX()>=4*breite) && (event.getX()<=5*breite)) {
				sprache=true;
				update(g);
			} else {
				// Past the last slot no hover flag is set, so draw only flattens the previously
				// raised slot.
				view=false;
				update(g);
			}
		} else {
			if((event.getX()>=0) && (event.getX()<=breite)) {
				zoom=true;
				update(g);
			} else if((event.getX()>=breite) && (event.getX()<=2*breite)) {
				notation=true;
				update(g);
			} else if((event.getX()>=2*breite) && (event.getX()<=3*breite)) {
				hilfe=true;
				update(g);
			} else if((event.getX()>=3*breite) && (event.getX()<=4*breite)) {
				sprache=true;
				update(g);
			} else {
				zoom=false;
				update(g);
			}
		}
		g.dispose();
	}
	/**
	 * Opens the zoom view for the owner, the same action as clicking the Zoom slot.
	 */
	public void OpenZoom() {
		new Zoom(Owner);
	}

	/**
	 * Unchecks every language entry, checks the chosen one, then calls setSprache with that index
	 * in the page's JavaScript; an index outside 0..sprachNumber-1 throws before the script runs.
	 */
	public void chooseSprache(int gewaehlteSprache) {
		for(int i=0;i<sprachNumber;i++) {
			menuSprachen[i].setState(false);
		}
		menuSprachen[gewaehlteSprache].setState(true);
		try {
			fenster=JSObject.getWindow(Owner);
			fenster.eval("setSprache("+gewaehlteSprache+")");
		} catch (JSException e) {
			System.out.println("Fehler mit JS");
		}
	}

	/**
	 * Each call flattens at most one slot and raises at most one, checking the flags in slot
	 * order, so redrawing stays limited to the changed slots instead of the whole bar.
	 */
	public void draw(Graphics g)   {

		FontMetrics metrics = g.getFontMetrics(menu_Font);
		g.setFont(menu_Font);
		int abstand=50;
    	if (itemNumber>0) {
	    	// Flattening repaints the slot background and its centred label without the bevel; a
	    	// label is centred at slot start + breite/2 - width/2, for example 60/2 - 30/2 = 15
	    	// for a 30-pixel label in slot 0.
	    	if(view_alt) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(0, 0, breite, hoehe - 2);
	        	g.setColor(Color.black);
	        	g.drawString(View[gewaehlteSprache], breite/2-metrics.stringWidth(View[gewaehlteSprache])/2, schrifthoehe);
					view_alt=false;
	    	} else if(zoom_alt) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(breite, 0, breite, hoehe - 2);
	        	g.setColor(Color.black);
	        	g.drawString(Zoom[gewaehlteSprache],breite+breite/2-metrics.stringWidth(Zoom[gewaehlteSprache])/2, schrifthoehe);
					zoom_alt=false;
	    	} else if(notation_alt) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(2*breite, 0, breite, hoehe - 2);
	        	g.setColor(Color.black);
	        	g.drawString(Notation[gewaehlteSprache],2*breite+breite/2-metrics.stringWidth(Notation[gewaehlteSprache])/2, schrifthoehe);
					notation_alt=false;
	    	} else if(hilfe_alt) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(3*breite, 0, breite, hoehe - 2);
	        	g.setColor(Color.black);
	        	g.drawString(Hilfe[gewaehlteSprache],3*breite+breite/2-metrics.stringWidth(Hilfe[gewaehlteSprache])/2, schrifthoehe);
					hilfe_alt=false;
	    	} else if((sprache_alt)&&(sprachNumber>1)) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(4*breite, 0, breite, hoehe - 2);
	        	g.setColor(Color.black);
	        	g.drawString(Sprache[gewaehlteSprache],4*breite+breite/2-metrics.stringWidth(Sprache[gewaehlteSprache])/2, schrifthoehe);
					sprache_alt=false;
	    	}
			// The raised look is a white top and left edge with a dark grey bottom and right edge,
			// drawn one pixel inside the slot.
			if(view) {
	    		g.setColor(farben.windowsGrau);
					g.fillRect(0, 0, breite, hoehe - 2);
					g.setColor(Color.white);
					g.drawLine(1, 1, breite - 1, 1);
					g.drawLine(1, 1, 1, hoehe - 4);
					g.setColor(farben.dunkelGrau);
					g.drawLine(1, hoehe - 4, breite - 1, hoehe - 4);
					g.drawLine(breite - 1, 1, breite - 1, hoehe - 4);
					g.setColor(Color.black);
					g.drawString(View[gewaehlteSprache], breite/2-metrics.stringWidth(View[gewaehlteSprache])/2, schrifthoehe);
					view=false;
					view_alt=true;
			} else if(zoom) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(breite, 0, breite, hoehe - 2);
	        	g.setColor(Color.white);
	        	g.drawLine(breite + 1, 1, 2 * breite - 1, 1);
	        	g.drawLine(breite + 1, 1, breite + 1, hoehe - 4);
	        	g.setColor(farben.dunkelGrau);
	        	g.drawLine(breite + 1, hoehe - 4, 2 * breite - 1, hoehe - 4);
	        	g.drawLine(2 * breite - 1, 1, 2 * breite - 1, hoehe - 4);
	        	g.setColor(Color.black);
	        	g.drawString(Zoom[gewaehlteSprache], breite+breite/2-metrics.stringWidth(Zoom[gewaehlteSprache])/2, schrifthoehe);
					zoom=false;
					zoom_alt=true;
			} else if(notation) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(2*breite, 0, breite, hoehe - 2);
	        	g.setColor(Color.white);
	        	g.drawLine(2*breite + 1, 1, 3 * breite - 1, 1);
	        	g.drawLine(2*breite + 1, 1, 2*breite + 1, hoehe - 4);
	        	g.setColor(farben.dunkelGrau);
	        	g.drawLine(2*breite + 1, hoehe - 4, 3 * breite - 1, hoehe - 4);
	        	g.drawLine(3 * breite - 1, 1, 3 * breite - 1, hoehe - 4);
	        	g.setColor(Color.black);
	        	g.drawString(Notation[gewaehlteSprache], 2*breite+breite/2-metrics.stringWidth(Notation[gewaehlteSprache])/2, schrifthoehe);
					notation=false;
					notation_alt=true;
			} else if(hilfe) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(3*breite, 0, breite, hoehe - 2);
	        	g.setColor(Color.white);
	        	g.drawLine(3*breite + 1, 1, 4 * breite - 1, 1);
	        	g.drawLine(3*breite + 1, 1, 3*breite + 1, hoehe - 4);
	        	g.setColor(farben.dunkelGrau);
	        	g.drawLine(3*breite + 1, hoehe - 4, 4 * breite - 1, hoehe - 4);
	        	g.drawLine(4 * breite - 1, 1, 4 * breite - 1, hoehe - 4);
	        	g.setColor(Color.black);
	        	g.drawString(Hilfe[gewaehlteSprache], 3*breite+breite/2-metrics.stringWidth(Hilfe[gewaehlteSprache])/2, schrifthoehe);
					hilfe=false;
					hilfe_alt=true;
			} else if((sprache)&&(sprachNumber>1)) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(4*breite, 0, breite, hoehe - 2);
	        	g.setColor(Color.white);
	        	g.drawLine(4*breite + 1, 1, 5 * breite - 1, 1);
	        	g.drawLine(4*breite + 1, 1, 4*breite + 1, hoehe - 4);
	        	g.setColor(farben.dunkelGrau);
	        	g.drawLine(4*breite + 1, hoehe - 4, 5 * breite - 1, hoehe - 4);
	        	g.drawLine(5 * breite - 1, 1, 5 * breite - 1, hoehe - 4);
	        	g.setColor(Color.black);
	        	g.drawString(Sprache[gewaehlteSprache], 4*breite+breite/2-metrics.stringWidth(Sprache[gewaehlteSprache])/2, schrifthoehe);
					sprache=false;
					sprache_alt=true;
			}
		} else {
	    	// Same logic as above, with every slot shifted one breite left because the View slot
	    	// is absent.
	    	if(zoom_alt) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(0, 0, breite, hoehe - 2);
	        	g.setColor(Color.black);
	        	g.drawString(Zoom[gewaehlteSprache],breite/2-metrics.stringWidth(Zoom[gewaehlteSprache])/2, schrifthoehe);
					zoom_alt=false;
	    	} else if(notation_alt) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(breite, 0, breite, hoehe - 2);
	        	g.setColor(Color.black);
	        	g.drawString(Notation[gewaehlteSprache],breite+breite/2-metrics.stringWidth(Notation[gewaehlteSprache])/2, schrifthoehe);
					notation_alt=false;
	    	} else if(hilfe_alt) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(2*breite, 0, breite, hoehe - 2);
	        	g.setColor(Color.black);
	        	g.drawString(Hilfe[gewaehlteSprache],2*breite+breite/2-metrics.stringWidth(Hilfe[gewaehlteSprache])/2, schrifthoehe);
					hilfe_alt=false;
	    	} else if((sprache_alt)&&(sprachNumber>1)) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(3*breite, 0, breite, hoehe - 2);
	        	g.setColor(Color.black);
	        	g.drawString(Sprache[gewaehlteSprache],3*breite+breite/2-metrics.stringWidth(Sprache[gewaehlteSprache])/2, schrifthoehe);
					sprache_alt=false;
	    	}
	    	if(zoom) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(0, 0, breite, hoehe - 2);
	        	g.setColor(Color.white);
	        	g.drawLine(1, 1, breite - 1, 1);
	        	g.drawLine(1, 1, 1, hoehe - 4);
	        	g.setColor(farben.dunkelGrau);
	       		g.drawLine(1, hoehe - 4, breite - 1, hoehe - 4);
	        	g.drawLine(breite - 1, 1, breite - 1, hoehe - 4);
	        	g.setColor(Color.black);
	        	g.drawString(Zoom[gewaehlteSprache], breite/2-metrics.stringWidth(Zoom[gewaehlteSprache])/2, schrifthoehe);
					zoom=false;
					zoom_alt=true;
			} else if(notation) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(breite, 0, breite, hoehe - 2);
	        	g.setColor(Color.white);
	        	g.drawLine(breite + 1, 1, 2 * breite - 1, 1);
	        	g.drawLine(breite + 1, 1, breite + 1, hoehe - 4);
	        	g.setColor(farben.dunkelGrau);
	        	g.drawLine(breite + 1, hoehe - 4, 2 * breite - 1, hoehe - 4);
	        	g.drawLine(2 * breite - 1, 1, 2 * breite - 1, hoehe - 4);
	        	g.setColor(Color.black);
	        	g.drawString(Notation[gewaehlteSprache], breite+breite/2-metrics.stringWidth(Notation[gewaehlteSprache])/2, schrifthoehe);
				notation=false;
				notation_alt=true;
			} else if(hilfe) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(2*breite, 0, breite, hoehe - 2);
	        	g.setColor(Color.white);
	        	g.drawLine(2*breite + 1, 1, 3 * breite - 1, 1);
	        	g.drawLine(2*breite + 1, 1, 2*breite + 1, hoehe - 4);
	        	g.setColor(farben.dunkelGrau);
	        	g.drawLine(2*breite + 1, hoehe - 4, 3 * breite - 1, hoehe - 4);
	        	g.drawLine(3 * breite - 1, 1, 3 * breite - 1, hoehe - 4);
	        	g.setColor(Color.black);
	        	g.drawString(Hilfe[gewaehlteSprache], 2*breite+breite/2-metrics.stringWidth(Hilfe[gewaehlteSprache])/2, schrifthoehe);
				hilfe=false;
				hilfe_alt=true;
			} else if((sprache)&&(sprachNumber>1)) {
	        	g.setColor(farben.windowsGrau);
	        	g.fillRect(3*breite, 0, breite, hoehe - 2);
	        	g.setColor(Color.white);
	        	g.drawLine(3*breite + 1, 1, 4 * breite - 1, 1);
	        	g.drawLine(3*breite + 1, 1, 3*breite + 1, hoehe - 4);
	        	g.setColor(farben.dunkelGrau);
	        	g.drawLine(3*breite + 1, hoehe - 4, 4 * breite - 1, hoehe - 4);
	        	g.drawLine(4 * breite - 1, 1, 4 * breite - 1, hoehe - 4);
	        	g.setColor(Color.black);
	        	g.drawString(Sprache[gewaehlteSprache], 3*breite+breite/2-metrics.stringWidth(Sprache[gewaehlteSprache])/2, schrifthoehe);
				sprache=false;
				sprache_alt=true;
			}
		}
	}

	/**
	 * Full redraw, used by paint and after a language change; it rereads the selected language and
	 * widens slots when several languages exist.
	 */
	public void drawInit(Graphics g) {
		gewaehlteSprache=0;
		if(sprachNumber>1) {
			for(int i=0;i<sprachNumber;i++) {
				if(menuSprachen[i].getState()) gewaehlteSprache=i;
			}
			breite=60;
		}
		FontMetrics metrics = g.getFontMetrics(menu_Font);
		setBackground(farben.windowsGrau);
	    g.setColor(farben.windowsGrau);
	    // Fills six slot widths, more than the five slots drawn, so the whole row behind the
	    // labels is cleared.
	    g.fillRect(0, 0, 6*breite, hoehe);
		g.setFont(menu_Font);
		int abstand=50;
		g.setColor(Color.black);
		if(itemNumber>0) {
			g.drawString(View[gewaehlteSprache], breite/2-metrics.stringWidth(View[gewaehlteSprache])/2, schrifthoehe);
			g.drawString(Zoom[gewaehlteSprache], breite+breite/2-metrics.stringWidth(Zoom[gewaehlteSprache])/2, schrifthoehe);
	    	g.drawString(Notation[gewaehlteSprache], 2*breite+breite/2-metrics.stringWidth(Notation[gewaehlteSprache])/2, schrifthoehe);
	    	g.drawString(Hilfe[gewaehlteSprache], 3*breite+breite/2-metrics.stringWidth(Hilfe[gewaehlteSprache])/2, schrifthoehe);
	    	if(sprachNumber>1)	g.drawString(Sprache[gewaehlteSprache], 4*breite+breite/2-metrics.stringWidth(Sprache[gewaehlteSprache])/2, schrifthoehe);
	    	g.setColor(farben.menuGrau);
			// Grey and white lines along the bottom two rows set the bar apart from the content
			// below.
			g.drawLine(0, hoehe - 2, size().width, hoehe - 2);
			g.setColor(Color.white);
			g.drawLine(0, hoehe - 1, size().width, hoehe - 1);
		} else {
			g.drawString(Zoom[gewaehlteSprache], breite/2-metrics.stringWidth(Zoom[gewaehlteSprache])/2, schrifthoehe);
	    	g.drawString(Notation[gewaehlteSprache], breite+breite/2-metrics.stringWidth(Notation[gewaehlteSprache])/2, schrifthoehe);
	    	g.drawString(Hilfe[gewaehlteSprache], 2*breite+breite/2-metrics.stringWidth(Hilfe[gewaehlteSprache])/2, schrifthoehe);
	    	if(sprachNumber>1)	g.drawString(Sprache[gewaehlteSprache], 3*breite+breite/2-metrics.stringWidth(Sprache[gewaehlteSprache])/2, schrifthoehe);
	    	g.setColor(farben.menuGrau);
			g.drawLine(0, hoehe - 2, size().width, hoehe - 2);
			g.setColor(Color.white);
			g.drawLine(0, hoehe - 1, size().width, hoehe - 1);
		}
	}

	/**
	 * For a CheckboxMenuItem the event item is its label, so both the object popup and the
	 * language popup are matched by text.
	 */
	public void itemStateChanged(ItemEvent e) {
		String command = (String)e.getItem();
		for (int i =0; i < itemNumber; i++) {
			// The first object whose current label matches is toggled; the loop stops there, so
			// duplicate labels affect only the first.
			if (command.equals(holdItemTrue[i])) {
				setValues(i);
				break;
			}
		}
		// A language entry rebuilds the object popup in that language, syncs the checkboxes and
		// the page, lets the owner react, and then repaints the bar at once.
		for(int i=0;i<sprachNumber;i++) {
			if(command.equals(sprachen[i])){
				setMenuItems(i);
				chooseSprache(i);
				Owner.setSprache();
				Graphics g = this.getGraphics();
				drawInit(g);
				g.dispose();
				break;
			}
		}
	}

	/**
	 * Every system repaint draws the full bar rather than only the hover changes.
	 */
	public void paint(Graphics g)   {
		drawInit(g);
	}

	/**
	 * Hides object x and resynchronises all checkbox states from holdItemShow.
	 */
	public void setFalse(int x) {
		holdItemShow[x] = false;
		for (int i = 0; i < itemNumber; i++)
			menu[i].setState(holdItemShow[i]);
	}

	/**
	 * Saves the current checked states into gesetzt, except during construction, then replaces the
	 * object popup with a new one labelled in the given language.
	 */
	public void setMenuItems(int gewaehlteSprache) {
		if(!init) {
			for(int i=0;i<itemNumber;i++) {
				gesetzt[i]=holdItemShow[i];
			}
		}
		// The old popup is removed before a new one is added, so only one object popup stays
		// attached to the panel.
		remove(popup);
		popup = new PopupMenu();
		popup.removeAll();
		for(int i=0; i<itemNumber;i++) {
			holdItemTrue[i]	= texte[gewaehlteSprache][i];
			holdItemShow[i]	= gesetzt[i];
		}
		for (int i = 0; i < itemNumber; i++) {
			// Items start checked and are then set to the stored state, which keeps checked
			// objects checked across language switches.
			menu[i] = new CheckboxMenuItem(holdItemTrue[i], true);
			menu[i].setActionCommand(holdItemTrue[i]);
			menu[i].setFont(menu_Font);
			menu[i].setState(holdItemShow[i]);
			menu[i].addItemListener(this);
			popup.add(menu[i]);
		}
		add(popup);
		repaint();
	}

	/**
	 * Shows object x and resynchronises all checkbox states from holdItemShow.
	 */
	public void setTrue(int x) {
		holdItemShow[x] = true;
		for (int i = 0; i < itemNumber; i++)
			menu[i].setState(holdItemShow[i]);
	}

	/**
	 * Toggles object x, tells the owner through go(true), then pushes all states back into the
	 * checkboxes.
	 */
	public void setValues(int x) {
		if(holdItemShow[x]) holdItemShow[x] = false;
		else holdItemShow[x] = true;
		Owner.go(true);
		for(int i=0; i<itemNumber;i++) {
			menu[i].setState(holdItemShow[i]);
		}
	}

	/**
	 * Asks the page's popup function to open adresse with .htm appended, for example Hilfe_e
	 * becomes popup('Hilfe_e.htm'); a JSException is only printed to the console.
	 */
	public void showURL(String adresse) {
		try {
			fenster=JSObject.getWindow(Owner);
			fenster.eval("popup('"+adresse+".htm')");
		} catch (JSException e) {
			System.out.println("Fehler mit JS");
		}
	}

	/**
	 * Draws directly without clearing first, because draw repaints just the slots whose flags
	 * changed.
	 */
	public void update(Graphics g)  	{
		draw(g);
	}
    /**
     * Forwards clicks and exits to the menu bar, but only when the event comes from that bar
     * itself.
     */
    static class SymMouse extends MouseAdapter
    {
        private final MenueLeiste menueLeiste;

        SymMouse(MenueLeiste menueLeiste)
        {
            this.menueLeiste = menueLeiste;
        }

        public void mouseClicked(MouseEvent event)
        {
            Object object = event.getSource();
            if(object == menueLeiste)
                menueLeiste.MenueLeiste_MouseClicked(event);
        }

        public void mouseExited(MouseEvent event)
		{
			Object object = event.getSource();
			if(object == menueLeiste)
				menueLeiste.MenueLeiste_MouseExited(event);
		}
	}

	/**
	 * Forwards mouse moves from the menu bar to its hover handler.
	 */
	static class SymMouseMotion extends MouseMotionAdapter
	{
		private final MenueLeiste menueLeiste;

		SymMouseMotion(MenueLeiste menueLeiste)
		{
			this.menueLeiste = menueLeiste;
		}

		public void mouseMoved(MouseEvent event)
		{
			Object object = event.getSource();
			if(object == menueLeiste)
				menueLeiste.MenueLeiste_MouseMoved(event);
		}
	}
}
