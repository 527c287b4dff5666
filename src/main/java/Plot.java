/*
 * An AWT panel that draws a chart with a grid, axes, a title and subtitle, numeric y labels,
 * category x labels, then plain points and a list of shape objects. All of these are mapped from
 * data coordinates into the rectangle pRegion. Each constructor copies label arrays and flags from
 * its owner window. paint runs draw, which measures fonts, lays out pRegion and the grid, and then
 * draws on top of that layout. setWindow(ViewWindow) must run before the first paint, because
 * drawRegion divides by the segment counts it copies. update paints into a fresh offscreen image
 * and then copies it to the screen in one step.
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

public class Plot extends Panel implements ImageObserver{
    

    /**
     * Margins in pixels around the plot area, used by drawRegion for layout and by drawLabels to
     * place the title baseline.
     */
    public static final int P_BorderWidth = 8;
    public static final int P_BorderHeight = 8;
    
    Farben farben = new Farben();
    public static final Font P_Font = new Font("Verdana", Font.BOLD, 11);
    Font P_kleinerFont = new Font("Courier", Font.PLAIN, 10);
    
    /**
     * DataPoint entries appended by addPoint and addPoints, drawn by drawPoints as small squares.
     */
    protected Vector pDataPts = new Vector(1024, 1024);
    /**
     * DataObject entries drawn by drawObject; addObject replaces the whole list rather than
     * appending to it.
     */
    protected Vector dAusgabe = new Vector(1024, 1024);
    protected ViewWindow pViewWindow = new ViewWindow();
    
    protected Color		bgColor;
    protected Color		gitterColor;
    protected Color		axesColor;
    protected Color		labelColor;
    /**
     * Plot area in pixels, recomputed on every draw by drawRegion; transformPoint, ConvertX and
     * ConvertY all read it, so they only match the most recently painted layout.
     */
    protected Rectangle	pRegion = new Rectangle();
    protected Rectangle	tRegion = new Rectangle();
    protected int		xSegments;
    protected int		ySegments;
    /**
     * Pixel size of one grid segment, from integer division of the plot area by the segment
     * counts.
     */
    protected int		xUnit;
    protected int		yUnit;
    
    protected int		ArrowSize;
    
    
    /**
     * Set by getFontsSizes on the first paint; drawLabels and drawObject measure text with it.
     */
    FontMetrics		metrics;
    
    protected Dimension pXLabelSize;
    protected Dimension pYLabelSize;
    protected Dimension pTitleSize;
    protected Dimension pTitle2Size;
    protected int		pMaxYSegmentLabelWidth;
    
    
    public String		pXLabel = "x";
    public String		pYLabel = "y";
    public String		pTitle = "";
    public String		pTitle2 = "";
	
    protected boolean	RepaintBackground;
    protected Image		BgImage;									
    
    public int[] xPoints;
    public int[] yPoints;
    
    FontMetrics	label_metrics = getFontMetrics(P_Font); 
	CapitalCityEU         Owner;

	String[] spalte0Gruppe1;
	String[] spalte0Gruppe2;
	String[] zeile0String;
	String[] zeile0StringCopy;
	int gruppe1Anzahl;
	int gruppe2Anzahl;
	int zeile0Int;
	boolean land;
	int c1;
	int c2;
	int c3;
	/**
	 * drawObject draws a form-10 text object only when its index in dAusgabe equals this value.
	 */
	int stelle;
	/**
	 * Length of zeile0StringCopy.
	 */
	int anzahlXAchse = 3;
	String text = "";
	Zoom OwnerZoom;
  Graphics bufferG; 
  Image buffer;
	
	
    public Plot(CapitalCityEU Owner)                 
        {
		// The arrays allocated below are replaced by the owner's own arrays, so this plot shares
		// them with the owner instead of holding copies.
		this.Owner = Owner;
		spalte0Gruppe1 = new String[Owner.gruppe1Anzahl];
		spalte0Gruppe2 = new String[Owner.gruppe2Anzahl];
		zeile0String = new String[Owner.zeile0Int];
		zeile0StringCopy = new String[anzahlXAchse];
 		
		bgColor = Color.black;
        setBackground(bgColor);
        gitterColor = Color.white;
        axesColor = Color.white;
        labelColor = Color.white;
        RepaintBackground = true;
       	
       	// Loaded relative to the owner's code base. The Zoom constructor does not load it, so
       	// BgImage stays null there.
       	BgImage = Owner.getImage(Owner.getCodeBase(), "./PlotBG.gif");
 
		spalte0Gruppe1 = Owner.spalte0Gruppe1;
		spalte0Gruppe2 = Owner.spalte0Gruppe2;
		zeile0String = Owner.zeile0String;
		// Copies entries 1 to 3 of zeile0String, which therefore needs at least four entries.
		System.arraycopy(zeile0String, 1, zeile0StringCopy, 0, 3); 
		land = Owner.land;
		c1 = Owner.c1;
		c2 = Owner.c2;
		c3 = Owner.c3;
		gruppe1Anzahl = Owner.gruppe1Anzahl;
		gruppe2Anzahl = Owner.gruppe2Anzahl;
		zeile0Int = Owner.zeile0Int;
        }
        
  public Plot(Zoom Owner)                 
        {
		// Same setup as the other constructor, but the settings and arrays come from a zoom window
		// and no background image is loaded.
		OwnerZoom = Owner;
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
     * Inverse of the horizontal mapping in transformPoint. For example, with pRegion.x=50, width
     * 400 and a view of 0..100, pixel 250 gives 200*100/400+0 = 50.
     */
    protected double ConvertX(int XCoordinate)      
        {
        double x = XCoordinate-pRegion.x;
        x = x*(pViewWindow.vwXMax-pViewWindow.vwXMin)/pRegion.width + pViewWindow.vwXMin;
        return x;
        }
    

    /**
     * Flips the axis because screen y grows downward. For example, with pRegion.y=30, height 300
     * and a view of 0..60, pixel 180 gives 30+300-180 = 150, and 150*60/300 = 30.
     */
    protected double ConvertY(int YCoordinate)      
        {
        double y = pRegion.y+pRegion.height-YCoordinate;
        y = y*(pViewWindow.vwYMax-pViewWindow.vwYMin)/pRegion.height + pViewWindow.vwYMin;
        return y;
        }
        

    public void SetAxesColor(Color ax)          
        {
        axesColor = ax;
        }
        
        
    public void SetBgColor(Color bg)        
        {
        bgColor = bg;
        setBackground(bgColor);
        }
    
    
    public void SetGitterColor(Color gt)         
        {
        gitterColor = gt;
        }


    public void SetLabelColor(Color lbl)         
        {
        labelColor = lbl;
        }
    
    
    //For adding Object to be plotted
    public int addObject(Vector ausgabe, boolean refresh)
	{
	try  {
		// Keeps a reference to the caller's vector, so later changes the caller makes to it appear
		// on the next paint. ausgabe must not be null, because the return statement reads its size
		// outside the try.
		dAusgabe = ausgabe;
		if(refresh) repaint();
	    	}
	catch(Exception e)
          	{	System.err.println("[Plot::addPoints]  error adding object");
	        	int i = -1;}
    return dAusgabe.size();
	}


    /**
     * Appends one point and returns the new point count; objects in dAusgabe are not counted.
     */
    public int addPoint(double x, double y, Color color, boolean refresh)
	{
	DataPoint pt = new DataPoint(x, y, color);
	try  {
		pDataPts.addElement(pt);
		if(refresh) repaint();
	    	}
	catch(Exception e)
          	{	System.err.println("[Plot::addPoint]  error adding point");
	        	int i = -1;}
    return pDataPts.size();
	}
        
            
    /**
     * count must not exceed the lengths of x and y. If an index fails partway, the points already
     * added stay in the list and -1 is returned instead of the new size.
     */
    public int addPoints(int count, double[] x, double[] y, Color color, boolean refresh)
        {
        
        try  {
            for(int i=0; i<count; i++)
                pDataPts.addElement(new DataPoint(x[i], y[i], color));
			if(refresh) repaint();
            }
        catch(Exception e)
                {	System.err.println("[Plot::addPoints]  error adding points");
                count = -1;}
        return count < 0 ? count : pDataPts.size();
        }
        
        
    public void clear()                   
        {
        // Only plain points are removed; the objects in dAusgabe stay and reappear on the next
        // paint.
        pDataPts.removeAllElements();
       
        repaint();
        // Blanks the visible panel at once, without waiting for the queued repaint to redraw the
        // grid and axes.
        Graphics g = getGraphics();
        if(g!=null) {
            g.clearRect(0, 0, size().width, size().height);
            g.dispose();
            }
        }

	
    /**
     * The order is required. getFontsSizes supplies the label sizes that drawRegion uses to size
     * pRegion, and drawRegion sets pRegion, xUnit and yUnit, which every later step reads.
     * first_point skips that many leading points and objects.
     */
    protected void draw(Graphics g, int first_point)
        {
        getFontsSizes(g);
        drawRegion(g);
        drawAxes(g);
        drawLabels(g);
        drawPoints(g, first_point);
        drawObject(g, first_point);
        }

        
    protected synchronized void drawAxes(Graphics g)
        {
        g.setColor(axesColor);
        ArrowSize	=  	10;
        
        // The x axis runs along the bottom edge of the plot area.
        g.drawLine(pRegion.x, pRegion.y+pRegion.height, pRegion.x+pRegion.width, pRegion.y+pRegion.height);	
         
		int[] xArrow = new int[3];
		int[] yArrow = new int[3];
	
        // The y axis starts ArrowSize pixels above the plot area and ends at its bottom edge,
        // because the two ArrowSize terms cancel in the end coordinate.
        g.drawLine(pRegion.x, pRegion.y-ArrowSize, pRegion.x, pRegion.y-ArrowSize+pRegion.height+ArrowSize);
        xArrow = new int[3];
        yArrow = new int[3];
        // A filled triangle 8 pixels wide and 6 high that sits on the top of the y axis as its
        // arrowhead.
        xArrow[0] = pRegion.x - 4; xArrow[1] = pRegion.x + 4; xArrow[2] = pRegion.x;
        yArrow[0] = pRegion.y-ArrowSize; yArrow[1] = pRegion.y-ArrowSize; yArrow[2] = pRegion.y-ArrowSize-6;
        g.fillPolygon(xArrow, yArrow, 3);

        g.setColor(labelColor);
        g.setFont(P_Font);
        // The x-coordinate reduces to pRegion.x+pRegion.width+ArrowSize, so the label sits just
        // right of the axis end, half a label height above it.
        g.drawString(pXLabel, pRegion.x+(pRegion.width-pXLabelSize.width)+ArrowSize+pXLabelSize.width, pRegion.y+pRegion.height-pXLabelSize.height/2);
        // Centres the y label on the axis unless it would start within 5 pixels of the panel edge.
        // For example, pRegion.x=40 with a label width of 20 gives 30, which is kept; otherwise
        // the label is pinned at x=5.
        if(pRegion.x-pYLabelSize.width/2>5)
            {
            g.drawString(pYLabel, pRegion.x-pYLabelSize.width/2, pRegion.y-pYLabelSize.height-4);
            }
        else
            {
            g.drawString(pYLabel, 5, pRegion.y-pYLabelSize.height-4);
            }
		
	}
        
    
    protected void drawLabels(Graphics g)
        {
        int			i;
	
        g.setFont(P_Font);
        
        g.setColor(farben.rot);
        // Subtraction binds tighter than >>, so this computes (plot width minus title width)/2 and
        // centres the red title over the plot area. The blue subtitle goes one title height lower,
        // less 2 pixels.
        g.drawString(pTitle, pRegion.x +(pRegion.width-pTitleSize.width>>1), P_BorderHeight + pTitleSize.height/2);
        g.setColor(farben.blau);
        g.drawString(pTitle2, pRegion.x +(pRegion.width-pTitle2Size.width>>1), P_BorderHeight + pTitleSize.height/2 + pTitleSize.height-2);
        
         g.setColor(labelColor);
        g.setFont(P_Font);
		boolean b = true;
		String str;
		// b stays true only if every y segment title, at indices 1 to ySegments+1, prints as a
		// Double ending in ".0". For example, 10.0 and 20.0 keep it true, while 2.5 clears it.
		for(i=1; i<=ySegments+1; i++)
            {
            str = new Double(pViewWindow.ySegmTitles[i]).toString();
            if(str.length()>2)
            	if(str.charAt(str.length()-2)=='.'&&str.charAt(str.length()-1)=='0')
            	{}
            	else 
            		{b=false;
            		break;}
			else b = false;
            }
        
		for(i=1; i<=ySegments+1; i++)
            {
            str = new Double(pViewWindow.ySegmTitles[i]).toString();
            // "0.0" always prints as "0". Otherwise, when every title is whole, ".0" is dropped,
            // and any text is cut to 5 characters, so 1234.5 shows as "1234.".
            if(str.equals("0.0"))
            	str = "0";
			else if(b) str = str.substring(0, str.length()-2);
            if(str.length()>5)
            	str = str.substring(0, 5);
            // Right-aligned 4 pixels left of the axis. Index 1 sits on the bottom edge and index
            // ySegments+1 on the top. Adding half a label height and subtracting a fifth centres
            // the text roughly on its grid line.
            g.drawString(str, pRegion.x-metrics.stringWidth(str)-4, pRegion.y+(ySegments-i+1)*yUnit+pXLabelSize.height/2-pXLabelSize.height/5);
            }
        b = true;
		for(i=1; i<=xSegments+1; i++)
            {
            str = new Double(pViewWindow.xSegmTitles[i]).toString();
            if(str.length()>2)
            	if(str.charAt(str.length()-2)=='.'&&str.charAt(str.length()-1)=='0')
            	{}
            	else 
            		{b=false;
            		break;}
			else b = false;
            }
        
        double eins = 1.0;
		// Draws xSegments-1 category names, so the chosen array needs at least that many entries;
		// a c1 other than 0 or 1 draws none. For example, with xUnit=50, i=3 and c1==0, the name
		// is centred at pRegion.x+150 and shifted right by (int)1.5 = 1 pixel.
		for(i=1; i<xSegments; i++)
			{
			if(c1==0){
					str = spalte0Gruppe1[i - 1];
            		g.drawString(str, pRegion.x+i*xUnit-metrics.stringWidth(str)/2 + (int)(i*eins/2), pRegion.y+pRegion.height+pXLabelSize.height);
					}
			else if(c1==1){
					str = spalte0Gruppe2[i - 1];
            		// The group-2 names start in the middle of segment i rather than being centred
            		// on a boundary, and drift i pixels to the right.
            		g.drawString(str, pRegion.x+(i-1)*xUnit+xUnit/2 +(int)(i*eins), pRegion.y+pRegion.height+pXLabelSize.height);
					}
			}
		}

                       
    protected void drawObject(Graphics g, int first_point)
        {
        for(int i=first_point; i<dAusgabe.size(); i++) {
        // Each object is drawn inside its own try, so a bad entry is reported and the remaining
        // objects are still drawn.
        try{
        	DataObject dob = (DataObject) dAusgabe.elementAt(i);
			if(dob.doForm == 1) {//Linie
				DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1, dob.doColor);
	            Point  pt1 = transformPoint(dpt1);

				DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2, dob.doColor);
	            Point  pt2 = transformPoint(dpt2);
	            
	            g.setColor(dob.doColor);
				g.drawLine(pt1.x, pt1.y, pt2.x, pt2.y);
				}
			else if(dob.doForm == 2) {//Rechteck (Balken)
				DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1, dob.doColor);
	            Point  pt1 = transformPoint(dpt1);
				
				DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2, dob.doColor);
	            Point  pt2 = transformPoint(dpt2);

	            g.setColor(dob.doColor);
	            // A bar whose two y values are both 0 is drawn as a black "-" mark at its
	            // horizontal midpoint, 7 pixels above the baseline.
	            if(dob.doY1 == 0 && dob.doY2 == 0){
	            	g.setColor(Color.black);
	            	g.drawString("-", pt1.x + (pt2.x - pt1.x)/2, pt1.y - 7);
	            	}
	            else if(pt2.y > pt1.y){
					g.fillRect(pt1.x, pt1.y, pt2.x - pt1.x, pt2.y - pt1.y);
		            g.setColor(Color.black);
				  	g.drawRect(pt1.x, pt1.y, pt2.x - pt1.x, pt2.y - pt1.y);
                	}
				else{
					g.fillRect(pt1.x, pt2.y, pt2.x - pt1.x, pt1.y - pt2.y);
		            g.setColor(Color.black);
				  	g.drawRect(pt1.x, pt2.y, pt2.x - pt1.x, pt1.y - pt2.y);
					}   
				}
			else if(dob.doForm == 3) {//Punkt
				DataPoint dpt = new DataPoint(dob.doX1, dob.doY1, dob.doColor);
	            Point  pt = transformPoint(dpt);
				// Shifts the 4x4 square left by 1 and up by 2 so that it roughly covers the point.
				pt.x --;
	            pt.y -= 2;
				
	            g.setColor(dob.doColor);
				g.fillRect(pt.x, pt.y, 4, 4);
				}
			else if(dob.doForm == 4) {//Kreis, nothing
				
				}
			else if(dob.doForm == 5) {//Rechteck
				DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1, dob.doColor);
	            Point  pt1 = transformPoint(dpt1);
				
				DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2, dob.doColor);
	            Point  pt2 = transformPoint(dpt2);

	            g.setColor(dob.doColor);
				// Normalises the vertical order so the outline is drawn whichever of doY1 or doY2
				// is larger.
				g.drawRect(pt1.x, Math.min(pt1.y, pt2.y), pt2.x - pt1.x, Math.abs(pt2.y - pt1.y));
				}
			else if(dob.doForm == 6) {//Linie mit Text
			
				DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1, dob.doColor);
	            Point  pt1 = transformPoint(dpt1);

				DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2, dob.doColor);
	            Point  pt2 = transformPoint(dpt2);
	            
	            g.setColor(dob.doColor);
				g.drawLine(pt1.x, pt1.y, pt2.x, pt2.y);
				// Centres the text horizontally over the line's second end, 2 pixels above it.
				g.drawString(dob.doText, pt2.x - metrics.stringWidth(dob.doText)/2, pt2.y - 2);
				}
			else if(dob.doForm == 7) {//Linie 
			
				DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1, dob.doColor);
	            Point  pt1 = transformPoint(dpt1);

				DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2, dob.doColor);
	            Point  pt2 = transformPoint(dpt2);
	            
	            g.setColor(dob.doColor);
				g.drawLine(pt1.x, pt1.y, pt2.x, pt2.y);
				}
			else if(dob.doForm == 10 && stelle == i) {
				DataPoint dpt = new DataPoint(dob.doX1, dob.doY1, dob.doColor);
	            Point  pt = transformPoint(dpt);
	            g.setColor(dob.doColor);
	            // Text that would run past the panel's right edge is moved left so it ends 3
	            // pixels before that edge.
	            if(pt.x+3 + metrics.stringWidth(dob.doText)> size().width) 
	            	g.drawString(dob.doText, size().width-metrics.stringWidth(dob.doText)-3, pt.y-3);
	        	else 
	            	g.drawString(dob.doText, pt.x+3, pt.y-3);
				}
				
			else if(dob.doForm == 11) {

				DataPoint dpt = new DataPoint(dob.doX1, dob.doY1, dob.doColor);
	            Point  pt = transformPoint(dpt);
	            g.setColor(dob.doColor);

				// The object's point becomes the text baseline's left end, with no offset.
				g.drawString(dob.doText, pt.x, pt.y );
				}
			}
			catch(Exception e)
        	{
        		System.out.println("Kessler");
        		}	
		}
			
		}
					
							
	protected void drawPoints(Graphics g, int first_point)
        {

        // Draws each point as a 3x3 square centred on its mapped pixel, in the point's own colour.
        for(int i=first_point; i<pDataPts.size(); i++) {
        
        	DataPoint dpt = (DataPoint) pDataPts.elementAt(i);
            Point  pt = transformPoint(dpt);
            g.setColor(dpt.dpColor);
			g.fillRect(pt.x-1, pt.y-1, 3, 3);
			}
			
		}
        
    
    protected void drawRegion(Graphics g)
        {
        // Example: on a 500x400 panel with a widest left label of 30 and a title height of 14,
        // this gives x=40, y=30, width 500-16-30-15=439 and height 400-24-28-5=343.
        pRegion.x = P_BorderWidth+Math.max(pXLabelSize.width, pMaxYSegmentLabelWidth)+2;
        pRegion.y = P_BorderHeight*2+pTitleSize.height;
        pRegion.width = size().width-2*P_BorderWidth-Math.max(pXLabelSize.width, pMaxYSegmentLabelWidth)-15;
        pRegion.height = size().height-3*P_BorderHeight-2*pTitleSize.height-5;

        g.setColor(gitterColor);
        g.drawRect(pRegion.x, pRegion.y, pRegion.width, pRegion.height);

        // Integer division. With a width of 439 and 5 segments, xUnit is 87, which leaves a
        // 4-pixel remainder, so the last boundary falls short of the right edge.
        xUnit = pRegion.width/xSegments;
        yUnit = pRegion.height/ySegments;

        // Horizontal grid lines at each inner segment boundary. The outer edges come from the
        // drawRect call above, and a height of 0 keeps every line horizontal.
        for(int i=1; i<=ySegments-1; i++)
            {
            tRegion.x = pRegion.x;       
            tRegion.y = pRegion.y+pRegion.height-i*yUnit;
            tRegion.width = pRegion.width;
            tRegion.height = 0; 
            g.setColor(gitterColor);
            g.drawLine(tRegion.x, tRegion.y, tRegion.x + tRegion.width, tRegion.y + tRegion.height);
            }
        }
        
        
    protected void getFontsSizes(Graphics g)
        {
        // The sizes are measured once and cached. Only setLabels clears pTitleSize, so setTitel2
        // alone leaves the old subtitle size in place.
        if(pTitleSize==null)
            {
            metrics = g.getFontMetrics(P_Font);
            pXLabelSize = new Dimension(metrics.stringWidth(pXLabel),
                metrics.getMaxAscent()+metrics.getMaxDescent());
            pYLabelSize = new Dimension(metrics.stringWidth(pYLabel), pXLabelSize.height);
            // Measures the unformatted Double text, so this width can be larger than the trimmed
            // labels that drawLabels actually prints.
            pMaxYSegmentLabelWidth = getMaxYSegmentLabelWidth(metrics);
            if(pTitle!="")
                pTitleSize = new Dimension(metrics.stringWidth(pTitle), pXLabelSize.height);
            else
                pTitleSize = new Dimension(0, 0);
            if(pTitle2!="")
                pTitle2Size = new Dimension(metrics.stringWidth(pTitle2), pXLabelSize.height);
            else
                pTitle2Size = new Dimension(0, 0);
                
            metrics = g.getFontMetrics(P_Font);
            }
        }
        
    protected int getMaxYSegmentLabelWidth(FontMetrics metrics)
        {
        int i, maxWitdth = 0;

        // Reads ySegmTitles[1] to ySegmTitles[ySegments+1], so the array needs at least
        // ySegments+2 entries.
        for(i=1; i<=ySegments+1; i++)
            {
            int tmpWidth = metrics.stringWidth(new Double(pViewWindow.ySegmTitles[i]).toString());
            if(maxWitdth<tmpWidth)
                maxWitdth = tmpWidth;
            }
        return maxWitdth;
        }
        
	
	public void paint(Graphics g)
		{
        draw(g, 0);
		}

            
    public void setLabels(String title, String x_label, String y_label)
        {	
        // Resetting pTitleSize makes the next paint measure all labels and titles again.
        pTitle = title;
        pXLabel = x_label;
        pYLabel = y_label;
        pTitleSize = null;
        }
        
    public void setLand(boolean land){
    	this.land = land;
    }
    
    protected void setRepaintAll(boolean whether)
        {
        RepaintBackground = whether;
        }
        

    public void setTitel2(String t)                     
        {
        pTitle2 = t;
        }              
        
        
    public void setWindow(double xmin, double ymin, double xmax, double ymax)
        {
        // Replaces the view range but keeps the current xSegments and ySegments.
        pViewWindow = new ViewWindow(xmin, ymin, xmax, ymax);
        }
        

    public void setWindow(ViewWindow viewwin)
        {
        pViewWindow = viewwin;
        // The segment counts are copied here, so later changes to the same ViewWindow's counts
        // have no effect until setWindow is called again.
        xSegments = pViewWindow.xSegments;
        ySegments = pViewWindow.ySegments;
        }


    public void setXLabelString(String text){
    	this.text = text;
    	}
    	
    public void setXLabels(int c1){
    	// 0 makes drawLabels use spalte0Gruppe1 for the x categories and 1 makes it use
    	// spalte0Gruppe2.
    	this.c1 = c1;
    	}
    
  
    protected Point transformPoint(DataPoint pt)   // from data coordinates to screen pixel coordinates
        {

        int X, Y;
		
        // Values outside the view are clamped to the plot edge. For example, with a view of
        // 0..100, pRegion.x=40 and width 400, dpX=25 maps to 140 and dpX=150 maps to 439.
        if(pt.dpX < pViewWindow.vwXMin)
            X = pRegion.x;
        else
            if(pt.dpX > pViewWindow.vwXMax)
                X = pRegion.x + pRegion.width - 1;
            else
                X = pRegion.x + (int)((pt.dpX - pViewWindow.vwXMin) / (pViewWindow.vwXMax - pViewWindow.vwXMin) * pRegion.width);
                
        // Vertical values are flipped. For example, with a view of 0..60, pRegion.y=30 and height
        // 300, dpY=30 maps to 30+300-150 = 180.
        if(pt.dpY < pViewWindow.vwYMin)
            Y = pRegion.y + pRegion.height - 1;
        else
            if(pt.dpY > pViewWindow.vwYMax)
                Y = pRegion.y;
            else
                Y = pRegion.y + pRegion.height - (int)((pt.dpY - pViewWindow.vwYMin) / (pViewWindow.vwYMax - pViewWindow.vwYMin) * pRegion.height);
                
        return new Point(X, Y);
        }

    public synchronized void update(Graphics g) {
    Dimension d = size();
    // A new offscreen image the size of the panel is created on every update. It is cleared to the
    // background colour, painted, and then drawn to the screen in one step, which replaces the
    // default clear-then-paint behaviour.
    buffer=createImage(d.width,d.height);
    bufferG=buffer.getGraphics();
    if(bufferG!=null) {
      Color Ctmp = getForeground();
      bufferG.setColor(getBackground());
      bufferG.fillRect(0,0,d.width,d.height);
      bufferG.setColor(Ctmp);
      paint(bufferG);
      g.drawImage(buffer,0,0,null);
      bufferG.dispose();
    }
  }
	}
