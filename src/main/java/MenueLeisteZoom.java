/*
 * Draws a hand-painted AWT menu bar for a zoom window and shares its language data, labels and
 * checkbox states with the owner's main menu, reached through Owner.Owner.menu. Mouse movement
 * sets one highlight flag per slot, and draw then raises that slot while flattening the slot
 * remembered in the matching _alt flag. Clicks open the view popup, open a page through JavaScript
 * or open the language popup, depending on the slot hit. Checkbox events come back through
 * itemStateChanged, which either toggles a view entry via setValues or rebuilds the labels for a
 * new language via setMenuItems and chooseSprache. When itemNumber is zero there is no view slot,
 * so notation, help and language each move one slot width to the left.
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

/**
 *    Menueleiste für die Zooms von Zahlen und Notation
 *    Für zwei oder drei Menüpunkte lassen sich im Moment verwenden.
 *    Bei zwei Menüpunkten ist es am besten wenn links Notation und rechts Hilfe steht.
 *    Bei drei Menüpunkten ist es genauso, nur kommt vorne ein view Menü hinzu.
 */
public class MenueLeisteZoom extends Panel implements ItemListener {

    /* Variablen */
    Zoom Owner;
    /**
     * Supplies the greys used for slot fills, the dark shadow lines and the bottom separator line.
     */
    Farben farben = new Farben();        //Farb-Klasse
    Font menu_Font = new Font("Tahoma", Font.PLAIN, 12);            //Schrift
    /**
     * The first four flags are highlight requests set by the mouse handlers and consumed by draw;
     * the _alt flags record which slot draw last raised, so the next draw can flatten it.
     */
    boolean view = false, notation = false, hilfe = false, sprache = false, view_alt = false,
            notation_alt = false, hilfe_alt = false, sprache_alt = false;    //Menüpunkt aktiv?
    /**
     * Slot width in pixels; draw and drawInit change it to 60 when more than one language exists,
     * so hit tests use 55 until the first paint has run.
     */
    int breite = 55, //Anzahl Menü-Einträge * Breite = Gesamtbreite
            hoehe = 22;        //Höhe Menüleiste
    /**
     * Each array is indexed by language number and holds the label of one slot.
     */
    String View[], Notation[], Hilfe[], Sprache[];                    //Menüpunkte
    String NotationURL[], HilfeURL[];                                //URLs f. Menüpunkte
    PopupMenu popup, popupSprachen;
    /**
     * Labels of the view popup entries, indexed as texte[language][entry].
     */
    String[][] texte;
    boolean[] gesetzt;
    /**
     * Number of view checkbox entries; zero removes the view slot and its popup from the layout.
     */
    public int itemNumber;
    CheckboxMenuItem[] menu, menuSprachen;
    /**
     * Labels of the current language, used by itemStateChanged to map an event label back to an
     * entry index.
     */
    String[] holdItemTrue;
    /**
     * Checked state per view entry; after the constructor it is the same array object as gesetzt
     * and the owner menu's gesetzt.
     */
    boolean[] holdItemShow;
    /**
     * Baseline y of every label drawn in the bar.
     */
    int schrifthoehe = 14;
    JSObject fenster;
    int sprachNumber;
    Sonstiges sonstiges = new Sonstiges();
    String[] sprachen;
    int objekt_anzahl;
    /**
     * True only while the constructor runs, so the first setMenuItems call skips writing
     * holdItemShow back into gesetzt.
     */
    boolean init = true;


    /**
     * Werte werden übernommen.
     *
     * @param gesetzt
     * @param Owner
     */
    public MenueLeisteZoom(boolean[] gesetzt, Zoom Owner) {
        super();
        this.Owner = Owner;
        // The parameter is kept only until the field is replaced with the owner menu's array
        // further down.
        this.gesetzt = gesetzt;

        sprachNumber = Owner.Owner.menu.sprachNumber;
        menuSprachen = new CheckboxMenuItem[sprachNumber];
        popupSprachen = new PopupMenu();
        sprachen = new String[sprachNumber];
        // After this assignment sprachen refers to the owner menu's language-name array, replacing
        // the array allocated above.
        sprachen = Owner.Owner.menu.sprachen;

        // The language popup is built only with more than one language; every later use of
        // menuSprachen in the mouse handlers and draw methods is guarded by the same test.
        if (sprachNumber > 1) {
            /* initialisiere den Sprachenmenü */
            for (int i = 0; i < sprachNumber; i++) {
                // Each language checkbox starts with the state of the main menu's matching
                // checkbox, so the zoom bar opens in the same language.
                menuSprachen[i] = new CheckboxMenuItem(sprachen[i], Owner.Owner.menu.menuSprachen[i].getState());
                menuSprachen[i].setFont(menu_Font);
                menuSprachen[i].addItemListener(this);
                popupSprachen.add(menuSprachen[i]);
                // Separators go only between entries; three languages give entry, separator,
                // entry, separator, entry.
                if (i == sprachNumber - 1) break;
                popupSprachen.addSeparator();
            }
            // An AWT PopupMenu must be added to a component before show can be called on it.
            add(popupSprachen);
        }

        // Each label and URL array ends up referring to the owner menu's array; the arrays
        // allocated here are replaced by the assignment that follows.
        View = new String[sprachNumber];
        View = Owner.Owner.menu.View;
        Notation = new String[sprachNumber];
        Notation = Owner.Owner.menu.Notation;
        Hilfe = new String[sprachNumber];
        Hilfe = Owner.Owner.menu.Hilfe;
        Sprache = new String[sprachNumber];
        Sprache = Owner.Owner.menu.Sprache;
        NotationURL = new String[sprachNumber];
        NotationURL = Owner.Owner.menu.NotationURL;
        HilfeURL = new String[sprachNumber];
        HilfeURL = Owner.Owner.menu.HilfeURL;

        objekt_anzahl = Owner.Owner.menu.objekt_anzahl;
        texte = new String[sprachNumber][objekt_anzahl];
        texte = Owner.Owner.menu.texte;
        gesetzt = new boolean[objekt_anzahl];
        // From here on gesetzt is the owner menu's array, so view states set here are visible
        // through it.
        gesetzt = Owner.Owner.menu.gesetzt;

        itemNumber = Owner.Owner.menu.itemNumber;
        holdItemTrue = new String[itemNumber];
        holdItemShow = new boolean[itemNumber];
        // holdItemShow becomes an alias of gesetzt rather than a copy of its values.
        holdItemShow = gesetzt;

        menu = new CheckboxMenuItem[itemNumber];
        // Builds the view popup in the language currently chosen in the owner menu.
        setMenuItems(Owner.Owner.menu.gewaehlteSprache);
        init = false;
        // Both adapters forward only events whose source is this panel.
        SymMouse aSymMouse = new SymMouse(this);
        addMouseListener(aSymMouse);
        SymMouseMotion aSymMouseMotion = new SymMouseMotion(this);
        addMouseMotionListener(aSymMouseMotion);
    }

    /**
     * Änderung der Menüpunkte anhand der Mausposition
     *
     * @param event
     */
    void MenueLeisteZoom_MouseClicked(MouseEvent event) {
        // The chosen language is the last checked language checkbox; with one language it stays 0.
        int gewaehlteSprache = 0;

        if (sprachNumber > 1) {
            for (int i = 0; i < sprachNumber; i++) {
                if (menuSprachen[i].getState()) gewaehlteSprache = i;
            }
        }

        if (itemNumber > 0) {
            // Hit bounds are inclusive at both ends, so a boundary x goes to the left slot; with
            // breite 60, x = 60 opens the view popup and x = 61 opens the notation page.
            if (event.getX() >= 0 && event.getX() <= breite) {
                // Shows the popup just below the bar, at y = hoehe - 1.
                popup.show(event.getComponent(), 0, hoehe - 1);
            } else if (event.getX() >= breite && event.getX() <= 2 * breite) {
                showURL(NotationURL[gewaehlteSprache]);
            } else if (event.getX() >= 2 * breite && event.getX() <= 3 * breite) {
                showURL(HilfeURL[gewaehlteSprache]);
            } else if (event.getX() >= 3 * breite && event.getX() <= 4 * breite) {
                // The language popup is placed under its own slot, which starts at 3 * breite.
                if (sprachNumber > 1) popupSprachen.show(event.getComponent(), 3 * breite, hoehe - 1);
            }
        } else if (event.getX() >= 0 * breite && event.getX() <= breite) {
            showURL(NotationURL[gewaehlteSprache]);
        } else if (event.getX() >= breite && event.getX() <= 2 * breite) {
            showURL(HilfeURL[gewaehlteSprache]);
        } else if (event.getX() >= 2 * breite && event.getX() <= 3 * breite) {
            if (sprachNumber > 1) popupSprachen.show(event.getComponent(), 2 * breite, hoehe - 1);
        }
    }

    /**
     * Rückgewinnung der Ursprungsansicht
     *
     * @param event
     */
    void MenueLeisteZoom_MouseExited(MouseEvent event) {
        view = false;
        notation = false;
        hilfe = false;
        sprache = false;
        // repaint makes AWT call update, which here calls draw; with every request flag false,
        // draw only flattens the slot recorded in the _alt flags.
        repaint();
    }

    /**
     * Auswahl des Menüs anhand der Mausposition
     *
     * @param event
     */
    void MenueLeisteZoom_MouseMoved(MouseEvent event) {
        // Draws at once with the component's own Graphics instead of waiting for a repaint; it is
        // disposed at the end.
        Graphics g = getGraphics();
        if (itemNumber > 0) {
            // Only one flag is set per event; draw clears it and sets the matching _alt flag, so
            // moving within one slot flattens and raises that same slot again.
            if (event.getX() >= 0 && event.getX() <= breite) {
                view = true;
                update(g);
            } else if (event.getX() >= breite && event.getX() <= 2 * breite) {
                notation = true;
                update(g);
            } else if (event.getX() >= 2 * breite && event.getX() <= 3 * breite) {
                hilfe = true;
                update(g);
            } else if (event.getX() >= 3 * breite && event.getX() <= 4 * breite) {
                sprache = true;
                update(g);
            } else {
                view = false;
                update(g);
            }
        } else if (event.getX() >= 0 && event.getX() <= breite) {
            notation = true;
            update(g);
        } else if (event.getX() >= breite && event.getX() <= 2 * breite) {
            hilfe = true;
            update(g);
        } else if (event.getX() >= 2 * breite && event.getX() <= 3 * breite) {
            sprache = true;
            update(g);
        } else {
            hilfe = false;
            update(g);
        }
        g.dispose();
    }

    /**
     * Markiert die gewählte Sprache im Sprachenmenü.
     *
     * @param gewaehlteSprache
     */
    public void chooseSprache(int gewaehlteSprache) {
        // All checkboxes are cleared first so exactly one language stays checked; the index must
        // be below sprachNumber.
        for (int i = 0; i < sprachNumber; i++) {
            menuSprachen[i].setState(false);
        }
        menuSprachen[gewaehlteSprache].setState(true);
    }

    /**
     * Ein Bild wird erzeugt und an das Applet zur Darstellung übergeben.
     *
     * @param g
     */
    public void draw(Graphics g) {
        int gewaehlteSprache = 0;
        if (sprachNumber > 1) {
            for (int i = 0; i < sprachNumber; i++) {
                if (menuSprachen[i].getState()) gewaehlteSprache = i;
            }
            // With several languages each slot is widened to 60 pixels before anything is measured
            // or drawn.
            breite = 60;
        }
        FontMetrics metrics = g.getFontMetrics(menu_Font);
        g.setFont(menu_Font);
        int abstand = 50;

        if (itemNumber > 0) {
            // Restores the slot raised by the previous call: it is refilled grey, its label is
            // redrawn in black, and its _alt flag is cleared.
            if (view_alt) {
                g.setColor(farben.windowsGrau);
                g.fillRect(0, 0, breite, hoehe - 2);
                g.setColor(Color.black);
                // Labels are centred in their slot as start + breite / 2 - textWidth / 2; with
                // breite 60 and a 30-pixel label the text starts at x = 15.
                g.drawString(View[gewaehlteSprache], breite / 2 - metrics.stringWidth(View[gewaehlteSprache]) / 2, schrifthoehe);
                view_alt = false;
            } else if (notation_alt) {
                g.setColor(farben.windowsGrau);
                g.fillRect(breite, 0, breite, hoehe - 2);
                g.setColor(Color.black);
                g.drawString(Notation[gewaehlteSprache], breite + breite / 2 - metrics.stringWidth(Notation[gewaehlteSprache]) / 2, schrifthoehe);
                notation_alt = false;
            } else if (hilfe_alt) {
                g.setColor(farben.windowsGrau);
                g.fillRect(2 * breite, 0, breite, hoehe - 2);
                g.setColor(Color.black);
                g.drawString(Hilfe[gewaehlteSprache], 2 * breite + breite / 2 - metrics.stringWidth(Hilfe[gewaehlteSprache]) / 2, schrifthoehe);
                hilfe_alt = false;
            } else if (sprache_alt) {
                if (sprachNumber > 1) {
                    g.setColor(farben.windowsGrau);
                    g.fillRect(3 * breite, 0, breite, hoehe - 2);
                    g.setColor(Color.black);
                    g.drawString(Sprache[gewaehlteSprache], 3 * breite + breite / 2 - metrics.stringWidth(Sprache[gewaehlteSprache]) / 2, schrifthoehe);
                    sprache_alt = false;
                }
            }
            // A raised slot gets white lines on top and left and dark grey lines on the bottom and
            // right, reaching down to y = hoehe - 4, which is 18 for a 22-pixel bar.
            if (view) {
                g.setColor(farben.windowsGrau);
                g.fillRect(0, 0, breite, hoehe - 2);
                g.setColor(Color.white);
                g.drawLine(1, 1, breite - 1, 1);
                g.drawLine(1, 1, 1, hoehe - 4);
                g.setColor(farben.dunkelGrau);
                g.drawLine(1, hoehe - 4, breite - 1, hoehe - 4);
                g.drawLine(breite - 1, 1, breite - 1, hoehe - 4);
                g.setColor(Color.black);
                g.drawString(View[gewaehlteSprache], breite / 2 - metrics.stringWidth(View[gewaehlteSprache]) / 2, schrifthoehe);
                // The request is consumed and remembered, so the next draw flattens this slot
                // before raising another.
                view = false;
                view_alt = true;
            } else if (notation) {
                g.setColor(farben.windowsGrau);
                g.fillRect(breite, 0, breite, hoehe - 2);
                g.setColor(Color.white);
                g.drawLine(breite + 1, 1, 2 * breite - 1, 1);
                g.drawLine(breite + 1, 1, breite + 1, hoehe - 4);
                g.setColor(farben.dunkelGrau);
                g.drawLine(breite + 1, hoehe - 4, 2 * breite - 1, hoehe - 4);
                g.drawLine(2 * breite - 1, 1, 2 * breite - 1, hoehe - 4);
                g.setColor(Color.black);
                g.drawString(Notation[gewaehlteSprache], breite + breite / 2 - metrics.stringWidth(Notation[gewaehlteSprache]) / 2, schrifthoehe);
                notation = false;
                notation_alt = true;
            } else if (hilfe) {
                g.setColor(farben.windowsGrau);
                g.fillRect(2 * breite, 0, breite, hoehe - 2);
                g.setColor(Color.white);
                g.drawLine(2 * breite + 1, 1, 3 * breite - 1, 1);
                g.drawLine(2 * breite + 1, 1, 2 * breite + 1, hoehe - 4);
                g.setColor(farben.dunkelGrau);
                g.drawLine(2 * breite + 1, hoehe - 4, 3 * breite - 1, hoehe - 4);
                g.drawLine(3 * breite - 1, 1, 3 * breite - 1, hoehe - 4);
                g.setColor(Color.black);
                g.drawString(Hilfe[gewaehlteSprache], 2 * breite + breite / 2 - metrics.stringWidth(Hilfe[gewaehlteSprache]) / 2, schrifthoehe);
                hilfe = false;
                hilfe_alt = true;
            } else if (sprache) {
                if (sprachNumber > 1) {
                    g.setColor(farben.windowsGrau);
                    g.fillRect(3 * breite, 0, breite, hoehe - 2);
                    g.setColor(Color.white);
                    g.drawLine(3 * breite + 1, 1, 4 * breite - 1, 1);
                    g.drawLine(3 * breite + 1, 1, 3 * breite + 1, hoehe - 4);
                    g.setColor(farben.dunkelGrau);
                    g.drawLine(3 * breite + 1, hoehe - 4, 4 * breite - 1, hoehe - 4);
                    g.drawLine(4 * breite - 1, 1, 4 * breite - 1, hoehe - 4);
                    g.setColor(Color.black);
                    g.drawString(Sprache[gewaehlteSprache], 3 * breite + breite / 2 - metrics.stringWidth(Sprache[gewaehlteSprache]) / 2, schrifthoehe);
                    sprache = false;
                    sprache_alt = true;
                }
            }
        } else {
            if (notation_alt) {
                g.setColor(farben.windowsGrau);
                g.fillRect(0 * breite, 0, breite, hoehe - 2);
                g.setColor(Color.black);
                g.drawString(Notation[gewaehlteSprache], 0 * breite + breite / 2 - metrics.stringWidth(Notation[gewaehlteSprache]) / 2, schrifthoehe);
                notation_alt = false;
            } else if (hilfe_alt) {
                g.setColor(farben.windowsGrau);
                g.fillRect(breite, 0, breite, hoehe - 2);
                g.setColor(Color.black);
                g.drawString(Hilfe[gewaehlteSprache], breite + breite / 2 - metrics.stringWidth(Hilfe[gewaehlteSprache]) / 2, schrifthoehe);
                hilfe_alt = false;
            } else if (sprache_alt) {
                if (sprachNumber > 1) {
                    g.setColor(farben.windowsGrau);
                    g.fillRect(2 * breite, 0, breite, hoehe - 2);
                    g.setColor(Color.black);
                    g.drawString(Sprache[gewaehlteSprache], 2 * breite + breite / 2 - metrics.stringWidth(Sprache[gewaehlteSprache]) / 2, schrifthoehe);
                    sprache_alt = false;
                }
            }
            if (notation) {
                g.setColor(farben.windowsGrau);
                g.fillRect(0 * breite, 0, breite, hoehe - 2);
                g.setColor(Color.white);
                g.drawLine(0 * breite + 1, 1, breite - 1, 1);
                g.drawLine(0 * breite + 1, 1, 0 * breite + 1, hoehe - 4);
                g.setColor(farben.dunkelGrau);
                g.drawLine(0 * breite + 1, hoehe - 4, breite - 1, hoehe - 4);
                g.drawLine(breite - 1, 1, breite - 1, hoehe - 4);
                g.setColor(Color.black);
                g.drawString(Notation[gewaehlteSprache], 0 * breite + breite / 2 - metrics.stringWidth(Notation[gewaehlteSprache]) / 2, schrifthoehe);
                notation = false;
                notation_alt = true;
            } else if (hilfe) {
                g.setColor(farben.windowsGrau);
                g.fillRect(breite, 0, breite, hoehe - 2);
                g.setColor(Color.white);
                g.drawLine(breite + 1, 1, 2 * breite - 1, 1);
                g.drawLine(breite + 1, 1, breite + 1, hoehe - 4);
                g.setColor(farben.dunkelGrau);
                g.drawLine(breite + 1, hoehe - 4, 2 * breite - 1, hoehe - 4);
                g.drawLine(2 * breite - 1, 1, 2 * breite - 1, hoehe - 4);
                g.setColor(Color.black);
                g.drawString(Hilfe[gewaehlteSprache], breite + breite / 2 - metrics.stringWidth(Hilfe[gewaehlteSprache]) / 2, schrifthoehe);
                hilfe = false;
                hilfe_alt = true;
            } else if (sprache) {
                if (sprachNumber > 1) {
                    g.setColor(farben.windowsGrau);
                    g.fillRect(2 * breite, 0, breite, hoehe - 2);
                    g.setColor(Color.white);
                    g.drawLine(2 * breite + 1, 1, 3 * breite - 1, 1);
                    g.drawLine(2 * breite + 1, 1, 2 * breite + 1, hoehe - 4);
                    g.setColor(farben.dunkelGrau);
                    g.drawLine(2 * breite + 1, hoehe - 4, 3 * breite - 1, hoehe - 4);
                    g.drawLine(3 * breite - 1, 1, 3 * breite - 1, hoehe - 4);
                    g.setColor(Color.black);
                    g.drawString(Sprache[gewaehlteSprache], 2 * breite + breite / 2 - metrics.stringWidth(Sprache[gewaehlteSprache]) / 2, schrifthoehe);
                    sprache = false;
                    sprache_alt = true;
                }
            }
        }
    }

    /**
     * Ein Bild wird erzeugt und an das Applet zur initialen Darstellung übergeben.
     *
     * @param g
     */
    public void drawInit(Graphics g) {
        int gewaehlteSprache = 0;
        if (sprachNumber > 1) {
            for (int i = 0; i < sprachNumber; i++) {
                if (menuSprachen[i].getState()) gewaehlteSprache = i;
            }
            breite = 60;
        }
        FontMetrics metrics = g.getFontMetrics(menu_Font);
        // Clears a strip 6 * breite wide and then draws every label flat, so any raised slot
        // disappears.
        setBackground(farben.windowsGrau);
        g.setColor(farben.windowsGrau);
        g.fillRect(0, 0, 6 * breite, hoehe);
        g.setFont(menu_Font);
        int abstand = 50;
        g.setColor(Color.black);

        if (itemNumber > 0) {
            g.drawString(View[gewaehlteSprache], breite / 2 - metrics.stringWidth(View[gewaehlteSprache]) / 2, schrifthoehe);
            g.drawString(Notation[gewaehlteSprache], breite + breite / 2 - metrics.stringWidth(Notation[gewaehlteSprache]) / 2, schrifthoehe);
            g.drawString(Hilfe[gewaehlteSprache], 2 * breite + breite / 2 - metrics.stringWidth(Hilfe[gewaehlteSprache]) / 2, schrifthoehe);
            if (sprachNumber > 1)
                g.drawString(Sprache[gewaehlteSprache], 3 * breite + breite / 2 - metrics.stringWidth(Sprache[gewaehlteSprache]) / 2, schrifthoehe);
            g.setColor(farben.menuGrau);
            // Two lines across the full panel width, grey at hoehe - 2 and white at hoehe - 1,
            // form the lower edge of the bar.
            g.drawLine(0, hoehe - 2, size().width, hoehe - 2);
            g.setColor(Color.white);
            g.drawLine(0, hoehe - 1, size().width, hoehe - 1);
        } else {
            g.drawString(Notation[gewaehlteSprache], 0 * breite + breite / 2 - metrics.stringWidth(Notation[gewaehlteSprache]) / 2, schrifthoehe);
            g.drawString(Hilfe[gewaehlteSprache], breite + breite / 2 - metrics.stringWidth(Hilfe[gewaehlteSprache]) / 2, schrifthoehe);
            if (sprachNumber > 1)
                g.drawString(Sprache[gewaehlteSprache], 2 * breite + breite / 2 - metrics.stringWidth(Sprache[gewaehlteSprache]) / 2, schrifthoehe);
            g.setColor(farben.menuGrau);
            g.drawLine(0, hoehe - 2, size().width, hoehe - 2);
            g.setColor(Color.white);
            g.drawLine(0, hoehe - 1, size().width, hoehe - 1);
        }
    }

    public void itemStateChanged(ItemEvent e) {
        // For a CheckboxMenuItem the event item is its label, so entries are matched by text:
        // first against the view labels, then against the language names.
        String command = (String) e.getItem();
        for (int i = 0; i < itemNumber; i++) {
            if (command.equals(holdItemTrue[i])) {
                setValues(i);
                break;
            }
        }
        for (int i = 0; i < sprachNumber; i++) {
            if (command.equals(sprachen[i])) {
                // A language switch relabels the view popup, checks the new language, notifies
                // Owner and repaints the whole bar at once.
                setMenuItems(i);
                chooseSprache(i);
                Owner.setSprache();
                Graphics g = getGraphics();
                drawInit(g);
                g.dispose();
                break;
            }
        }
    }

    /**
     * Zeichnen des Bildes an den gegebenen Kontext.
     *
     * @param g
     */
    public void paint(Graphics g) {
        // A full paint always draws the flat initial view; highlights return only with the next
        // mouse move.
        drawInit(g);
    }

    /**
     * Sets one entry unchecked and then resyncs every checkbox with holdItemShow; x must be a
     * valid entry index.
     */
    public void setFalse(int x) {
        holdItemShow[x] = false;
        for (int i = 0; i < itemNumber; i++) {
            menu[i].setState(holdItemShow[i]);
        }
    }

    public void setMenuItems(int gewaehlteSprache) {
        // Saves the current checkbox states into gesetzt before the popup is rebuilt; while init
        // is set this step is skipped.
        if (!init) {
            for (int i = 0; i < itemNumber; i++) {
                gesetzt[i] = holdItemShow[i];
            }
        }
        // The old popup is detached first, so the panel holds only the popup for the current
        // language.
        remove(popup);
        popup = new PopupMenu();
        popup.removeAll();
        for (int i = 0; i < itemNumber; i++) {
            // Labels change to the new language, while checked states stay tied to their entry
            // index.
            holdItemTrue[i] = texte[gewaehlteSprache][i];
            holdItemShow[i] = gesetzt[i];
        }
        for (int i = 0; i < itemNumber; i++) {
            // Each item is created checked and then set to its stored state before being added.
            menu[i] = new CheckboxMenuItem(holdItemTrue[i], true);
            menu[i].setActionCommand(holdItemTrue[i]);
            menu[i].setFont(menu_Font);
            menu[i].setState(holdItemShow[i]);
            menu[i].addItemListener(this);
            popup.add(menu[i]);
            //Trennlinie nach jedem dritten Eintrag
            if (i != itemNumber - 1 && sonstiges.mod(i, 3) == 2) {
                popup.addSeparator();
            } else if (i == itemNumber - 1)
                break;
        }
        add(popup);
        repaint();
    }

    /**
     * Sets one entry checked and resyncs every checkbox with holdItemShow; x must be a valid entry
     * index.
     */
    public void setTrue(int x) {
        holdItemShow[x] = true;
        for (int i = 0; i < itemNumber; i++) {
            menu[i].setState(holdItemShow[i]);
        }
    }

    public void setValues(int x) {
        // Toggles the entry before Owner.go(true) runs, so the new state is already in the array
        // shared with gesetzt.
        if (holdItemShow[x]) {
            holdItemShow[x] = false;
        } else {
            holdItemShow[x] = true;
        }
        Owner.go(true);
        // The checkboxes are resynced afterwards so the popup shows the toggled state.
        for (int i = 0; i < itemNumber; i++) {
            menu[i].setState(holdItemShow[i]);
        }
    }

    /**
     * URL wird angezeigt
     * *@param adresse
     */
    public void showURL(String adresse) {
        try {
            // Gets the browser window of the applet Owner.Owner and runs the page's popup function
            // with adresse plus ".htm"; for example adresse "hilfe" evaluates popup('hilfe.htm').
            fenster = JSObject.getWindow(Owner.Owner);        //JavaScript
            fenster.eval("popup('" + adresse + ".htm')");
        } catch (JSException e) {
            System.out.println("Fehler mit JS");
        }
    }

    /**
     * Bilder wird geupdatet
     *
     * @param g
     */
    public void update(Graphics g) {
        // Overriding update skips AWT's default background clear, so repaints redraw only the
        // slots whose flags changed.
        draw(g);
    }

    /**
     * Forwards clicks and exits to the panel's handlers, checking that the event source is the
     * panel itself.
     */
    static class SymMouse extends MouseAdapter {
        private final MenueLeisteZoom panel;

        SymMouse(MenueLeisteZoom panel) {
            this.panel = panel;
        }

        public void mouseClicked(MouseEvent event) {
            Object object = event.getSource();
            if (object == panel)
                panel.MenueLeisteZoom_MouseClicked(event);
        }

        public void mouseExited(MouseEvent event) {
            Object object = event.getSource();
            if (object == panel)
                panel.MenueLeisteZoom_MouseExited(event);
        }
    }

    /**
     * Forwards mouse moves to the panel's highlight handler under the same source check.
     */
    static class SymMouseMotion extends MouseMotionAdapter {
        private final MenueLeisteZoom panel;

        SymMouseMotion(MenueLeisteZoom panel) {
            this.panel = panel;
        }

        public void mouseMoved(MouseEvent event) {
            Object object = event.getSource();
            if (object == panel)
                panel.MenueLeisteZoom_MouseMoved(event);
        }
    }
}
