/*
 * Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): a data file of the analysis, as the data
 * functions see it: its records, the current record (the file's buffer), the position, whether the
 * last read found a record, a filter and the saved positions. The records are kept in an embedded H2
 * database in the data folder (hChangeRep), created from the analysis' description, the resource
 * "<analysis>.sql" beside the project class, and each shows there as an empty <name>.fic; a query's
 * result is a file kept in memory.
 */
package fr.pcsoft.wdjava.database.hf;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.database.a;

public class WDFichierHF extends WDObjet {
	/** the item that holds a record's number */
	public static final String NUMERO = "_rowid_";

	private static final Map<String, WDFichierHF> fichiers = new HashMap<>();
	private static Connection connexion;
	private static String repertoire;

	public final String nom;
	/** the items of the data file and their SQL types; null for a query's result */
	private Map<String, Integer> colonnes;
	/** its automatic id, given by the database when a record is added */
	private String idAuto;
	private List<Map<String, Object>> enregistrements;
	public Map<String, Object> courant = new LinkedHashMap<>();
	public long position = -1;
	public boolean trouve;
	public boolean enDehors = true;
	public String cleParcours;
	/** the value of the last search, which the next reads must still have */
	public Object recherche;
	public Predicate<Map<String, Object>> filtre;

	private WDFichierHF(String nom) {
		this.nom = nom;
		valeur = nom;
	}

	/** the file of this name, whatever the case */
	public static synchronized WDFichierHF get(String nom) {
		return fichiers.computeIfAbsent(nom.toLowerCase(), WDFichierHF::new);
	}

	public a getRubriqueSansCasseNiAccent(String rubrique) {
		return new a(() -> courant, rubrique.toLowerCase());
	}

	/** points the data files at a folder: the database there is opened on the next access */
	public static synchronized void setRepertoire(String rep) {
		fermerTout();
		repertoire = rep;
	}

	/** closes the database; the files forget their records */
	public static synchronized void fermerTout() {
		fichiers.clear();
		if (connexion != null) {
			try { connexion.close(); } catch (SQLException e) { /* already closed */ }
			connexion = null;
		}
	}

	/** the database of the analysis, its files created when missing */
	public static synchronized Connection connexion() throws SQLException {
		if (connexion != null) return connexion;
		WDProjet projet = WDProjet.getInstance();
		String analyse = projet == null || projet.getNomAnalyse().isEmpty() ? "analyse" : projet.getNomAnalyse();
		Path rep = Path.of(repertoire != null ? repertoire : fr.pcsoft.wdjava.api.WDAPIFichier.fRepExe().getString()).toAbsolutePath();
		try {
			Files.createDirectories(rep);
		} catch (IOException e) {
			throw new SQLException(e);
		}
		connexion = DriverManager.getConnection("jdbc:h2:file:" + rep.resolve(analyse), "", "");
		try (InputStream in = projet == null ? null : projet.getClass().getResourceAsStream(analyse + ".sql");
				Statement st = connexion.createStatement()) {
			if (in != null)
				for (String ordre : new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").split(";"))
					if (!ordre.isBlank()) st.execute(ordre);
			// each data file shows in the folder under its own name, as the app looks for it (produit.fic)
			try (ResultSet rs = st.executeQuery("SELECT TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC'")) {
				while (rs.next()) {
					Path fic = rep.resolve(rs.getString(1).toLowerCase() + ".fic");
					if (!Files.exists(fic)) Files.createFile(fic);
				}
			}
		} catch (IOException e) {
			throw new SQLException(e);
		}
		return connexion;
	}

	/** the file's name in SQL */
	private String table() { return '"' + nom.toUpperCase() + '"'; }

	/** true for a data file of the analysis, false for a query's result or an unknown name */
	public boolean estTable() throws SQLException {
		if (colonnes == null && enregistrements == null) {
			try (ResultSet rs = connexion().getMetaData().getColumns(null, null, nom.toUpperCase(), null)) {
				Map<String, Integer> c = new LinkedHashMap<>();
				while (rs.next()) {
					c.put(rs.getString("COLUMN_NAME").toLowerCase(), rs.getInt("DATA_TYPE"));
					if ("YES".equals(rs.getString("IS_AUTOINCREMENT"))) idAuto = rs.getString("COLUMN_NAME").toLowerCase();
				}
				if (!c.isEmpty()) colonnes = c;
				else enregistrements = new ArrayList<>();
			}
		}
		return colonnes != null;
	}

	/** the file's records, each with its number */
	public List<Map<String, Object>> enregistrements() throws SQLException {
		if (enregistrements == null && estTable())
			try (Statement st = connexion().createStatement(); ResultSet rs = st.executeQuery("SELECT _ROWID_, * FROM " + table() + " ORDER BY _ROWID_")) {
				enregistrements = lire(rs);
			}
		return enregistrements;
	}

	/** a query's result becomes this file's records; the first one is read */
	public void setResultat(ResultSet rs) throws SQLException {
		colonnes = null;
		enregistrements = lire(rs);
		for (int i = 0; i < enregistrements.size(); i++) enregistrements.get(i).put(NUMERO, (long) i + 1);
		trouve = !enregistrements.isEmpty();
		enDehors = !trouve;
		courant = trouve ? new LinkedHashMap<>(enregistrements.get(0)) : new LinkedHashMap<>();
		position = trouve ? 1 : -1;
	}

	/** every file reads its records again from the database */
	public static synchronized void relire() {
		for (WDFichierHF h : fichiers.values()) if (h.colonnes != null) h.enregistrements = null;
	}

	private static List<Map<String, Object>> lire(ResultSet rs) throws SQLException {
		List<Map<String, Object>> l = new ArrayList<>();
		ResultSetMetaData md = rs.getMetaData();
		while (rs.next()) {
			Map<String, Object> e = new LinkedHashMap<>();
			for (int i = 1; i <= md.getColumnCount(); i++) {
				Object v = rs.getObject(i);
				e.put(md.getColumnLabel(i).toLowerCase(), v instanceof BigDecimal ? (Object) ((BigDecimal) v).doubleValue() : v instanceof Integer ? (Object) ((Integer) v).longValue() : v);
			}
			l.add(e);
		}
		return l;
	}

	/** the items a key orders by: the item of that name, or the items of the composite key (index) of that name */
	public List<String> rubriquesCle(String cle) throws SQLException {
		List<String> r = new ArrayList<>();
		if (cle == null || !estTable() || colonnes.containsKey(cle)) {
			if (cle != null) r.add(cle);
			return r;
		}
		try (PreparedStatement ps = connexion().prepareStatement("SELECT INDEX_NAME, COLUMN_NAME FROM INFORMATION_SCHEMA.INDEX_COLUMNS WHERE TABLE_NAME = ? ORDER BY INDEX_NAME, ORDINAL_POSITION")) {
			ps.setString(1, nom.toUpperCase());
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					String index = rs.getString(1).toLowerCase();
					if (index.equals(cle) || index.endsWith("_" + cle)) r.add(rs.getString(2).toLowerCase());
				}
			}
		}
		if (r.isEmpty()) r.add(cle);
		return r;
	}

	/** writes the current record as a new record; its automatic id is given by the database and read back */
	public void ajouter() throws SQLException {
		List<Map<String, Object>> liste = enregistrements();
		List<String> c = new ArrayList<>();
		for (String n : colonnes.keySet()) if (courant.get(n) != null && !n.equals(idAuto)) c.add(n);
		String sql = "INSERT INTO " + table() + " (" + String.join(", ", c.stream().map(n -> '"' + n.toUpperCase() + '"').toList()) + ") VALUES (" + "?, ".repeat(c.size()).replaceAll(", $", "") + ")";
		if (c.isEmpty()) sql = "INSERT INTO " + table() + " DEFAULT VALUES";
		try (PreparedStatement ps = connexion().prepareStatement(sql)) {
			valeurs(ps, c);
			ps.executeUpdate();
		}
		try (Statement st = connexion().createStatement(); ResultSet rs = st.executeQuery("SELECT _ROWID_, * FROM " + table() + " WHERE _ROWID_ = (SELECT MAX(_ROWID_) FROM " + table() + ")")) {
			Map<String, Object> e = lire(rs).get(0);
			liste.add(e);
			courant = new LinkedHashMap<>(e);
			position = (Long) e.get(NUMERO);
		}
	}

	/** writes the current record over the record at the position */
	public void modifier() throws SQLException {
		List<String> c = new ArrayList<>(colonnes.keySet());
		String sql = "UPDATE " + table() + " SET " + String.join(", ", c.stream().map(n -> '"' + n.toUpperCase() + "\" = ?").toList()) + " WHERE _ROWID_ = ?";
		try (PreparedStatement ps = connexion().prepareStatement(sql)) {
			valeurs(ps, c);
			ps.setLong(c.size() + 1, position);
			ps.executeUpdate();
		}
		Map<String, Object> e = enregistrement(position);
		for (String n : c) e.put(n, courant.get(n));
	}

	/** deletes the record at the position */
	public void supprimer() throws SQLException {
		try (PreparedStatement ps = connexion().prepareStatement("DELETE FROM " + table() + " WHERE _ROWID_ = ?")) {
			ps.setLong(1, position);
			ps.executeUpdate();
		}
		enregistrements().remove(enregistrement(position));
	}

	/** empties the file */
	public void vider() throws SQLException {
		if (!estTable()) return;
		try (Statement st = connexion().createStatement()) {
			st.execute("TRUNCATE TABLE " + table() + " RESTART IDENTITY");
		}
		enregistrements = new ArrayList<>();
		courant = new LinkedHashMap<>();
		position = -1;
	}

	/** the record of this number, null when there is none */
	public Map<String, Object> enregistrement(long numero) throws SQLException {
		for (Map<String, Object> e : enregistrements()) if (Long.valueOf(numero).equals(e.get(NUMERO))) return e;
		return null;
	}

	/** a buffer of the file's items, each empty as its type gives */
	public Map<String, Object> enregistrementVide() throws SQLException {
		Map<String, Object> e = new LinkedHashMap<>();
		if (estTable())
			for (Map.Entry<String, Integer> c : colonnes.entrySet()) {
				int t = c.getValue();
				e.put(c.getKey(), t == java.sql.Types.BIGINT || t == java.sql.Types.INTEGER ? (Object) 0L
						: t == java.sql.Types.DECIMAL || t == java.sql.Types.NUMERIC || t == java.sql.Types.DOUBLE ? (Object) 0.0
						: t == java.sql.Types.BOOLEAN ? (Object) Boolean.FALSE : "");
			}
		return e;
	}

	/** the current record's items as the parameters of a statement, each as its column's type */
	private void valeurs(PreparedStatement ps, List<String> c) throws SQLException {
		for (int i = 0; i < c.size(); i++) {
			Object v = courant.get(c.get(i));
			int t = colonnes.get(c.get(i));
			if (v == null) ps.setNull(i + 1, t);
			else if (t == java.sql.Types.BIGINT) ps.setLong(i + 1, (long) nombre(v));
			else if (t == java.sql.Types.DECIMAL || t == java.sql.Types.NUMERIC) ps.setBigDecimal(i + 1, BigDecimal.valueOf(nombre(v)));
			else if (t == java.sql.Types.BOOLEAN) ps.setBoolean(i + 1, nombre(v) != 0);
			else ps.setString(i + 1, texte(v));
		}
	}
}
