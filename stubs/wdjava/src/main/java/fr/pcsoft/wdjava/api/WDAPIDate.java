/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): dates (YYYYMMDD) and times (HHMMSSCC) of the language. */
package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Builds the language's date and time strings with java.time, taking day and month names from the
 * project when it has them and from French defaults otherwise.
 */
public class WDAPIDate {
	public static WDObjet dateSys() { return new WDChaineU(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)); }
	public static WDObjet heureSys() { LocalTime t = LocalTime.now(); return new WDChaineU(String.format("%02d%02d%02d%02d", t.getHour(), t.getMinute(), t.getSecond(), t.getNano() / 10_000_000)); }

	/** a date by a mask: JJJJ weekday, JJ day, MMMM month name, MM month, AAAA year, AA two digits */
	public static WDObjet dateVersChaine(Object date, Object masque) {
		String d = WDObjet.texte(date);
		if (d.length() < 8) return new WDChaineU("");
		LocalDate j = LocalDate.parse(d.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE);
		String[] jours = projet("jours"), mois = projet("mois");
		String m = WDObjet.texte(masque);
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < m.length();) {
			// JJJ and MMM, the language's short-name masks, are not recognised here: JJJ gives the
			// two-digit day followed by a literal J.
			if (m.startsWith("JJJJ", i)) { s.append(jours[j.getDayOfWeek().getValue() - 1]); i += 4; }
			else if (m.startsWith("JJ", i)) { s.append(String.format("%02d", j.getDayOfMonth())); i += 2; }
			else if (m.startsWith("MMMM", i)) { s.append(mois[j.getMonthValue() - 1]); i += 4; }
			else if (m.startsWith("MM", i)) { s.append(String.format("%02d", j.getMonthValue())); i += 2; }
			else if (m.startsWith("AAAA", i)) { s.append(j.getYear()); i += 4; }
			else if (m.startsWith("AA", i)) { s.append(String.format("%02d", j.getYear() % 100)); i += 2; }
			else s.append(m.charAt(i++));
		}
		return new WDChaineU(s.toString());
	}

	private static String[] projet(String quoi) {
		WDProjet p = WDProjet.getInstance();
		String liste = p == null ? null : quoi.equals("jours") ? p.getJourSemaine() : p.getMoisAnnee();
		if (liste == null) liste = quoi.equals("jours") ? "Lundi;Mardi;Mercredi;Jeudi;Vendredi;Samedi;Dimanche"
				: "Janvier;Février;Mars;Avril;Mai;Juin;Juillet;Août;Septembre;Octobre;Novembre;Décembre";
		return liste.split(";");
	}

	/** HH:MM:SS:CC */
	public static WDObjet heureVersChaine(Object heure) {
		String h = (WDObjet.texte(heure) + "00000000").substring(0, 8);
		return new WDChaineU(h.substring(0, 2) + ":" + h.substring(2, 4) + ":" + h.substring(4, 6) + ":" + h.substring(6, 8));
	}

	/** hundredths of a second since midnight */
	public static WDObjet heureVersEntier(Object heure) {
		String h = (WDObjet.texte(heure) + "00000000").substring(0, 8);
		return WDObjet.valeurNumerique(((Integer.parseInt(h.substring(0, 2)) * 60 + Integer.parseInt(h.substring(2, 4))) * 60
				+ Integer.parseInt(h.substring(4, 6))) * 100 + Integer.parseInt(h.substring(6, 8)));
	}

	/** the duration between two date-times (YYYYMMDDHHMMSSCC), in hundredths of a second */
	public static WDObjet dateHeureDifference(Object debut, Object fin) {
		return WDObjet.valeurNumerique(ChronoUnit.MILLIS.between(dateHeure(debut), dateHeure(fin)) / 10);
	}

	private static LocalDateTime dateHeure(Object o) {
		String s = (WDObjet.texte(o) + "00000000000000000").substring(0, 17);
		if (s.startsWith("00000000")) return LocalDateTime.now();
		return LocalDateTime.parse(s.substring(0, 14), DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).plusNanos(Integer.parseInt(s.substring(14, 17)) * 1_000_000L);
	}
}
