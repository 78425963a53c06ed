/*
 * Appends timestamped debug messages to msrso.log in the working directory through one static
 * FileWriter shared by all callers. WriteMessage opens it lazily, the constructor closes and
 * reopens it, and CloseFile flushes and closes it so the next write reopens in append mode.
 */
package com.rallelia;

import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TraceLog {
	
	static FileWriter 	m_fr = null;
	
	public static final String DATE_FORMAT_NOW = "yyyy-MM-dd HH:mm:ss";
	
	public TraceLog() {
		CloseFile();
		try {
			m_fr = new FileWriter("msrso.log", true); //append to end
		} catch (Exception e) {
			System.out.println(e.toString());
		}
	}
	public static void CloseFile() {
		if (m_fr != null) {
			try {
				m_fr.flush();
				m_fr.close();
				m_fr = null;
			} catch (Exception e) {
				System.out.println(e.toString());
			}
		}		
	}
	
	public static void WriteMessage(final String msg,boolean DEBUG) {
		// The file is opened even when DEBUG is false, so the first call creates it either way.
		if (m_fr == null) {	//open the log file if it is not open yet
			try {
				m_fr = new FileWriter("msrso.log", true); //append to end
			} catch (Exception e) {
				System.out.println(e.toString());
			}
		}
		if(DEBUG){
			
		        String timeStamp = "";
			timeStamp = now();
			try {
				m_fr.write(timeStamp + " - " + msg + "\r\n");
				m_fr.flush();
			} catch (Exception e) {
				System.out.println(e.toString());
				// Clearing the writer makes the next call reopen the file, appending after what
				// was written.
				m_fr = null;
			}
						
			System.out.println(msg);
		}
	}
	
	public static String now() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_NOW);
        return sdf.format(cal.getTime());
 
    }
	
}
