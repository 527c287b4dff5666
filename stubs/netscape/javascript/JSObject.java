/*
 * Stand-in for the browser's JavaScript bridge, which came with the Java plug-in and which no
 * browser has now. getWindow hands out the page's window; eval prints the script it is given on
 * one line of standard output instead of running it.
 */
package netscape.javascript;

import java.applet.Applet;

public class JSObject {

    public static JSObject getWindow(Applet applet) {
        return new JSObject();
    }

    public Object eval(String script) {
        System.out.println(script);
        // Always null; the browser returns the script's result.
        return null;
    }
}
