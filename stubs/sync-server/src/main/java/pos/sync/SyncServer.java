/*
 * Stand-in for the till's synchronisation server that the order-taking app (002_com) talks to, written
 * from the app's side of the protocol (GWDCCSocket, GWDFFEN_DEMARRAGE, GWDCCImport). It listens on
 * 127.0.0.1: port 19999 hands out PAD ids (1 to 20), each PAD then talks on 41000 + its id. A request comes as
 * "<length>@@<payload>"; the reply is written and the connection closed. Its state lives in the
 * folder it is given: the till's data files (NAME.TXT, one line per record, as the app imports them),
 * pads.properties, the PAD ids it gave out and the device each went to, and orders.txt, the orders
 * received; in memory, the tables' locks and tickets (opened by ADD, closed by PAY, moved by TRS).
 *
 *     java pos.sync.SyncServer <folder> [server version, 20 by default]
 */
package pos.sync;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

public class SyncServer implements Closeable {
	public static final int PORT_IDENTIFIANT = 19999;
	public static final int PORT_PAD = 41000;
	/** the PAD ids the server can give out */
	public static final int NB_PADS = 20;

	/** the data files, in the order the app imports them: a file comes after those its import reads or clears */
	static final String[] BLOCS = { "LSTPARAMETRES.TXT", "LSTUSERS.TXT", "LSTTARIF.TXT", "LSTCUISSON.TXT", "LSTRGT.TXT", "LSTTABLE.TXT",
			"MESSAGE.TXT", "TICKET_LIGNE_COMMENTAIRE.TXT", "LSTFAMILLE.TXT", "LSTFAMILLEACCOMP.TXT", "LSTACCOMP.TXT", "LSTFAMACCOMP.TXT",
			"LSTFAPROD.TXT", "LSTTARIFROD.TXT", "LSTMENU.TXT", "LSTTARIFSMENU.TXT", "LSTMENFT.TXT", "OBJPLAN.TXT", "LSTCLIENTS.TXT",
			"LSTCLIENTSHOTEL.TXT", "LSTAP_NIVEAU_2.TXT", "LSTFAVORIS.TXT" };

	private final Path dossier;
	private final int version;
	private final Properties pads = new Properties();
	private final List<ServerSocket> ecoutes = new CopyOnWriteArrayList<>();
	private final List<Thread> fils = new CopyOnWriteArrayList<>();
	private Map<String, Table> tables;
	private int tickets;

	public SyncServer(Path dossier, int version) throws IOException {
		this.dossier = dossier;
		this.version = version;
		Path f = dossier.resolve("pads.properties");
		if (Files.exists(f)) try (Reader r = Files.newBufferedReader(f)) { pads.load(r); }
		ecouter(PORT_IDENTIFIANT);
		for (int id = 1; id <= NB_PADS; id++) ecouter(PORT_PAD + id);
	}

	public static void main(String[] args) throws IOException {
		new SyncServer(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 20);
		System.out.println("sync server on 127.0.0.1:" + PORT_IDENTIFIANT + " for " + args[0]);
		try {
			Thread.currentThread().join(); // serves until stopped
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	private void ecouter(int port) throws IOException {
		ServerSocket s = new ServerSocket();
		s.setReuseAddress(true);
		try {
			s.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
		} catch (IOException e) {
			close();
			s.close();
			throw new IOException("port " + port + ": " + e.getMessage(), e);
		}
		ecoutes.add(s);
		Thread t = new Thread(() -> {
			while (!s.isClosed()) {
				try (Socket c = s.accept()) {
					String requete = lire(c.getInputStream());
					if (requete == null) continue;
					OutputStream out = c.getOutputStream();
					out.write(repondre(requete, port - PORT_PAD).getBytes(StandardCharsets.ISO_8859_1));
					out.flush();
				} catch (IOException e) {
					// the client went away, or the server closes
				}
			}
		}, "sync-" + port);
		t.setDaemon(true);
		fils.add(t);
		t.start();
	}

	/** the payload of "<length>@@<payload>", null when the client leaves before it is whole */
	static String lire(InputStream in) throws IOException {
		StringBuilder b = new StringBuilder();
		int taille = -1, debut = 0;
		while (taille < 0 || b.length() - debut < taille) {
			int c = in.read();
			if (c < 0) return null;
			b.append((char) c);
			if (taille < 0 && b.length() >= 2 && b.charAt(b.length() - 1) == '@' && b.charAt(b.length() - 2) == '@') {
				taille = Integer.parseInt(b.substring(0, b.length() - 2).trim());
				debut = b.length();
			}
		}
		return b.substring(debut);
	}

	/** a table of the till: its places, the PAD that holds it (0: none), its ticket number while it is open ("" when free) and its user */
	static class Table {
		int places, pad;
		String serveur = "", ticket = "";
	}

	/** the till's tables ("floor-table"), read from LSTTABLE.TXT */
	private Map<String, Table> tables() throws IOException {
		if (tables == null) {
			tables = new LinkedHashMap<>();
			for (String l : lignes("LSTTABLE.TXT")) {
				String[] f = l.split("-");
				Table t = new Table();
				t.places = Integer.parseInt(f[2].trim());
				tables.put(f[0].trim() + "-" + f[1].trim(), t);
			}
		}
		return tables;
	}

	private List<String> lignes(String fichier) throws IOException {
		Path f = dossier.resolve(fichier);
		List<String> l = new ArrayList<>();
		if (Files.exists(f)) for (String x : Files.readAllLines(f, StandardCharsets.UTF_8)) if (!x.isEmpty()) l.add(x);
		return l;
	}

	/** the reply to a request from the PAD of this id (0 on the id port), from the server's state */
	synchronized String repondre(String requete, int pad) throws IOException {
		if (requete.startsWith("IDE#")) return commande(requete);
		if (requete.matches("#(LIS|LOK|LIB|HYS)\\d+-\\d+")) {
			Table t = tables().get(requete.substring(4));
			String code = requete.substring(1, 4);
			if (code.equals("LIB")) {
				if (t != null && t.pad == pad) t.pad = 0;
				return "#FIN!";
			}
			if (code.equals("HYS")) return "#DEB#FIN!";
			if (t == null) return "#DEB" + (code.equals("LIS") ? "-3" : "-2#") + "#FIN!";
			if (t.pad != 0 && t.pad != pad) return "#DEB" + (code.equals("LIS") ? "-2" : "-1") + "#PAD." + t.pad + "#FIN!";
			// both hold the table for the PAD until it frees it (#LIB)
			t.pad = pad;
			if (code.equals("LOK")) return "#DEB0#" + (t.serveur.isEmpty() ? "?" : t.serveur) + "#FIN!";
			// line 1: a free table -1 (a new ticket), an open one its user, covers unknown (-1, the PAD asks), state 0, no
			// bill asked; line 2, the history, is empty (a lone -1 would be an error)
			return "#DEB" + (!t.ticket.isEmpty() ? t.serveur + "#-1#0#0" : "-1") + "\r\n#FIN!";
		}
		if (requete.equals("#LYS")) {
			// <obcleunik>#<floor>#<table>#<places>#<covers>#<inactive since>#<ticket>#<course>#<last course>#<booked>#<state>#<initials>#<O'Resto state>
			StringJoiner j = new StringJoiner("§", "#DEB", "#FIN!");
			for (String l : lignes("OBJPLAN.TXT")) {
				String[] f = l.split("#", -1);
				Table t = tables().get(f[1] + "-" + f[11]);
				if (t != null) j.add(f[0] + "#" + f[1] + "#" + f[11] + "#" + t.places + "#0##" + t.ticket + "#0#0##" + (t.ticket.isEmpty() ? 0 : 1) + "#" + t.serveur + "#0");
			}
			return j.toString();
		}
		if (requete.equals("#STO")) {
			// <PLU>#<quantity left> of the products whose stock the till keeps
			StringJoiner j = new StringJoiner("§", "#DEB", "#FIN!");
			for (String l : lignes("LSTFAPROD.TXT")) {
				String[] f = l.split("#", -1);
				if (f[7].equals("1")) j.add(f[1] + "#" + f[9]);
			}
			return j.toString();
		}
		if (requete.startsWith("#DID-")) {
			String id = identifiant(requete.substring(5));
			return id == null ? "#NOKID#FIN!" : "#OKID-" + id + "#FIN!";
		}
		if (requete.startsWith("#STA-") || requete.startsWith("#VRS-")) {
			String reste = requete.substring(5);
			String id = reste.substring(0, Math.max(reste.indexOf('-'), 0));
			String appareil = reste.substring(id.length() + 1, reste.lastIndexOf('-'));
			if (requete.startsWith("#VRS-")) return version + "-#FIN!";
			return appareil.equals(pads.getProperty(id)) ? "#OKDATA" : "#BADPOCKET";
		}
		if (requete.equals("#BDD")) return donnees(null);
		if (requete.equals("#CLI")) return donnees("LSTCLIENTS.TXT");
		if (requete.equals("#HOT")) return donnees("LSTCLIENTSHOTEL.TXT");
		return "#ERR#FIN!";
	}

	/**
	 * An order (IDE#pad#user#floor#…, then one command line): ADD#table-floor opens the table for the
	 * user, PAY#floor$table$… closes it, TRS#user-floor-table-pad-destination moves it, MSG# is for the
	 * kitchen. Each is kept in orders.txt.
	 */
	private String commande(String requete) throws IOException {
		String[] entete = requete.split("\r\n")[0].split("#", -1);
		String ligne = requete.contains("\r\n") ? requete.substring(requete.indexOf("\r\n") + 2) : "";
		if (!pads.containsKey(entete[1])) return "#BADPOCKET";
		if (ligne.startsWith("ADD#")) {
			String[] f = ligne.substring(4).split("-");
			Table t = tables().get(f[1] + "-" + f[0]);
			if (t == null) return "#ERR#FIN!";
			if (t.ticket.isEmpty()) t.ticket = String.valueOf(++tickets);
			t.serveur = entete[2];
		} else if (ligne.startsWith("PAY#")) {
			String[] f = ligne.substring(4).split("\\$");
			Table t = tables().get(f[0] + "-" + f[1]);
			if (t == null) return "#ERR#FIN!";
			t.ticket = "";
			t.serveur = "";
			t.pad = 0;
		} else if (ligne.startsWith("TRS#")) {
			String[] f = ligne.substring(4).split("-");
			Table de = tables().get(f[1] + "-" + f[2]), vers = tables().get(f[1] + "-" + f[4]);
			if (de == null || vers == null || !vers.ticket.isEmpty()) return "#ERR#FIN!";
			vers.ticket = de.ticket;
			vers.serveur = de.serveur;
			de.ticket = "";
			de.serveur = "";
			de.pad = 0;
		} else if (!ligne.startsWith("MSG#")) return "#ERR#FIN!";
		Files.writeString(dossier.resolve("orders.txt"), requete.replace("\r\n", " | ") + System.lineSeparator(), StandardCharsets.UTF_8,
				StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		return "#OKDATA";
	}

	/** the PAD id of a device: the one it was given before, else the next free one; null when none is left */
	private String identifiant(String appareil) throws IOException {
		int max = 0;
		for (String id : pads.stringPropertyNames()) {
			if (pads.getProperty(id).equals(appareil)) return id;
			max = Math.max(max, Integer.parseInt(id));
		}
		if (max >= NB_PADS) return null;
		String id = String.valueOf(max + 1);
		pads.setProperty(id, appareil);
		try (Writer w = Files.newBufferedWriter(dossier.resolve("pads.properties"))) { pads.store(w, "PAD ids given out: id=device"); }
		return id;
	}

	/** the data files (all, or the one named) as blocks "NAME.TXT", "#DEB", lines, "#FIN", after the size in packets */
	private String donnees(String seul) throws IOException {
		StringBuilder b = new StringBuilder("#DEB\r\n");
		for (String nom : BLOCS) {
			if (!Files.exists(dossier.resolve(nom)) || (seul != null && !nom.equals(seul))) continue;
			b.append(nom).append("\r\n#DEB\r\n");
			for (String l : lignes(nom)) b.append(l).append("\r\n");
			b.append("#FIN\r\n");
		}
		b.append("#BDDOK");
		return "BDDTAILLE=" + (b.length() / 1000 + 1) + b;
	}

	@Override
	public void close() throws IOException {
		for (ServerSocket s : ecoutes) s.close();
		// a port is free once the thread that waited on it has left
		for (Thread t : fils) {
			try {
				t.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}
}
