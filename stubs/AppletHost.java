/*
 * Stand-in for the browser's applet runtime, which no browser has now. It reads the page's
 * <applet> tag (code, width, height) and its <param> tags, creates the applet, gives it its
 * parameters, the page's folder as code and document base and an AppletContext that loads images,
 * sizes it, puts it into a Frame and calls init() and start(). Closing the frame ends the program.
 *
 *   java --limit-modules java.desktop -cp target/classes AppletHost web/CapitalCityEU.html
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppletHost implements AppletStub, AppletContext {

    private static final Pattern APPLET = Pattern.compile("<applet\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
    private static final Pattern PARAM = Pattern.compile("<param\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"");

    private final Map<String, String> parameters = new HashMap<>();
    private final URL base;

    private AppletHost(URL base) {
        this.base = base;
    }

    public static void main(String[] args) throws Exception {
        File page = new File(args[0]).getAbsoluteFile();
        String html = new String(Files.readAllBytes(page.toPath()), "UTF-8");
        AppletHost host = new AppletHost(page.getParentFile().toURI().toURL());

        Matcher appletTag = APPLET.matcher(html);
        appletTag.find();
        Map<String, String> applet = attributes(appletTag.group(1));
        Matcher param = PARAM.matcher(html);
        while (param.find()) {
            Map<String, String> attributes = attributes(param.group(1));
            host.parameters.put(attributes.get("name"), attributes.get("value"));
        }

        String code = applet.get("code").replaceAll("\\.class$", "");
        Applet instance = (Applet) Class.forName(code).getDeclaredConstructor().newInstance();
        Dimension size = new Dimension(Integer.parseInt(applet.get("width")), Integer.parseInt(applet.get("height")));
        instance.setStub(host);
        instance.setSize(size);
        instance.setPreferredSize(size);

        Frame frame = new Frame(code);
        frame.add(instance);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        instance.init();
        frame.pack();
        frame.setVisible(true);
        instance.start();
    }

    private static Map<String, String> attributes(String tag) {
        Map<String, String> attributes = new HashMap<>();
        Matcher attribute = ATTRIBUTE.matcher(tag);
        while (attribute.find()) {
            attributes.put(attribute.group(1).toLowerCase(), attribute.group(2));
        }
        return attributes;
    }

    // AppletStub

    public boolean isActive() {
        // Always true here, even during init; a browser marked the applet active only just before
        // start.
        return true;
    }

    public URL getDocumentBase() {
        return base;
    }

    public URL getCodeBase() {
        return base;
    }

    public String getParameter(String name) {
        return parameters.get(name);
    }

    public AppletContext getAppletContext() {
        return this;
    }

    public void appletResize(int width, int height) {
    }

    // AppletContext: images are loaded, the rest does nothing

    public Image getImage(URL url) {
        return Toolkit.getDefaultToolkit().getImage(url);
    }

    public AudioClip getAudioClip(URL url) {
        // No clip is loaded, where a browser returned one.
        return null;
    }

    public Applet getApplet(String name) {
        return null;
    }

    public Enumeration<Applet> getApplets() {
        return Collections.emptyEnumeration();
    }

    /**
     * Nothing opens here, where a browser showed the document at the URL.
     */
    public void showDocument(URL url) {
    }

    public void showDocument(URL url, String target) {
    }

    /**
     * The text is dropped, where a browser showed it in its status line.
     */
    public void showStatus(String status) {
    }

    public void setStream(String key, InputStream stream) {
    }

    public InputStream getStream(String key) {
        return null;
    }

    public Iterator<String> getStreamKeys() {
        return Collections.emptyIterator();
    }
}
