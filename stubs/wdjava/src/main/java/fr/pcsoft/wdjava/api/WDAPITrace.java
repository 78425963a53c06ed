/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): traces, handed on to the runtime's own fr.pcsoft.wdjava.log.LogWriter. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPITrace {
	private static Object appel(String methode, Class<?>[] types, Object... args) {
		try {
			Class<?> c = Class.forName("fr.pcsoft.wdjava.log.LogWriter");
			java.lang.reflect.Method m = c.getDeclaredMethod(methode, types);
			m.setAccessible(true);
			return m.invoke(null, args);
		} catch (ReflectiveOperationException e) {
			System.err.println(args.length > 0 ? String.valueOf(args[args.length - 1]) : methode);
			return null;
		}
	}

	public static void trace(Object message) { appel("write", new Class<?>[] { String.class }, WDObjet.texte(message)); }
	public static void traceDebut(Object options) { traceDebut(options, ""); }
	/** options: 2 paused, 4 to the file, 8 to the console, 16 empties the file */
	public static void traceDebut(Object options, Object fichier) {
		appel("configure", new Class<?>[] { int.class, String.class }, (int) WDObjet.nombre(options), WDObjet.texte(fichier));
	}
	public static void traceFin() { appel("reset", new Class<?>[0]); }
}
