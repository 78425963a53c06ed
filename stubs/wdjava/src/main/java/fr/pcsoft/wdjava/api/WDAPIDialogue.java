/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the dialogs of the language, on the console. */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.Console;

public class WDAPIDialogue {
	public static void info(Object message) { Console.message(WDObjet.texte(message)); }
	public static void info(Object titre, Object message) { Console.message(WDObjet.texte(titre) + " " + texte(message)); }
	public static void erreur(Object message) { Console.message("Erreur : " + WDObjet.texte(message)); }
	public static WDObjet ouiNon(Object question) { return new WDBooleen(Console.question(WDObjet.texte(question))); }
	/** the answer that Entrée gives first, then the question, which may come as the lines of its text */
	public static WDObjet ouiNon(Object defaut, Object question) { return ouiNon(texte(question)); }
	/** a message, or the lines of one */
	private static String texte(Object message) { return message instanceof String[] ? String.join("\r\n", (String[]) message) : WDObjet.texte(message); }
}
