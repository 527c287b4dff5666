/*
 * Draws a chart panel with a bordered plot area, horizontal grid lines, an arrowed y axis, two
 * title lines, numeric y tick labels and category x labels, then scatter points and typed drawing
 * objects mapped from data coordinates to pixels. paint calls draw, which must run getFontsSizes
 * first, because drawRegion and the label code read the cached text sizes and metrics. drawRegion
 * comes next, because it fixes pRegion, xUnit and yUnit, which every later step and transformPoint
 * use. Points accumulate in pDataPts through addPoint/addPoints, and addObject replaces the
 * dAusgabe object list. setWindow supplies the view range and segment counts, while setLand,
 * setXLabels and setXLabelString choose how the x axis is labelled. update paints into a fresh
 * offscreen image and copies it to the screen in one step.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;
import java.util.Vector;

public class Plot1 extends Panel implements ImageObserver {
    /**
     * Outer margin in pixels; drawRegion adds it once on the left, subtracts it twice from the
     * width and subtracts P_BorderHeight three times from the height.
     */
    public static final int P_BorderWidth = 8;
    public static final int P_BorderHeight = 8;
    Farben farben = new Farben();
    public static final Font P_Font = new Font("Verdana", Font.BOLD, 11);
    Font P_kleinerFont = new Font("Courier", Font.PLAIN, 10);
    /**
     * Scatter points as DataPoint; they accumulate until clear, and drawPoints draws every entry
     * from first_point on.
     */
    protected Vector pDataPts = new Vector(1024, 1024);
    /**
     * DataObject list drawn by drawObject; addObject replaces it as a whole with the caller's
     * Vector rather than appending to it.
     */
    protected Vector dAusgabe = new Vector(1024, 1024);
    /**
     * Data range shown, segment counts and tick values; transformPoint, ConvertX and ConvertY map
     * through its vw bounds.
     */
    protected ViewWindow pViewWindow = new ViewWindow();
    protected Color bgColor;
    protected Color gitterColor;
    protected Color axesColor;
    protected Color labelColor;
    /**
     * Plot area in pixels, recomputed by drawRegion on every paint from the panel size and the
     * cached text sizes; tRegion only holds one grid line at a time.
     */
    protected Rectangle pRegion = new Rectangle();
    protected Rectangle tRegion = new Rectangle();
    //--------------- x-Achse unterteilen
    protected int xSegments;
    //--------------- y-Achse unterteilen
    protected int ySegments;
    // Strecken
    protected int xUnit;
    /**
     * Pixel size of one segment, from integer division in drawRegion, so any remainder of
     * pRegion's width or height is left over after the last segment.
     */
    protected int yUnit;
    // Pfeil Breite
    protected int ArrowSize;
    // Font usw.
    FontMetrics metrics;
    protected Dimension pXLabelSize;
    protected Dimension pYLabelSize;
    protected Dimension pTitleSize;
    protected Dimension pTitle2Size;
    /**
     * Widest y tick label; together with the x label width it sets the left margin in drawRegion.
     */
    protected int pMaxYSegmentLabelWidth;
    public String pXLabel = "x";
    public String pYLabel = "y";
    // Titels
    public String pTitle = "";
    public String pTitle2 = "";
    protected boolean RepaintBackground;
    protected Image BgImage;
    public int[] xPoints;
    public int[] yPoints;
    FontMetrics label_metrics = getFontMetrics(P_Font);
    CapitalCityEU Owner;
    /**
     * Category names for the x axis; drawLabels reads index i-1 for i from 1 to xSegments-1, so
     * each array needs at least xSegments-1 entries for the group it is used with.
     */
    String[] spalte0Gruppe1;
    String[] spalte0Gruppe2;
    String[] zeile0String;
    String[] zeile0StringCopy;
    int gruppe1Anzahl;
    int gruppe2Anzahl;
    int zeile0Int;
    /**
     * When true the x axis shows category names per segment; when false it shows only the single
     * string text at the first segment boundary.
     */
    boolean land;
    int c1;

    int c2;

    int c3;

    /**
     * Index in dAusgabe of the one form-10 object whose text drawObject shows; other objects of
     * that form are skipped.
     */
    int stelle;
    int anzahlXAchse = 3;
    String text = "            ";

    Zoom OwnerZoom;

    /**
     * Offscreen image and its Graphics, created anew on every update.
     */
    Graphics bufferG;
    Image buffer;

    /**
     * The arrays assigned here are the owner's own, so later changes to their elements show up
     * when painting. The arraycopy needs zeile0String to hold at least four entries, because it
     * copies elements 1 to 3 into the three-slot zeile0StringCopy and skips element 0.
     */
    public Plot1(CapitalCityEU Owner) {
        this.Owner = Owner;
        spalte0Gruppe1 = new String[Owner.gruppe1Anzahl];
        spalte0Gruppe2 = new String[Owner.gruppe2Anzahl];
        zeile0String = new String[Owner.zeile0Int];
        zeile0StringCopy = new String[anzahlXAchse];

        //Farben
        bgColor = Color.black;
        setBackground(bgColor);
        gitterColor = Color.white;
        axesColor = Color.white;
        labelColor = Color.white;

        RepaintBackground = true;
        // Loads PlotBG.gif relative to the owner's code base.
        BgImage = Owner.getImage(Owner.getCodeBase(), "./PlotBG.gif");

        spalte0Gruppe1 = Owner.spalte0Gruppe1;
        spalte0Gruppe2 = Owner.spalte0Gruppe2;
        zeile0String = Owner.zeile0String;
        System.arraycopy(zeile0String, 1, zeile0StringCopy, 0, 3); //kopiert 3 Elemente von zeile0String in zeile0stringCopy
        land = Owner.land;
        c1 = Owner.c1;
        c2 = Owner.c2;
        c3 = Owner.c3;
        gruppe1Anzahl = Owner.gruppe1Anzahl;
        gruppe2Anzahl = Owner.gruppe2Anzahl;
        zeile0Int = Owner.zeile0Int;
    }

    /**
     * Same setup as the other constructor, but taken from a Zoom owner and without loading a
     * background image; zeile0String again needs at least four entries.
     */
    public Plot1(Zoom Owner) {
        this.OwnerZoom = Owner;

        //Farben
        bgColor = Color.black;
        setBackground(bgColor);
        gitterColor = Color.white;
        axesColor = Color.white;
        labelColor = Color.white;

        RepaintBackground = true;
        spalte0Gruppe1 = new String[Owner.gruppe1Anzahl];
        spalte0Gruppe2 = new String[Owner.gruppe2Anzahl];
        zeile0String = new String[Owner.zeile0Int];
        zeile0StringCopy = new String[anzahlXAchse];

        spalte0Gruppe1 = Owner.spalte0Gruppe1;
        spalte0Gruppe2 = Owner.spalte0Gruppe2;
        zeile0String = Owner.zeile0String;
        System.arraycopy(zeile0String, 1, zeile0StringCopy, 0, 3);
        land = Owner.land;
        c1 = Owner.c1;
        c2 = Owner.c2;
        c3 = Owner.c3;
        gruppe1Anzahl = Owner.gruppe1Anzahl;
        gruppe2Anzahl = Owner.gruppe2Anzahl;
        zeile0Int = Owner.zeile0Int;

    }

    /**
     * Inverse of the x mapping in transformPoint, without its clamping. With pRegion.x 50, width
     * 200 and a view of 0 to 10, pixel 100 gives (100-50)*10/200 + 0 = 2.5; pixels left of the
     * plot give values below vwXMin.
     */
    protected double ConvertX(int XCoordinate) {
        double x = XCoordinate - pRegion.x;
        x = x * (pViewWindow.vwXMax - pViewWindow.vwXMin) / pRegion.width
                + pViewWindow.vwXMin;
        return x;
    }

    /**
     * Measures from the bottom edge, because pixel y grows downward while data y grows upward.
     * With pRegion.y 30, height 300 and a view of 0 to 100, pixel 255 gives (330-255)*100/300 =
     * 25.
     */
    protected double ConvertY(int YCoordinate) {
        double y = pRegion.y + pRegion.height - YCoordinate;
        y = y * (pViewWindow.vwYMax - pViewWindow.vwYMin) / pRegion.height
                + pViewWindow.vwYMin;
        return y;
    }

    public void SetAxesColor(Color ax) {
        axesColor = ax;
    }

    /**
     * Also sets the component background, which update uses to fill the offscreen image before
     * painting.
     */
    public void SetBgColor(Color bg) {
        bgColor = bg;
        setBackground(bgColor);
    }

    public void SetGitterColor(Color gt) {
        gitterColor = gt;
    }

    public void SetLabelColor(Color lbl) {
        labelColor = lbl;
    }

    /**
     * Keeps the caller's Vector itself, so changes the caller later makes to it appear on the next
     * paint; returns its size.
     */
    public int addObject(Vector ausgabe, boolean refresh) {
        try {
            dAusgabe = ausgabe; // dObject [DataObject]
            if (refresh)
                repaint();
        } catch (Exception e) {
            System.err.println("[Plot::addPoints]  error adding object");
            int i = -1;
        }
        return dAusgabe.size();
    }

    /**
     * Appends one point and returns the new number of stored points.
     */
    public int addPoint(double x, double y, Color color, boolean refresh) {
        DataPoint pt = new DataPoint(x, y, color);
        try {
            pDataPts.addElement(pt);
            if (refresh) {
                repaint();
            }
        } catch (Exception e) {
            System.err.println("[Plot::addPoint]  error adding point");
            int i = -1;
        }
        return pDataPts.size();
    }

    /**
     * Adds count points from the parallel arrays. If an array is shorter than count, the exception
     * is caught and -1 is returned, but the points added before the failure stay in pDataPts.
     */
    public int addPoints(int count, double x[], double y[], Color color,
                         boolean refresh) {
        try {
            for (int i = 0; i < count; i++) {
                pDataPts.addElement(new DataPoint(x[i], y[i], color));
            }
            if (refresh)
                repaint();
        } catch (Exception e) {
            System.err.println("[Plot::addPoints]  error adding points");
            count = -1;
        }
        return count < 0 ? count : pDataPts.size();
    }

    /**
     * Empties only pDataPts; objects in dAusgabe stay and are drawn again by the queued repaint.
     * The direct clearRect blanks the panel at once instead of waiting for that repaint.
     */
    public void clear() {
        pDataPts.removeAllElements();
        repaint();
        Graphics g = getGraphics();
        if (g != null) {
            g.clearRect(0, 0, size().width, size().height);
            g.dispose();
        }
    }

    /**
     * Objects are drawn after the points, so they lie on top of them; first_point skips that many
     * leading entries in both lists.
     */
    protected void draw(Graphics g, int first_point) {
        getFontsSizes(g);
        drawRegion(g);
        drawAxes(g);
        drawLabels(g);
        drawPoints(g, first_point);
        drawObject(g, first_point);
    }

    /**
     * Draws the x axis along the bottom edge of pRegion and the y axis along its left edge,
     * extended ArrowSize pixels above the top and capped by a filled triangle. The two ArrowSize
     * terms in the y axis end cancel, so it stops at pRegion.y + pRegion.height.
     */
    protected synchronized void drawAxes(Graphics g) {
        g.setColor(axesColor);
        ArrowSize = 10;
        //x-Achse
        g.drawLine(pRegion.x, pRegion.y + pRegion.height, pRegion.x
                + pRegion.width, pRegion.y + pRegion.height);
        int[] xArrow = new int[3];
        int[] yArrow = new int[3];
        //y-Achse
        g.drawLine(pRegion.x, pRegion.y - ArrowSize, pRegion.x, pRegion.y
                - ArrowSize + pRegion.height + ArrowSize);
        //Y-Achse Pfeil
        xArrow = new int[3];
        yArrow = new int[3];
        // The triangle's base spans (ArrowSize-2)/2 = 4 pixels on each side of the axis at the top
        // of the extended line, and its tip is 6 pixels higher.
        xArrow[0] = pRegion.x - (ArrowSize - 2) / 2;
        xArrow[1] = pRegion.x + (ArrowSize - 2) / 2;
        xArrow[2] = pRegion.x;
        yArrow[0] = pRegion.y - ArrowSize;
        yArrow[1] = pRegion.y - ArrowSize;
        yArrow[2] = pRegion.y - ArrowSize - 6;
        g.fillPolygon(xArrow, yArrow, 3);

        // Text
        g.setColor(labelColor);
        g.setFont(P_Font);
        // The label width terms cancel, so the x label starts ArrowSize pixels right of the plot
        // area, with its baseline half a text height above the x axis.
        g.drawString(pXLabel, pRegion.x + (pRegion.width - pXLabelSize.width)
                + ArrowSize + pXLabelSize.width, pRegion.y + pRegion.height
                - pXLabelSize.height / 2);

        // Centres the y label on the axis unless it would start within 5 pixels of the panel edge;
        // in that case it is pinned to x = 5. In both cases it sits above the arrow.
        if (pRegion.x - pYLabelSize.width / 2 > 5) {
            g.drawString(pYLabel, pRegion.x - pYLabelSize.width / 2, pRegion.y
                    - pYLabelSize.height - 4);
        }

        else {
            g.drawString(pYLabel, 5, pRegion.y - pYLabelSize.height - 4);
        }

    }

    /**
     * Draws the titles, the y tick values at each horizontal segment boundary and the x labels;
     * metrics must already have been set by getFontsSizes.
     */
    protected void drawLabels(Graphics g) {
        // Font setzen
        g.setFont(P_Font);
        g.setColor(farben.rot);
        //Titel
        g.drawString(pTitle, pRegion.x + ((pRegion.width - pTitleSize.width) >> 1),
                P_BorderHeight + (pTitleSize.height / 2) + 12);
        // 2te Linie Titel
        g.setColor(farben.blau);
        g.drawString(pTitle2, pRegion.x
                        + ((pRegion.width - pTitle2Size.width) >> 1),
                P_BorderHeight + (pTitleSize.height / 2) + pTitleSize.height
                        - 2 + 12);

        g.setColor(labelColor);
        g.setFont(P_Font);
        // b stays true only if every y tick value prints with a trailing .0, so either all labels
        // drop the decimal or all keep it. Ticks 0, 20, 40 print as 0, 20, 40, but ticks 0, 2.5, 5
        // print as 0, 2.5, 5.0, since 0.0 always becomes 0.
        boolean b = true;
        int i;
        for (i = 1; i <= ySegments + 1; i++) {
            String str = new Double(pViewWindow.ySegmTitles[i]).toString();
            if (str.length() > 2) {
                if ((str.charAt(str.length() - 2) != '.')
                        || (str.charAt(str.length() - 1) != '0')) {
                    b = false;
                    break;
                }
            } else
                b = false;
        }
        for (i = 1; i <= ySegments + 1; i++) {
            String str = new Double(pViewWindow.ySegmTitles[i]).toString();
            if ((str.equals("0.0"))) {
                str = "0";
            } else {
                if (b) {
                    str = str.substring(0, str.length() - 2);
                }
            }

            // Caps each label at five characters, so 12345.5 becomes 12345 and 0.33333 becomes
            // 0.333.
            if (str.length() > 5)
                str = str.substring(0, 5);

            // Right-aligns the label 4 pixels left of the y axis. i = 1 lands at pRegion.y +
            // ySegments*yUnit on the bottom line, and i = ySegments+1 lands at the top edge
            // pRegion.y.
            g.drawString(str, pRegion.x - metrics.stringWidth(str) - 4,
                    pRegion.y + (ySegments - i + 1) * yUnit
                            + pXLabelSize.height / 2 - pXLabelSize.height / 5);
        }
        b = true;

        //XLabels
        for (i = 1; i <= xSegments + 1; i++) {
            String str = new Double(pViewWindow.xSegmTitles[i]).toString();
            if (str.length() > 2) {
                if ((str.charAt(str.length() - 2) != '.')
                        || (str.charAt(str.length() - 1) != '0')) {
                    b = false;
                    break;
                }
            } else
                b = false;
        }
        //linker buttom Label(x-Achse)
        double eins = 1;
        if (land) {

            // Labels go only at segment positions 1 to xSegments-1. With c1 equal to 0 each name
            // is centred on boundary i*xUnit; with c1 equal to 1 it starts at the middle of
            // segment i; any other c1 draws no x labels.
            for (i = 1; i < xSegments; i++) {

                if (c1 == 0) {
                    String str = spalte0Gruppe1[i - 1];
                    g.drawString(str, pRegion.x + i * xUnit
                                    - metrics.stringWidth(str) / 2 + (int) (i * eins / 2),
                            pRegion.y + pRegion.height + pXLabelSize.height);
                } else if (c1 == 1) {

                    String str = spalte0Gruppe2[i - 1];
                    g.drawString(str, pRegion.x + (i - 1) * xUnit + xUnit
                                    / 2 + (int) (i * eins), pRegion.y + pRegion.height
                                    + pXLabelSize.height);
                }
            }

        } else {
            // Single label centred on the first segment boundary.
            String str = text;
            g.drawString(str, pRegion.x + xUnit - metrics.stringWidth(str) / 2,
                    pRegion.y + pRegion.height + pXLabelSize.height);

        }
    }

    /**
     * Draws each DataObject from first_point on according to doForm; form 4 and unlisted forms
     * draw nothing. The try inside the loop limits a failing element, such as one that is not a
     * DataObject, to a printed message, and the remaining objects are still drawn.
     */
    protected void drawObject(Graphics g, int first_point) {

        for (int i = first_point; i < dAusgabe.size(); i++) {
            try {
                DataObject dob = (DataObject) dAusgabe.elementAt(i);
                if (dob.doForm == 1) { // Line
                    DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1,
                            dob.doColor);
                    Point pt1 = transformPoint(dpt1);
                    DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2,
                            dob.doColor);
                    Point pt2 = transformPoint(dpt2);
                    g.setColor(dob.doColor);
                    g.drawLine(pt1.x, pt1.y, pt2.x, pt2.y);
                } else if (dob.doForm == 2) { // Balken
                    DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1,
                            dob.doColor);
                    Point pt1 = transformPoint(dpt1);
                    DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2,
                            dob.doColor);
                    Point pt2 = transformPoint(dpt2);
                    g.setColor(dob.doColor);
                    // Both y values being zero marks a bar without data: a black dash is drawn at
                    // the bar's horizontal middle, 7 pixels above the mapped point, instead of a
                    // rectangle.
                    if ((dob.doY1 == 0) && (dob.doY2 == 0)) { // keine Daten Label
                        g.setColor(Color.black);
                        g.drawString("-", pt1.x + ((pt2.x - pt1.x) / 2),pt1.y - 7);
                    } else {
                        // Because transformPoint flips y, the top corner is whichever point has
                        // the smaller pixel y, and the height is the positive difference. The
                        // width pt2.x - pt1.x assumes doX1 is not greater than doX2.
                        if (pt2.y > pt1.y) {
                            g.fillRect(pt1.x, pt1.y, pt2.x - pt1.x, pt2.y
                                    - pt1.y);
                            g.setColor(Color.black);
                            g.drawRect(pt1.x, pt1.y, pt2.x - pt1.x, pt2.y
                                    - pt1.y);
                        } else {
                            g.fillRect(pt1.x, pt2.y, pt2.x - pt1.x, pt1.y
                                    - pt2.y);
                            g.setColor(Color.black);
                            g.drawRect(pt1.x, pt2.y, pt2.x - pt1.x, pt1.y
                                    - pt2.y);
                        }
                    }
                } else if (dob.doForm == 3) { // Punkt
                    DataPoint dpt = new DataPoint(dob.doX1, dob.doY1,
                            dob.doColor);
                    Point pt = transformPoint(dpt);
                    // Shifts the 4x4 square so it starts one pixel left of and two pixels above
                    // the mapped point.
                    pt.x--;
                    pt.y -= 2;
                    g.setColor(dob.doColor);
                    g.fillRect(pt.x, pt.y, 4, 4);
                } else if (dob.doForm == 4) { // Drei Intervalle
                } else if (dob.doForm == 5) { // rectangle
                    DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1,
                            dob.doColor);
                    Point pt1 = transformPoint(dpt1);
                    DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2,
                            dob.doColor);
                    Point pt2 = transformPoint(dpt2);
                    g.setColor(dob.doColor);
                    g.drawRect(pt1.x, Math.min(pt1.y, pt2.y), pt2.x - pt1.x, Math.abs(pt2.y - pt1.y));
                } else if (dob.doForm == 6) { // Maxstrich
                    DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1,
                            dob.doColor);
                    Point pt1 = transformPoint(dpt1);
                    DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2,
                            dob.doColor);
                    Point pt2 = transformPoint(dpt2);
                    g.setColor(dob.doColor);
                    g.drawLine(pt1.x, pt1.y, pt2.x, pt2.y);
                    // The text is centred horizontally on the second end point, with its baseline
                    // 2 pixels above it.
                    g.drawString(dob.doText, pt2.x
                                    - (metrics.stringWidth(dob.doText) / 2),
                            pt2.y - 2);
                } else if (dob.doForm == 7) { // Mittelgerade
                    DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1,
                            dob.doColor);
                    Point pt1 = transformPoint(dpt1);
                    DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2,
                            dob.doColor);
                    Point pt2 = transformPoint(dpt2);
                    g.setColor(dob.doColor);
                    g.drawLine(pt1.x, pt1.y, pt2.x, pt2.y);
                } else if (dob.doForm == 10) { // Bsp. In Deutschland leben 90000000 Menschen!
                    if (stelle == i) {
                        DataPoint dpt = new DataPoint(dob.doX1, dob.doY1,
                                dob.doColor);
                        Point pt = transformPoint(dpt);
                        g.setColor(dob.doColor);
                        // Moves the text left so it ends 3 pixels inside the right panel edge when
                        // it would overflow. With panel width 400, point x 350 and text width 80,
                        // 350+3+80 = 433 > 400, so the text starts at 400-80-3 = 317.
                        if (pt.x + 3 + metrics.stringWidth(dob.doText) > size().width) {
                            g.drawString(dob.doText,
                                    size().width
                                            - metrics.stringWidth(dob.doText) - 3,
                                    pt.y - 3);
                        } else {
                            g.drawString(dob.doText, pt.x + 3, pt.y - 3);
                        }
                    }
                } else if (dob.doForm == 11) {
                    DataPoint dpt = new DataPoint(dob.doX1, dob.doY1,
                            dob.doColor);
                    Point pt = transformPoint(dpt);
                    g.setColor(dob.doColor);
                    g.drawString(dob.doText, pt.x, pt.y);
                }

            } catch (Exception e) {
                System.out.println("Lorenz");
            }
        }
    }

    /**
     * Each point is a 3x3 square centred on its mapped pixel; transformPoint clamps values outside
     * the view onto the plot border.
     */
    protected void drawPoints(Graphics g, int first_point) {
        for (int i = first_point; i < pDataPts.size(); i++) {
            DataPoint dpt = (DataPoint) pDataPts.elementAt(i);
            Point pt = transformPoint(dpt);
            g.setColor(dpt.dpColor);
            g.fillRect(pt.x - 1, pt.y - 1, 3, 3);
        }
    }

    /**
     * The left margin reserves room for the wider of the x label and the y tick labels. For a
     * 400x300 panel with a reserve of 30 and a title height of 14: x = 8+30+2 = 40, y = 8+8+14 =
     * 30, width = 400-16-30-15 = 339, height = 300-24-28-5 = 243.
     */
    protected void drawRegion(Graphics g) {
        pRegion.x = P_BorderWidth + Math.max(pXLabelSize.width,
                pMaxYSegmentLabelWidth) + 2;
        pRegion.y = P_BorderHeight + 8 + pTitleSize.height;
        pRegion.width = size().width - 2 * P_BorderWidth
                - Math.max(pXLabelSize.width, pMaxYSegmentLabelWidth) - 15;
        pRegion.height = size().height - 3 * P_BorderHeight
                - 2 * pTitleSize.height - 5;
        g.setColor(gitterColor);
        g.drawRect(pRegion.x, pRegion.y, pRegion.width, pRegion.height);
        // ---------- Definieren der Breite und Längen für jedes Feld
        xUnit = pRegion.width / xSegments;
        yUnit = pRegion.height / ySegments;
        // ---------- Gitter zeichnen
        for (int i = 1; i <= ySegments - 1; i++) {
            tRegion.x = pRegion.x;
            tRegion.y = pRegion.y + pRegion.height - i * yUnit;
            tRegion.width = pRegion.width;
            tRegion.height = 0;
            g.setColor(gitterColor);
            g.drawLine(tRegion.x, tRegion.y, tRegion.x + tRegion.width,
                    tRegion.y + tRegion.height);
        }

    }

    /**
     * Measures label and title sizes with P_Font once and caches them, using a height of maxAscent
     * plus maxDescent. pTitleSize acts as the cache flag and only setLabels clears it, so
     * pTitle2Size is measured again only after setLabels.
     */
    protected void getFontsSizes(Graphics g) {
        if (pTitleSize == null) {
            metrics = g.getFontMetrics(P_Font);
            pXLabelSize = new Dimension(metrics.stringWidth(pXLabel), metrics
                    .getMaxAscent()
                    + metrics.getMaxDescent());
            pYLabelSize = new Dimension(metrics.stringWidth(pYLabel),
                    pXLabelSize.height);
            pMaxYSegmentLabelWidth = getMaxYSegmentLabelWidth(metrics);
            if (pTitle != "") {
                pTitleSize = new Dimension(metrics.stringWidth(pTitle),
                        pXLabelSize.height);
            } else {
                pTitleSize = new Dimension(0, 0);
            }

            if (pTitle2 != "") {
                pTitle2Size = new Dimension(metrics.stringWidth(pTitle2),
                        pXLabelSize.height);
            } else {
                pTitle2Size = new Dimension(0, 0);
            }

            metrics = g.getFontMetrics(P_Font);
        }
    }

    /**
     * Measures the untrimmed Double text, such as 20.0. drawLabels prints that same text or a
     * prefix of it, so the width found is never smaller than any tick label actually drawn.
     */
    protected int getMaxYSegmentLabelWidth(FontMetrics metrics) {
        int i;
        int maxWitdth = 0;
        int tmpWidth;
        // This scans segment titles 1..ySegments+1, the same ones that drawLabels prints.
        for (i = 1; i <= ySegments + 1; i++) {
            tmpWidth = metrics.stringWidth(new Double(pViewWindow.ySegmTitles[i]).toString());
            if (maxWitdth < tmpWidth) {
                maxWitdth = tmpWidth;
            }
        }
        return maxWitdth;
    }

    public void paint(Graphics g) {
        // Always starts at index 0, so every point and object is redrawn.
        draw(g, 0);
    }


    // ------------- textfelder setzen
    public void setLabels(String title, String x_label, String y_label) {
        // Clearing pTitleSize makes the next paint measure all labels and titles again with the
        // new text.
        pTitle = title;
        pXLabel = x_label;
        pYLabel = y_label;
        pTitleSize = null;
    }

    public void setLand(boolean land) {
        this.land = land;
    }

    protected void setRepaintAll(boolean whether) {
        RepaintBackground = whether;
    }

    public void setTitel2(String t) {
        pTitle2 = t;
    }

    // ------------- edit Window für Zahlenfeld
    public void setWindow(double xmin, double ymin, double xmax, double ymax) {
        // Replaces only the data range; xSegments and ySegments keep their previous values.
        pViewWindow = new ViewWindow(xmin, ymin, xmax, ymax);
    }

    public void setWindow(ViewWindow viewwin) {
        // Adopts the given window object and copies its segment counts, which drawRegion divides
        // by and the label loops use as bounds.
        pViewWindow = viewwin;
        xSegments = pViewWindow.xSegments;
        ySegments = pViewWindow.ySegments;
    }

    public void setXLabelString(String text) {
        this.text = text;
    }

    public void setXLabels(int c1) {
        this.c1 = c1;
    }

    // ------------- Transform Points

    protected Point transformPoint(DataPoint pt) {
        // Maps a data point into pRegion and clamps values outside the view to the border. With
        // pRegion.x 50, width 200 and an x range of 0 to 10, dpX 2.5 maps to 50 + (int)(0.25*200)
        // = 100, and dpX 12 maps to 249.
        int x = (pt.dpX < pViewWindow.vwXMin) ? pRegion.x
                        : (pt.dpX > pViewWindow.vwXMax) ? pRegion.x
                        + pRegion.width - 1
                        : pRegion.x
                                + (int) ((pt.dpX - pViewWindow.vwXMin)
                                / (pViewWindow.vwXMax - pViewWindow.vwXMin) * pRegion.width);
        // The y axis is flipped. With pRegion.y 30, height 300 and a y range of 0 to 100, dpY 25
        // maps to 330 - 75 = 255; values below the range map to 329 and values above it to 30.
        int y = (pt.dpY < pViewWindow.vwYMin) ? pRegion.y + pRegion.height - 1
                        : (pt.dpY > pViewWindow.vwYMax) ? pRegion.y
                        : pRegion.y + pRegion.height
                                - (int) ((pt.dpY - pViewWindow.vwYMin)
                                / (pViewWindow.vwYMax - pViewWindow.vwYMin) * pRegion.height);
        return new Point(x, y);
    }

    // -------------- update clears whatever is drawn between actual repaints
    public synchronized void update(Graphics g) {
        // AWT's default update clears the component before calling paint. Here the background fill
        // and the whole chart are drawn into a new offscreen image instead, then copied with a
        // single drawImage, so the screen never shows a half-drawn frame.
        Dimension d = size();
        buffer = createImage(d.width, d.height);
        bufferG = buffer.getGraphics();
        if (bufferG != null) {
            Color Ctmp = getForeground();
            bufferG.setColor(getBackground());
            bufferG.fillRect(0, 0, d.width, d.height);
            bufferG.setColor(Ctmp);
            // paint receives the offscreen Graphics, so every drawing step targets the buffer.
            paint(bufferG);
            g.drawImage(buffer, 0, 0, null);
            bufferG.dispose();
        }
    }
}
