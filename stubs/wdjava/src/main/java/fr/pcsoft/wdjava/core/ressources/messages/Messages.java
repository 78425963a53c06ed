/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the runtime's messages; a key is its own message. */
package fr.pcsoft.wdjava.core.ressources.messages;

public class Messages {
	public static String getMessage(String cle) { return cle; }
	public static String formatMessage(String cle, String argument) { return cle + " " + argument; }
}
