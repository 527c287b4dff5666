/*
 * Stand-in for the browser's JavaScript bridge: the error a page script call may raise.
 */
package netscape.javascript;

/**
 * No message constructors, unlike the plug-in's class.
 */
public class JSException extends RuntimeException {
}
