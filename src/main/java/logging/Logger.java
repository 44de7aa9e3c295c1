/*
 * Routes every logging call to one private writer. The writer drops the message unless init
 * enabled logging, falls back to the global tag when a call passes a null tag, and appends a
 * throwable's stack trace. The public names differ only in priority (debug, verbose, info, warn,
 * error) and in whether they take a tag. Calls made before init are dropped, because enabled
 * starts false.
 */
package logging;

import android.util.Log;

/**
 * Static log facade over android.util.Log: off unless init turns it on, one global tag.
 */
public final class Logger {

    private static boolean enabled;
    /**
     * Used whenever a call's tag is null; init replaces it.
     */
    private static String globalTag = "Logger";

    private Logger() {
    }

    public static void init(boolean enable, String tag) {
        enabled = enable;
        globalTag = tag;
    }

    private static void write(int priority, String tag, Object msg, Throwable t) {
        if (!enabled) {
            return;
        }
        // String concatenation turns a null msg into "null" and adds nothing for a null throwable;
        // with a throwable, its stack trace follows on a new line.
        Log.println(priority, tag == null ? globalTag : tag, msg + (t == null ? "" : "\n" + Log.getStackTraceString(t)));
    }

    public static void log(String tag, Object msg) { write(Log.DEBUG, tag, msg, null); }
    public static void log(Object msg) { write(Log.DEBUG, null, msg, null); }
    /**
     * The three parts are joined before write is called, so the join happens even when logging is
     * off; for example "x", "y", "z" logs "xyz".
     */
    public static void log(String tag, String a, String b, String c) { write(Log.DEBUG, tag, a + b + c, null); }
    public static void print(String tag, Object msg) { write(Log.DEBUG, tag, msg, null); }
    public static void print(Object msg) { write(Log.DEBUG, null, msg, null); }
    public static void logTagged(String tag, Object msg) { write(Log.DEBUG, tag, msg, null); }
    public static void logWithTag(String tag, Object msg) { write(Log.DEBUG, tag, msg, null); }
    public static void d(String tag, Object msg) { write(Log.DEBUG, tag, msg, null); }
    public static void debug(String tag, Object msg) { write(Log.DEBUG, tag, msg, null); }
    public static void debug(Object msg) { write(Log.DEBUG, null, msg, null); }
    public static void logDebug(Object msg) { write(Log.DEBUG, null, msg, null); }
    public static void verbose(String tag, Object msg) { write(Log.VERBOSE, tag, msg, null); }
    public static void i(Object msg) { write(Log.INFO, null, msg, null); }
    public static void info(String tag, Object msg) { write(Log.INFO, tag, msg, null); }
    public static void info(Object msg) { write(Log.INFO, null, msg, null); }
    public static void logInfo(String tag, Object msg) { write(Log.INFO, tag, msg, null); }
    public static void logInfo(String tag, String a, String b, String c) { write(Log.INFO, tag, a + b + c, null); }
    public static void warn(String tag, Object msg) { write(Log.WARN, tag, msg, null); }
    public static void warn(Object msg) { write(Log.WARN, null, msg, null); }
    public static void e(String tag, Object msg) { write(Log.ERROR, tag, msg, null); }
    public static void e(Object msg) { write(Log.ERROR, null, msg, null); }
    public static void error(String tag, Object msg) { write(Log.ERROR, tag, msg, null); }
    public static void error(Object msg) { write(Log.ERROR, null, msg, null); }
    /**
     * The only method that passes a throwable on; every other one passes null.
     */
    public static void error(String tag, String msg, Throwable t) { write(Log.ERROR, tag, msg, t); }
    public static void logError(Object msg) { write(Log.ERROR, null, msg, null); }
}
