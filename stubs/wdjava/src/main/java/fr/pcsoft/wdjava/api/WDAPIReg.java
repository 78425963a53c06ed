/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): INI files ([section] then key=value lines). */
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIReg {
	private static List<String> lignes(Path p) {
		try {
			return Files.exists(p) ? new ArrayList<>(Files.readAllLines(p, StandardCharsets.UTF_8)) : new ArrayList<>();
		} catch (IOException e) {
			return new ArrayList<>();
		}
	}

	/** the key's value in the section, or the default */
	public static synchronized WDObjet iniLit(Object section, Object cle, Object defaut, Object fichier) {
		boolean dans = false;
		for (String l : lignes(Path.of(WDObjet.texte(fichier)))) {
			String t = l.trim();
			if (t.startsWith("[")) dans = t.equalsIgnoreCase("[" + WDObjet.texte(section) + "]");
			else if (dans && t.contains("=") && t.substring(0, t.indexOf('=')).trim().equalsIgnoreCase(WDObjet.texte(cle)))
				return new WDChaineU(t.substring(t.indexOf('=') + 1));
		}
		return new WDChaineU(WDObjet.texte(defaut));
	}

	/** writes the key in the section, adding either when missing */
	public static synchronized WDObjet iniEcrit(Object section, Object cle, Object valeur, Object fichier) {
		Path p = Path.of(WDObjet.texte(fichier));
		List<String> l = lignes(p);
		String sec = "[" + WDObjet.texte(section) + "]", k = WDObjet.texte(cle), ligne = k + "=" + WDObjet.texte(valeur);
		int debut = -1, fin = l.size();
		for (int i = 0; i < l.size(); i++) {
			String t = l.get(i).trim();
			if (t.startsWith("[")) {
				if (debut >= 0) { fin = i; break; }
				if (t.equalsIgnoreCase(sec)) debut = i;
			}
		}
		if (debut < 0) {
			l.add(sec);
			l.add(ligne);
		} else {
			boolean fait = false;
			for (int i = debut + 1; i < fin && !fait; i++) {
				String t = l.get(i).trim();
				if (t.contains("=") && t.substring(0, t.indexOf('=')).trim().equalsIgnoreCase(k)) { l.set(i, ligne); fait = true; }
			}
			if (!fait) {
				int at = fin;
				while (at > debut + 1 && l.get(at - 1).trim().isEmpty()) at--;
				l.add(at, ligne);
			}
		}
		try {
			if (p.getParent() != null) Files.createDirectories(p.getParent());
			Files.write(p, l, StandardCharsets.UTF_8);
			return new WDBooleen(true);
		} catch (IOException e) {
			return new WDBooleen(false);
		}
	}
}
