/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): sockets, handed on to the runtime's own fr.pcsoft.wdjava.socket.SocketManager. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDAPISocket {
	private static Object appel(String methode, Class<?>[] types, Object... args) {
		try {
			Class<?> c = Class.forName("fr.pcsoft.wdjava.socket.SocketManager");
			java.lang.reflect.Method m = c.getDeclaredMethod(methode, types);
			m.setAccessible(true);
			return m.invoke(null, args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			WDException.reset();
			throw new WDException(String.valueOf(e.getCause().getMessage()));
		} catch (ReflectiveOperationException e) {
			throw new WDException("Sockets indisponibles : " + e);
		}
	}

	public static WDObjet socketExiste(Object nom) { return new WDBooleen(appel("isConnected", new Class<?>[] { String.class }, WDObjet.texte(nom))); }
	/** connects to host:port within the default timeout */
	public static WDObjet socketConnecte(Object nom, Object port, Object adresse) {
		try {
			appel("connect", new Class<?>[] { String.class, int.class, String.class, int.class }, WDObjet.texte(nom), (int) WDObjet.nombre(port), WDObjet.texte(adresse), 5000);
			return new WDBooleen(true);
		} catch (WDException e) {
			return new WDBooleen(false);
		}
	}
	public static void socketChangeModeTransmission(Object nom, Object mode) {
		appel("setOptions", new Class<?>[] { String.class, int.class, String.class }, WDObjet.texte(nom), (int) WDObjet.nombre(mode), "");
	}
	public static WDObjet socketEcrit(Object nom, Object donnees) {
		try {
			appel("send", new Class<?>[] { String.class, byte[].class }, WDObjet.texte(nom), WDObjet.texte(donnees).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
			return new WDBooleen(true);
		} catch (WDException e) {
			return new WDBooleen(false);
		}
	}
	/** what arrived within the timeout (ms), at most max bytes; "" when nothing did */
	public static WDObjet socketLit(Object nom, Object bloquant, Object timeout, Object max) {
		WDBuffer b = new WDBuffer();
		try {
			Object r = appel("receive", new Class<?>[] { String.class, boolean.class, int.class, int.class }, WDObjet.texte(nom),
					WDObjet.of(bloquant).getBoolean(), (int) WDObjet.nombre(timeout), (int) WDObjet.nombre(max));
			if (r != null) b.setValeur(new String((byte[]) r, java.nio.charset.StandardCharsets.ISO_8859_1));
		} catch (WDException e) {
		}
		return b;
	}
	public static void socketFerme(Object nom) {
		try {
			appel("closeConnection", new Class<?>[] { String.class }, WDObjet.texte(nom));
		} catch (WDException e) {
		}
	}
}
