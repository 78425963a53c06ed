/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): files and folders. fRepExe is the setting wdjava.repExe (else the working folder). */
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.file.FileUtils;

/**
 * Maps the language's file and folder functions directly onto java.io.File and
 * java.nio.file.Files, answering each with a boolean or a text.
 */
public class WDAPIFichier {
	public static WDObjet fRepExe() { return new WDChaineU(new File(FileUtils.getDefaultDirectory()).getAbsolutePath()); }
	public static WDObjet fRepCree(Object rep) { File f = new File(WDObjet.texte(rep)); return new WDBooleen(f.isDirectory() || f.mkdirs()); }
	public static WDObjet fRepertoireExiste(Object rep) { return new WDBooleen(new File(WDObjet.texte(rep)).isDirectory()); }
	public static WDObjet fFichierExiste(Object f) { return new WDBooleen(new File(WDObjet.texte(f)).isFile()); }
	public static WDObjet fSupprime(Object f) { return new WDBooleen(new File(WDObjet.texte(f)).delete()); }
	public static WDObjet fSupprime(Object f, Object option) { return fSupprime(f); }
	/** deletes a folder and what it holds */
	public static WDObjet fRepSupprime(Object rep, Object option) {
		File r = new File(WDObjet.texte(rep));
		if (!r.exists()) return new WDBooleen(false);
		try (var chemins = Files.walk(r.toPath())) {
			chemins.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		} catch (IOException e) {
			return new WDBooleen(false);
		}
		return new WDBooleen(!r.exists());
	}
	/** the first file matching a name with * and ?, or "" */
	public static WDObjet fRep(Object motif, Object option) {
		File m = new File(WDObjet.texte(motif));
		File rep = m.getParentFile() == null ? new File(".") : m.getParentFile();
		String re = m.getName().replace(".", "\\.").replace("*", ".*").replace("?", ".");
		String[] noms = rep.list((d, n) -> n.matches(re));
		return new WDChaineU(noms == null || noms.length == 0 ? "" : noms[0]);
	}
	public static WDObjet fSauveBuffer(Object fichier, Object contenu) {
		try {
			Files.write(new File(WDObjet.texte(fichier)).toPath(), WDObjet.texte(contenu).getBytes(StandardCharsets.ISO_8859_1));
			return new WDBooleen(true);
		} catch (IOException e) {
			return new WDBooleen(false);
		}
	}
}
