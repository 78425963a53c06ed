/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the web services the project declares; none is called. */
package fr.pcsoft.wdjava.ws;

import java.util.LinkedHashMap;
import java.util.Map;

public class WDWSManager {
	private static final Map<String, String> services = new LinkedHashMap<>();
	public static void declarerWebService(String nom, String adresse) { services.put(nom, adresse); }
}
