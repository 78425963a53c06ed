/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): file names of the runtime. */
package fr.pcsoft.wdjava.file;

import java.io.File;

public class FileUtils {
	public static File getFile(String nom) { return new File(nom); }
	public static String completeDirectory(String rep) { return rep.endsWith("/") ? rep : rep + "/"; }
	/** the application's own folder (fRepExe) */
	public static String getDefaultDirectory() { return System.getProperty("wdjava.repExe", System.getProperty("user.dir")); }
}
