/*
 * Static, process-wide logger: initLog opens a file for appending, each level method filters by
 * logLevel, and sendLog stamps the entry with date and time, then writes and flushes it. Entries
 * are dropped until initLog succeeds, since isOpen stays false.
 */
package com.ft.jpos;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;

/**
 * Utility class to facilitate program logging.
 * Log entries are appended to a file; at debug level they are also
 * written to System.out.
 */
public class Log{
    public final static int DEBUG		= 0;
    public final static int INFO		= 1;
    public final static int WARNING	= 2;
    public final static int FATAL		= 3;
        
    private static FileWriter f;
    private static PrintWriter logprintwriter;
    /**
     * Lower is more verbose: at INFO (1), info, warning and fatal are written, but debug is not.
     */
    private static int logLevel = INFO;
    private static boolean isOpen = false;

	public static int getLogLevel(){
		return logLevel;
	}
	public static void setLogLevel(int logLevel){
		Log.logLevel = logLevel;
	}     
    
    /**
     * On failure the error goes to System.err and isOpen stays false, but the level is still set.
     */
    public static void initLog(String fname, int ll)
    {
        try{
            f = new FileWriter(fname, true);
            logprintwriter = new PrintWriter( f );    
            isOpen = true;
        }
        catch (IOException e) {
           System.err.println("Failed to create log file, "+ e.toString());
        }      
        logLevel = ll;   
    }
    
    public static void debug(String s){
		if (logLevel < INFO)
		    sendLog( "<DEBUG>   <"+s.trim()+">" );
	}
	
	public static void info(String s){
		if (logLevel <  WARNING)
		    sendLog( "<INFO>    <"+s.trim()+">" );	
	}

	public static void warning(String s){
		if (logLevel < FATAL)
		    sendLog( "<WARNING> <"+s.trim()+">" );
	}

	public static void fatal(String s){
		// fatal entries are logged regardless of the log level
		sendLog( "<FATAL>   <"+s.trim()+">" );
	}

	static void sendLog(String s) {
		if (isOpen)
		{
			Date d = new Date();
			// The lock keeps lines from concurrent callers whole; the console echo happens only at
			// DEBUG.
			synchronized(logprintwriter){
				logprintwriter.println("<"+DateFormat.getDateTimeInstance().format(d)+ ">" + s.trim());
				logprintwriter.flush();
				if (logLevel < INFO)
					System.out.println("<"+DateFormat.getDateTimeInstance().format(d)+ ">" + s.trim());
			}
		}
	}
}
