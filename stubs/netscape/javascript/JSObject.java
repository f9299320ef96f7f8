package netscape.javascript;

import java.applet.Applet;
import java.util.Arrays;

/**
 * Stand-in for the Java Plug-in's LiveConnect JSObject and the browser page behind it: the page's window
 * prints each call of its JavaScript functions, with the arguments, on one line of standard output.
 */
public class JSObject {

    public static JSObject getWindow(Applet applet) {
        return new JSObject();
    }

    /**
     * Prints instead of running the page's JavaScript function, unlike LiveConnect.
     */
    public Object call(String methodName, Object[] args) {
        System.out.println(methodName + Arrays.toString(args));
        return null;
    }
}
