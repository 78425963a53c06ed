/*
 * Prints prefixed Info, Warn or Error lines to standard output, formatting arguments into the
 * message, while enable_logging is true.
 */
package com.brivetor.jpos;

public class Log {

    static boolean enable_logging = true;

    public static void i(String msg, Object... args) {
        if(enable_logging) {
            // The message is used as the format pattern, so a literal % in it must be written %%.
            System.out.format("Info " + msg + "\n", args);
        }
    }

    public static void w(String msg, Object... args) {
        if(enable_logging) {
            System.out.format("Warn " + msg + "\n", args);
        }
    }

    public static void e(String msg, Object... args) {
        if(enable_logging) {
            System.out.format("Error " + msg + "\n", args);
        }
    }
};
