/*
 * Builds a bar-chart viewer for a table read from a file next to the code base, whose rows are
 * split into two groups by the applet parameters Gruppe1Anzahl and Gruppe2Anzahl. init reads the
 * file, transposes it into per-indicator arrays, loads the texts for every language from applet
 * parameters, lays out the panels and draws once. Two modes share the same state: a single chart
 * of one indicator for every row of one group, and a comparison of two chosen rows on a pair of
 * indicators in two side-by-side charts. Changes to any of the three choices reach action, which
 * calls go and then drawValues; mode and language changes go through setComponentsForLayout and
 * setSprache, while menu_alt1 and land record which mode is active.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.util.Vector;

import netscape.javascript.JSObject;

public class CapitalCityEU extends Applet 
{
	/**
	 * Chart used in single-chart mode; the field has the same name as the class Plot1, and Java
	 * resolves the simple name to the variable first, so Plot1.x calls in this class go to this
	 * Plot instance.
	 */
	Plot Plot1;
	/**
	 * Left and right charts of comparison mode: sPlot1 draws the first indicator of the chosen
	 * pair and sPlot2 the second.
	 */
	Plot1 sPlot1,sPlot2;
	JSObject fenster;
	Choice auswahl1,auswahl2,auswahl3;
	/**
	 * Data objects for Plot1 or sPlot1, cleared and refilled on every draw.
	 */
	Vector ausgabe1 = new Vector(1024, 1024);
	/**
	 * Data objects for sPlot2, used only in comparison mode.
	 */
	Vector ausgabe2 = new Vector(1024, 1024);
	double yAchse1[];
	double yAchse2[];
	/**
	 * Base unit from which drawValues derives epsilon (0.2), e (0.1) and halb (0.5).
	 */
	double eins = 1.0;
	Sonstiges sonstiges = new Sonstiges();
	ListOfCoordinates liste;
	Greek greek = new Greek();
	Panel panel5, panel7, panel10, panel11;
	String[] auswahl_text;
	int auswahl_Anzahl_land;
	int auswahl_Anzahl_branche;
	MenueLeiste menu;
	Farben farben = new Farben();
	String[][] sprachenArray;
	/**
	 * lohn[indicator][row] holds the whole table transposed from the parser; lohnGruppe1 and
	 * lohnGruppe2 split the same values by row group, with group 2 reindexed from 0.
	 */
	double[][] lohn;
	double[][] lohnGruppe1;
	double[][] lohnGruppe2;
	String[] zeile0String, spalte0String;
	String[][] z0String;
	String[][] zeile0StringHtml;
	String[] spalte0Gruppe1, spalte0Gruppe2;
	
	/**
	 * True while the single chart is shown, false in comparison mode; drawValues branches on it.
	 */
	boolean land;
	/**
	 * Mode the layout was last built for: 1 for the single chart, 2 for the comparison;
	 * setComponentsForLayout compares it with the menu flags.
	 */
	int menu_alt1 = 1;
	Label label2, label3,label4;
	Statistik statistik = new Statistik();
	/**
	 * Row of sprachenArray, auswahlMenu1, z0String and zeile0StringHtml that supplies the current
	 * texts.
	 */
	int gSprache = 0;
	double z1, z2, unten, oben;
	Font font_fett = new Font("Verdana", Font.BOLD, 12);
	ReadFile readfile;
	/**
	 * zeile0Int is the column count reported by the parser, one per indicator, and spalte0Int its
	 * row count, one per data row.
	 */
	int zeile0Int,spalte0Int;
	Panel panel12;
	String file;
	String[][] auswahlMenu1;
	/**
	 * Group of each data row: 0 for the first gruppe1Anzahl rows and 1 for the rest; single-chart
	 * mode compares it with the first choice's index.
	 */
	int gruppe[];
	int anzahlGruppe;
	int gruppe1Anzahl;
	int gruppe2Anzahl;
	/**
	 * Last read selected indices of auswahl1, auswahl2 and auswahl3.
	 */
	int c1 = 0;
	int c2 = 0;
	int c3 = 0;
	int a1Index;
	boolean init = true;

	/**
	 * AWT event hook: a change in any of the three choices redraws without rebuilding the layout
	 * and returns true to mark the event handled; all other events go to Applet.
	 */
	public boolean action(Event evt, Object what)
	{
		if ( evt.target == auswahl1 || evt.target == auswahl2 || evt.target == auswahl3)
		{
			go(false);
			return true;
		}
		return super.action(evt, what); // always call the superclass
	}
	
	
	/**
	 * Reads the three selections and draws according to land. In single-chart mode c1 is the group
	 * and c2 the indicator; in comparison mode c1 and c2 are row indices across both groups and c3
	 * picks the indicator pair 2*c3 and 2*c3+1.
	 */
	public void drawValues()
	{
		c1 = auswahl1.getSelectedIndex();
		c2 = auswahl2.getSelectedIndex();
		c3 = auswahl3.getSelectedIndex();
		double x1,y1,y2;
		x1 = 0.0;
		y1 = 0.0;
		y2 = 0.0;
		double epsilon = 2 * eins / 10;
		double e= eins/10;
		double halb = eins/2;
		String land1,land2;
		int anzahl;
		if (land)
		{
			Plot1.setTitel2(z0String[gSprache][c2]);
			
			// One slot more than the group size, so bars at x = 1 to n fit inside the window; with
			// 15 rows in group 1, anzahl is 16.
			if (c1== 0) anzahl = gruppe1Anzahl +1;
			else anzahl = gruppe2Anzahl +1;
			
			
			// ************ setLabels begin *************
			if (c2 == 0)
			{
				// Each indicator 0 to 7 gets its own y-axis text from slots 60 to 67 and its own
				// value range, and indicator 5 is the only one whose range starts below zero. For
				// c2 above 7, labels and window keep their previous settings.
				Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][60]);
				Plot1.setWindow(new ViewWindow(0, 0, anzahl, 12 , anzahl,6));
			}
			else if (c2 == 1)
			{
				Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][61]);
				Plot1.setWindow(new ViewWindow(0, 0, anzahl, 10000 , anzahl,5));
			}
			else if (c2 == 2) 
			{
				Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][62]);
				Plot1.setWindow(new ViewWindow(0, 0, anzahl, 80, anzahl,4));
			}
			else if (c2 == 3)
			{
				Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][63]);
				Plot1.setWindow(new ViewWindow(0, 0, anzahl, 80 , anzahl,4));
			}
			else if (c2 == 4)
			{
				Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][64]);
				Plot1.setWindow(new ViewWindow(0, 0, anzahl, 16 , anzahl,4));
			}
			else if (c2 == 5)
			{
				Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][65]);
				Plot1.setWindow(new ViewWindow(0, -6, anzahl, 10 , anzahl,4));
			}
			else if (c2 == 6)
			{
				Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][66]);
				Plot1.setWindow(new ViewWindow(0, 0, anzahl, 60 , anzahl,6));
			}
			else if (c2 == 7)
			{
				Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[gSprache][67]);
				Plot1.setWindow(new ViewWindow(0, 0, anzahl, 6, anzahl,6));
			}
			
			// ************ setLabels end *************
			
			
			
			int i;
			ausgabe1.removeAllElements();
			// Indicator 0 is divided by 1000 only in the chart, matching its y range of 12, while
			// the list below shows the raw value. Each bar runs from x = i+1-epsilon to i+1, so
			// the first one spans 0.8 to 1.0.
			if (c1 == 0)
			{
				if (c2 == 0)
				{
					for (i = 0; i < gruppe1Anzahl; i++)
					{
						ausgabe1.addElement(new DataObject (i + 1 - epsilon, lohnGruppe1[c2][i]/1000, i + 1, 0.0, farben.blau, 2, ""));
						ausgabe1.addElement(new DataObject (0.0, 0.0, gruppe1Anzahl, 0.0, farben.schwarz, 1, ""));
					}
				}
				else
					for (i = 0; i < gruppe1Anzahl; i++)
					{
						ausgabe1.addElement(new DataObject (i + 1 - epsilon, lohnGruppe1[c2][i], i + 1, 0.0, farben.blau, 2, ""));
						ausgabe1.addElement(new DataObject (0.0, 0.0, gruppe1Anzahl, 0.0, farben.schwarz, 1, ""));

					}
			
			}
			else if (c1 == 1)
			{
				if (c2 == 0)
				{
					for (i = 0; i < gruppe2Anzahl; i++)
					{
						ausgabe1.addElement(new DataObject (i + 1 - epsilon, lohnGruppe2[c2][i]/1000, i + 1, 0.0, farben.blau, 2, ""));
						ausgabe1.addElement(new DataObject (0.0, 0.0, gruppe2Anzahl, 0.0, farben.schwarz, 1, ""));
					}
				}
				else
					for (i = 0; i < gruppe2Anzahl; i++)
					{
						ausgabe1.addElement(new DataObject (i + 1 - epsilon, lohnGruppe2[c2][i], i + 1, 0.0, farben.blau, 2, ""));
						ausgabe1.addElement(new DataObject (0.0, 0.0, gruppe2Anzahl, 0.0, farben.schwarz, 1, ""));
					}
			
			}
			
			// The chart and the list are rebuilt from scratch on every call.
			Plot1.addObject(ausgabe1, true);
			
			String[] leiste ;
			liste.clear();
			
			leiste = new String[1];
			leiste[0] = String.valueOf(z0String[gSprache][c2]);
			liste.setTitelleisteFlow(leiste);
			// Lists the name and unscaled value of every data row whose group matches the first
			// choice.
			for (i = 0; i < spalte0Int; i++)
				if (gruppe[i] == c1)
					liste.addItemString(spalte0String[i], lohn[c2][i]);
		}
		else
		{
			// i fixes the bar position at x = 1, and anzahl = 2 gives both comparison windows the
			// range 0 to 2.
			int i = 1;
			anzahl = 2;
			double v1,v2,v1_t,v2_t,v3,v4;
			// Item texts sit at slot 11 plus the overall index and are always taken from language
			// 0. For example, c1 = 0 reads slot 11, filled from Choice1Item1.
			if (c1 < gruppe1Anzahl) land1 = sprachenArray[0][c1 + 11] + " (" + spalte0Gruppe1[c1] + ")";
			else land1 = sprachenArray[0][c1 + 11] + " (" + spalte0Gruppe2[c1 - gruppe1Anzahl] + ")"; 
			if (c2 < gruppe1Anzahl) land2 = sprachenArray[0][c2 + 11] + " (" + spalte0Gruppe1[c2] + ")";
			else land2 = sprachenArray[0][c2 + 11] + " (" + spalte0Gruppe2[c2 - gruppe1Anzahl] + ")";
			// ************ setLabels begin *************
			
			if(c3 == 0)
			{
				// Each pair reuses the y texts and ranges the single chart gives its two
				// indicators, so c3 = 1 matches indicators 2 and 3; land1 goes in through
				// setLabels and land2 through setTitel2.
				sPlot1.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][60]);
				sPlot1.setWindow(new ViewWindow(0, 0, anzahl, 12 , anzahl,6));
				sPlot1.setTitel2(land2);
				sPlot2.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][61]);
				sPlot2.setWindow(new ViewWindow(0, 0, anzahl, 10000 , anzahl,5));
				sPlot2.setTitel2(land2);

			}
			else if (c3 == 1)
			{
				sPlot1.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][62]);
				sPlot1.setWindow(new ViewWindow(0, 0, anzahl, 80 , anzahl,4));
				sPlot1.setTitel2(land2);
				sPlot2.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][63]);
				sPlot2.setWindow(new ViewWindow(0, 0, anzahl, 80 , anzahl,4));
				sPlot2.setTitel2(land2);
			}
			else if (c3 == 2)
			{
				sPlot1.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][64]);
				sPlot1.setWindow(new ViewWindow(0, 0, anzahl, 16 , anzahl,4));
				sPlot1.setTitel2(land2);
				sPlot2.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][65]);
				sPlot2.setWindow(new ViewWindow(0, -6, anzahl, 10 , anzahl,4));	
				sPlot2.setTitel2(land2);
			}
			else if (c3 == 3)
			{
				sPlot1.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][66]);
				sPlot1.setWindow(new ViewWindow(0, 0, anzahl, 60 , anzahl,6));
				sPlot1.setTitel2(land2);
				sPlot2.setLabels(land1, sprachenArray[0][7], sprachenArray[gSprache][67]);
				sPlot2.setWindow(new ViewWindow(0, 0, anzahl, 6 , anzahl,6));
				sPlot2.setTitel2(land2);
			}
			// ************ setLabels end *************
			
			
			ausgabe1.removeAllElements();
			ausgabe2.removeAllElements();
			
			// In comparison mode, an index below gruppe1Anzahl is read from group 1 and anything
			// else from group 2 at index - gruppe1Anzahl. Example: with 15 entries in group 1, c1 =
			// 17 reads lohnGruppe2[..][2].
			if (c1 < gruppe1Anzahl)
			{
				// v1 is the chart value, divided by 1000 for pair 0 as in single-chart mode; v1_t
				// is the raw value for the list, and v3 is the raw value of the pair's second
				// indicator for the right chart.
				if (c3 == 0)
					v1 = lohnGruppe1[c3*2][c1]/1000;
				else
					v1 = lohnGruppe1[c3*2][c1];
				
				v1_t = lohnGruppe1[c3*2][c1];
				
				v3 = lohnGruppe1[(c3*2) + 1][c1];
			}
			else
			{
				if (c3 == 0)
					v1 = lohnGruppe2[c3*2][c1 - gruppe1Anzahl]/1000;
				else
					v1 = lohnGruppe2[c3*2][c1 - gruppe1Anzahl];
				
				v1_t = lohnGruppe2[c3*2][c1 - gruppe1Anzahl];
				
				v3 = lohnGruppe2[(c3*2) + 1][c1 - gruppe1Anzahl];
			}
			// Same lookup for the second selected row, giving v2, v2_t and v4.
			if (c2 < gruppe1Anzahl)
			{
				if (c3 == 0)
					v2 = lohnGruppe1[c3*2][c2]/1000;
				else
					v2 = lohnGruppe1[c3*2][c2];
				
				v2_t = lohnGruppe1[c3*2][c2];
				
				v4 = lohnGruppe1[(c3*2) + 1][c2];
			}
			else
			{
				if (c3 == 0)
					v2 = lohnGruppe2[c3*2][c2 - gruppe1Anzahl]/1000;
				else
					v2 = lohnGruppe2[c3*2][c2 - gruppe1Anzahl];
				
				v2_t = lohnGruppe2[c3*2][c2 - gruppe1Anzahl];
				
				v4 = lohnGruppe2[(c3*2) + 1][c2 - gruppe1Anzahl];
			}
			
			// The first row is drawn red from x = 0.5 to 1 and the second blue from 1 to 1.5,
			// matching the label colours set in setChoice. The black object runs along y = 0 from
			// 0 to zeile0Int.
			ausgabe1.addElement(new DataObject (i - halb, v1, i, y2, farben.rot, 2, ""));
			ausgabe1.addElement(new DataObject (i, v2, i + halb, y2, farben.blau, 2, ""));
			ausgabe1.addElement(new DataObject (x1, y1, zeile0Int, y2, farben.schwarz, 1, ""));
			
			ausgabe2.addElement(new DataObject (i - halb, v3, i, y2, farben.rot, 2, ""));
			ausgabe2.addElement(new DataObject (i, v4, i + halb, y2, farben.blau, 2, ""));
			ausgabe2.addElement(new DataObject (x1, y1, zeile0Int, y2, farben.schwarz, 1, ""));
			
			String[] leiste;
			liste.clear();
			
			// Three blank header cells. The list content is then written straight to PointsList as
			// two blocks, each an indicator name followed by the two rows' raw values, separated
			// by two empty lines.
			leiste = new String[3];
			leiste[0] = "      ";
			leiste[1] = "      ";
			leiste[2] = "      ";
			liste.setTitelleiste(leiste);
			String string1, string2;
			
			// Any c3 above 2 falls through to indicators 6 and 7.
			if (c3 == 0)
			{
				string1 = z0String[gSprache][0];
				string2 = z0String[gSprache][1];
			}
			else if (c3 == 1)
			{
				string1 = z0String[gSprache][2];
				string2 = z0String[gSprache][3];
			}
			else if (c3 == 2)
			{
				string1 = z0String[gSprache][4];
				string2 = z0String[gSprache][5];
			}
			else
			{
				string1 = z0String[gSprache][6];
				string2 = z0String[gSprache][7];
			}
			liste.PointsList.addItem(string1);
			
			if (c1 < gruppe1Anzahl)
				liste.addItemString(spalte0Gruppe1[c1],v1_t);
			else
				liste.addItemString(spalte0Gruppe2[c1 - gruppe1Anzahl],v1_t);
			
			if (c2 < gruppe1Anzahl)
				liste.addItemString(spalte0Gruppe1[c2],v2_t);
			else
				liste.addItemString(spalte0Gruppe2[c2 - gruppe1Anzahl],v2_t);
			
			liste.PointsList.addItem("");
			liste.PointsList.addItem("");
			
			liste.PointsList.addItem(string2);
			
			if (c1 < gruppe1Anzahl)
				liste.addItemString(spalte0Gruppe1[c1],v3);
			else
				liste.addItemString(spalte0Gruppe2[c1 - gruppe1Anzahl],v3);
			
			if (c2 < gruppe1Anzahl)
				liste.addItemString(spalte0Gruppe1[c2],v4);
			else
				liste.addItemString(spalte0Gruppe2[c2 - gruppe1Anzahl],v4);
			
			// Each chart gets the name of its own indicator of the pair as x label before its data
			// is handed over.
			sPlot1.setXLabelString(string1);
			sPlot2.setXLabelString(string2);
			sPlot1.addObject(ausgabe1, true);
			sPlot2.addObject(ausgabe2, true);
		}
	}
	
	/**
	 * Allocates the text tables for every language and fills them from applet parameters: language
	 * 0 from the plain names, language i from names ending in _s followed by i+1, so the second
	 * language reads Text1_s2. Needs menu, zeile0Int and both group counts to be set first.
	 */
	public void getSprache()
	{
		sprachenArray = new String [menu.sprachNumber ][70];
		auswahlMenu1 = new String [menu.sprachNumber] [anzahlGruppe];
		z0String = new String [menu.sprachNumber] [zeile0Int];
		zeile0StringHtml = new String [menu.sprachNumber] [zeile0Int];
		for (int i = 0; i < menu.sprachNumber ; i++)
		{
			if (i == 0)
			{
				sprachenArray[0][0] = getParameter("Choice1Text1");
				sprachenArray[0][1] = getParameter("Choice1Text2");
				sprachenArray[0][2] = getParameter("Choice2Text1");
				sprachenArray[0][3] = getParameter("Choice2Text2");
				sprachenArray[0][4] = getParameter("Text1");
				sprachenArray[0][5] = getParameter("Text2");
				// Optional texts fall back to a single space when the parameter is absent.
				if (getParameter("Choice2Text3") != null) 	sprachenArray[0][6] = getParameter("Choice2Text3");
				else sprachenArray[0][6] = " ";
				if (getParameter("Plot1xAchse") != null) sprachenArray[0][7] = getParameter("Plot1xAchse");
				else sprachenArray[0][7] = " ";
				sprachenArray[0][60] = getParameter("Plot1yAchse1");
				sprachenArray[0][61] = getParameter("Plot1yAchse2");
				sprachenArray[0][62] = getParameter("Plot1yAchse3");
				sprachenArray[0][63] = getParameter("Plot1yAchse4");
				sprachenArray[0][64] = getParameter("Plot1yAchse5");
				sprachenArray[0][65] = getParameter("Plot1yAchse6");
				sprachenArray[0][66] = getParameter("Plot1yAchse7");
				sprachenArray[0][67] = getParameter("Plot1yAchse8");
				
				sprachenArray[0][9] = getParameter("Titel"); // Titel
				sprachenArray[0][10] = getParameter("Titel"); // Titel
				// Only the first half of the columns get an entry, one per indicator pair,
				// matching the zeile0Int/2 items in auswahl3.
				for (int j = 0; j < zeile0Int / 2; j++)
				{
					zeile0StringHtml[0][j] = getParameter("zeile0StringHtml" + j);
				}
				// Row names for both groups go into slots 11 onward, group 2 right after group 1.
				// The two counts together must stay below 50 so these slots do not reach the
				// y-axis texts in 60 to 67.
				for (int j = 1; j <= gruppe1Anzahl; j++)
				{
					sprachenArray[0][10 + j] = getParameter("Choice1Item" + j);
				}
				for (int j = 1; j <= gruppe2Anzahl; j++)
				{
					sprachenArray[0][10 + gruppe1Anzahl + j] = getParameter("Choice2Item" + j);
				}
				for (int j = 0; j < anzahlGruppe; j++)
				{
					auswahlMenu1[0][j] = getParameter("Gruppe" + (j + 1) + "Text");
				}
				// Indicator names come from V1 up to V followed by zeile0Int, one per column.
				for (int j = 0; j < zeile0Int; j++)
				z0String[0][j] = getParameter("V" + (j + 1));
			}
			else
			{
				sprachenArray[i][0] = getParameter("Choice1Text1_s" + (i+1));
				sprachenArray[i][1] = getParameter("Choice1Text2_s" + (i+1));
				sprachenArray[i][2] = getParameter("Choice2Text1_s" + (i+1));
				sprachenArray[i][3] = getParameter("Choice2Text2_s" + (i+1));
				sprachenArray[i][4] = getParameter("Text1_s" + (i+1));
				sprachenArray[i][5] = getParameter("Text2_s" + (i+1));
				if (getParameter("Choice2Text3") != null) 	sprachenArray[i][6] = getParameter("Choice2Text3_s" + (i+1));
				else sprachenArray[i][6] = " ";
				if (getParameter("Plot1xAchse") != null) sprachenArray[i][7] = getParameter("Plot1xAchse_s" + (i+1));
				else sprachenArray[i][7] = " ";
				sprachenArray[i][60] = getParameter("Plot1yAchse1_s" + (i+1));
				sprachenArray[i][61] = getParameter("Plot1yAchse2_s" + (i+1));
				sprachenArray[i][62] = getParameter("Plot1yAchse3_s" + (i+1));
				sprachenArray[i][63] = getParameter("Plot1yAchse4_s" + (i+1));
				sprachenArray[i][64] = getParameter("Plot1yAchse5_s" + (i+1));
				sprachenArray[i][65] = getParameter("Plot1yAchse6_s" + (i+1));
				sprachenArray[i][66] = getParameter("Plot1yAchse7_s" + (i+1));
				sprachenArray[i][67] = getParameter("Plot1yAchse8_s" + (i+1));
				
				sprachenArray[i][9] = getParameter("Titel_s" + (i+1)); // Titel
				sprachenArray[i][10] = getParameter("Titel_s" + (i+1)); // Titel
				for (int j = 0; j < zeile0Int / 2; j++)
				{
					zeile0StringHtml[i][j] = getParameter("zeile0StringHtml" + j + "_s" + (i+1));
				}
				
				// Item names use the unsuffixed parameters in every language.
				for (int j = 1; j <= gruppe1Anzahl; j++)
				{
					sprachenArray[i][10 + j] = getParameter("Choice1Item" + j);
				}
				for (int j = 1; j <= gruppe2Anzahl; j++)
				{
					sprachenArray[i][10 + gruppe1Anzahl + j] = getParameter("Choice2Item" + j);
				}
				for (int j = 0; j < anzahlGruppe; j++)
				{
					auswahlMenu1[i][j] = getParameter("Gruppe" + (j + 1) + "Text_s" + (i+1));
				}
				for (int j = 0; j < zeile0Int; j++)
					z0String[i][j] = getParameter("V" + (j + 1) + "_s" + (i+1));
			}
		}
	}

	/**
	 * Central redraw entry: caches the three selections and prints them to standard output. It
	 * rebuilds the controls and the chart panel only when neu is true, and then draws.
	 */
	public void go(boolean neu)
	{
		c1 = auswahl1.getSelectedIndex();
		c2 = auswahl2.getSelectedIndex();
		c3 = auswahl3.getSelectedIndex();
		System.out.println(c1);
		System.out.println(c2);
		System.out.println(c3);
		Plot1.setXLabels(c1);
		if (neu)
			setComponentsForLayout();
		drawValues();
	}
	
	/**
	 * Order matters: the file must be read before the sizes are known, and the group counts before
	 * initValues splits rows. The menu must exist before getSprache, whose texts the labels below
	 * need.
	 */
	public void init()
	{
		readfile = new ReadFile(this, getCodeBase(), getParameter("sourceFile"));
		zeile0Int = readfile.parser.spalte;
		spalte0Int =readfile.parser.zeile;
		anzahlGruppe = sonstiges.StrToInt(getParameter("AnzahlGruppe"));
		gruppe1Anzahl = sonstiges.StrToInt(getParameter("Gruppe1Anzahl"));
		gruppe2Anzahl = sonstiges.StrToInt(getParameter("Gruppe2Anzahl"));
		initValues();
		gruppe = new int[spalte0Int];
		for (int i = 0; i < spalte0Int; i++)
		{
			if (i < gruppe1Anzahl)
				gruppe[i] = 0;
			else
				gruppe[i] = 1;
		}
		setLayout(new BorderLayout());
		setBackground(farben.hellGrau);
		// Component widths below are derived from the applet's width at start.
		int breite = size().width;
		
		//************************** Top - Area ****************************
		
		Panel panel1 = new Panel(null);
		// The top strip is 55 pixels: menu bar at 0 to 22, choice row at 23 to 53, and a 2-pixel
		// separator at 53.
		panel1.setSize(breite, 55);
		panel1.setBackground(farben.windowsGrau);
		
		add("North", panel1);
		
		Panel panel8 = new Panel(null);
		panel8.setBounds(0, 0, breite, 22);
		panel1.add(panel8);
		
		
		menu = new MenueLeiste(this);
		menu.setSize(breite, 22);
		getSprache();
		panel8.add(menu);
		
		panel7 = new Panel(new FlowLayout(FlowLayout.LEFT));
		panel7.setBounds(0, 23, breite, 30);
		panel1.add(panel7);
		
		label2 = new Label(sprachenArray[0][0]);
		label2.setFont(font_fett);
		
		panel7.add(label2);
		
		auswahl1 = new Choice();
		panel7.add(auswahl1);
		label3 = new Label(sprachenArray[0][1]);
		label4 = new Label(sprachenArray[0][6]);
		
		label3.setFont(font_fett);
		panel7.add(label3);
		label4.setFont(font_fett);
		panel7.add(label4);
		auswahl2 = new Choice();
		panel7.add(auswahl2);
		// auswahl3 is placed in the row only by setChoice, and only in comparison mode.
		auswahl3 = new Choice();
		
		Absatz absatz_oben = new Absatz(true);
		absatz_oben.setBounds(0, 53, breite, 2);
		panel1.add(absatz_oben);
		
		
		//************************** Center - Area ****************************

		panel5 = new Panel(new BorderLayout());
		panel5.setBackground(farben.hellGrau);
		add("Center", panel5);
		
		
		// These starting windows and labels are replaced by drawValues on the first go call.
		Plot1 = new Plot(this);
		Plot1.setWindow(new ViewWindow(0, 0, spalte0Int, 20, spalte0Int,5));
		Plot1.setBackground(farben.hellGrau);
		Plot1.SetLabelColor(farben.grau);
		Plot1.SetAxesColor(farben.grau);
		Plot1.SetGitterColor(Color.white);
		Plot1.setLabels(" ", sprachenArray[0][7], sprachenArray[0][60]);
		
		
		sPlot1 = new Plot1(this);
		sPlot1.setWindow(new ViewWindow(0, 0, 2, 20, 2,5));
		sPlot1.setBackground(farben.hellGrau);
		sPlot1.SetLabelColor(farben.grau);
		sPlot1.SetAxesColor(farben.grau);
		sPlot1.SetGitterColor(Color.white);
		sPlot1.setLabels(" ", sprachenArray[0][7], sprachenArray[0][60]);
		sPlot2 = new Plot1(this);
		sPlot2.setWindow(new ViewWindow(0, 0, 2, 20, 2,5));
		sPlot2.setBackground(farben.hellGrau);
		sPlot2.SetLabelColor(farben.grau);
		sPlot2.SetAxesColor(farben.grau);
		sPlot2.SetGitterColor(Color.white);	
		sPlot2.setLabels(" ", sprachenArray[0][7], sprachenArray[0][60]);
		
		liste = new ListOfCoordinates(10, 10, this);
		
		panel10 = new Panel(new BorderLayout());
		panel11 = new Panel(null);
		panel11.setSize(165, 0);
		panel10.add("North", panel11);
		panel10.add("Center", liste);
		
		panel5.add("East", panel10);
		
		
		panel12 = new Panel(new GridLayout(1,1));
		panel5.add("Center", panel12);
		
		
		//************************** Lower - Area ****************************
		
		Panel panel3 = new Panel();
		panel3.setLayout(null);
		panel3.setSize(breite, 43);
		panel3.setBackground(farben.dunkelGrau);
		add("South", panel3);
		
		Absatz absatz_unten = new Absatz(false);
		absatz_unten.setBounds(0, 0, breite, 2);
		panel3.add(absatz_unten);
		
		// This local panel10 and the local panel11 below are separate from the fields of the same
		// names, which stay attached to the list area.
		Panel panel10 = new Panel(new BorderLayout());
		panel3.add(panel10);
		
		Label copy = new Label("© Copyright 2003 Project " + '"' + "Sample Charts" + '"' + ", Musterstadt ,Germany                                                                   Statistical Data: Eurostat");
		Font copy_font = new Font("Verdana", Font.PLAIN, 9);
		copy.setFont(copy_font);
		// Positioned from the bottom of the 43-pixel strip: the text line in the last 10 pixels,
		// and the 50 by 24 image box at the right edge.
		copy.setBounds(3, panel3.size().height - 10, breite - 55,10);
		panel3.add(copy);
		
		Panel panel11 = new Panel(new GridLayout(1,1));
		panel11.setBounds(breite - 51, panel3.size().height - 24 - 1, 50,24);
		panel3.add(panel11);
		
		Bild EUROSTAT = new Bild(this, "./eurostat.gif");
		panel11.add(EUROSTAT);
		
		// Builds controls and the chart area for the starting mode; go(true) then builds them
		// again and draws.
		setComponentsForLayout();
		
		go(true);
	}
	
	/**
	 * Copies the parser's table, stored row by row, into arrays indexed by column first. land
	 * starts true, so the applet opens in single-chart mode.
	 */
	public void initValues()
	{
		land = true;
		
		lohn = new double [zeile0Int][spalte0Int];
		lohnGruppe1 = new double [zeile0Int][gruppe1Anzahl];
		lohnGruppe2 = new double [zeile0Int][gruppe2Anzahl];
		zeile0String = new String[zeile0Int];
		spalte0String = new String[spalte0Int];
		spalte0Gruppe1 = new String[gruppe1Anzahl];
		spalte0Gruppe2 = new String[gruppe2Anzahl];
		
		for (int i = 0; i < zeile0Int; i++)
		{
			zeile0String[i] = readfile.parser.ersteZeile[i];
			// k restarts for each column, so rows from gruppe1Anzahl onward land at group-2 index
			// 0, 1, 2 and so on; with gruppe1Anzahl = 10, row 13 goes to lohnGruppe2[i][3].
			int k = 0;
			for (int j = 0; j < spalte0Int; j++)
			{
				spalte0String[j] = readfile.parser.ersteSpalte[j];
				
				if (j < gruppe1Anzahl)
				{
					spalte0Gruppe1[j] = readfile.parser.ersteSpalte[j];
					lohnGruppe1[i][j] = readfile.parser.zweiDFeld[j][i];
				}
				else if (j >= gruppe1Anzahl)
				{
					spalte0Gruppe2[k] = readfile.parser.ersteSpalte[j];
					lohnGruppe2[i][k] = readfile.parser.zweiDFeld[j][i];
					k++;
				}
				lohn[i][j] = readfile.parser.zweiDFeld[j][i];
			}
		}
	}
	
	/**
	 * Refills the choice row for the mode flagged in the menu; if neither flag is set, the row
	 * stays empty.
	 */
	public void setChoice()
	{
		panel7.removeAll();
		if (menu.holdItemShow[0])
		
		{
			label2.setText(sprachenArray[gSprache][0]);
			label2.setForeground(Color.black);
			label3.setText(sprachenArray[gSprache][1]);
			label3.setForeground(farben.blau);
			auswahl1.removeAll();
			auswahl2.removeAll();
			
			// Only the first two group names are offered, matching the two groups drawValues
			// handles.
			for (int i = 0; i < 2; i++)
			{
				auswahl1.addItem(auswahlMenu1[gSprache][i]);
			}
			for (int i = 0; i < zeile0Int; i++)
				auswahl2.addItem(z0String[gSprache][i]);
			
			menu_alt1 = 1;

			panel7.add(label2);
			panel7.add(auswahl1);
			panel7.add(label3);
			panel7.add(auswahl2);
		}
		else if (menu.holdItemShow[1])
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
			
			// Entries are added in group 1 then group 2 order, which is the index layout that
			// drawValues decodes with the "< gruppe1Anzahl" test.
			for (int i = 0; i < zeile0Int / 2; i++)
				auswahl3.addItem(zeile0StringHtml[gSprache][i]);
			for (int i = 0; i < gruppe1Anzahl; i++)
			{
				auswahl1.addItem(spalte0Gruppe1[i]);
				auswahl2.addItem(spalte0Gruppe1[i]);
			}
			for (int i = 0; i < gruppe2Anzahl; i++)
			{
				auswahl1.addItem(spalte0Gruppe2[i]);
				auswahl2.addItem(spalte0Gruppe2[i]);
			}
			
			menu_alt1 = 2;
			
			// Starting on two different rows needs at least two rows in total.
			auswahl1.select(0);
			auswahl2.select(1);

			panel7.add(label2);
			panel7.add(auswahl1);
			panel7.add(label3);
			panel7.add(auswahl2);
			panel7.add(label4);
			panel7.add(auswahl3);
		}
		
		// A relayout is needed because components were removed and added again.
		panel7.validate();
		init = false;
	}
	/**
	 * Reconciles the two menu flags with menu_alt1, the mode last shown. When the other mode's
	 * entry is checked, the old entry is cleared through setFalse; when neither is checked, the
	 * old one is set again through setTrue. The choices and the chart area are then rebuilt for
	 * the flagged mode.
	 */
	public void setComponentsForLayout()
	{
		if (menu.holdItemShow[0] && menu_alt1 == 2)
		{
			menu.setFalse(1);
		}
		else if(menu.holdItemShow[1] && menu_alt1 == 1)
			menu.setFalse(0);
		
		if(!menu.holdItemShow[0] && !menu.holdItemShow[1] && menu_alt1 == 1)
			menu.setTrue(0);
		else if(!menu.holdItemShow[0] && !menu.holdItemShow[1] && menu_alt1 == 2)
			menu.setTrue(1);
		
		
		setChoice();
		
		
		// The chart area holds either Plot1 alone in a 1x1 grid or sPlot1 and sPlot2 side by side
		// in a 1x2 grid.
		panel12.removeAll();
		
		if (menu.holdItemShow[0])
		{
			Plot1.setLand(true);
			panel12.setLayout(new GridLayout(1,1));
			panel12.add(Plot1);
			menu_alt1 = 1;
			land = true;
		}
		else if (menu.holdItemShow[1])
		{	
			sPlot1.setLand(false);
			sPlot2.setLand(false);
			panel12.setLayout(new GridLayout(1,2));
			panel12.add(sPlot1);
			panel12.add(sPlot2);
			menu_alt1 = 2;
			land = false;
		}
		
		panel12.validate();
	}
	
	/**
	 * Takes the last checked language entry as gSprache. It then refills the choices, which resets
	 * their selections, and redraws with the new texts.
	 */
	public void setSprache()
	{
		for (int i = 0; i < menu.sprachNumber; i++)
		{
			if (menu.menuSprachen[i].getState())
				gSprache = i;
		}
		setChoice();
		go(false);
	}
	
}
