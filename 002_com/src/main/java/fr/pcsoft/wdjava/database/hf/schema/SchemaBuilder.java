/*
 * Builds SQL table-definition statements and access key strings by joining fixed text fragments
 * from SQL_PARTS with table, column and connection data. buildStatements walks a table's columns.
 * For each visible column it appends the name, a type fragment picked by the numeric type code,
 * and a default or required clause. It then strips a trailing comma and returns the table
 * statement first, followed by any extra statements that columns produce. convertValue turns
 * string values into date or time objects for three type codes, while withPrefix, buildKey and
 * buildLongKey concatenate fragments with their arguments.
 */
package fr.pcsoft.wdjava.database.hf.schema;

import fr.pcsoft.wdjava.core.ValueConverter;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.ColumnHelper;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class SchemaBuilder implements DatabaseDialect {

    /**
     * Fragments are decoded once during class initialization and are read only by position (0
     * starts the table statement, 1 follows each column, 6 to 8, 10 and 11 are type fragments, 9
     * is the required clause, 12 starts a default, 2 to 5 serve the key and prefix builders), so
     * reordering entries silently changes every output.
     */
    private static final String[] SQL_PARTS = {
            decodeString(toCharArray("")),
            decodeString(toCharArray("")),
            decodeString(toCharArray("")),
            decodeString(toCharArray("")),
            decodeString(toCharArray("")),
            decodeString(toCharArray("")),
            decodeString(toCharArray("")),
            decodeString(toCharArray("")),
            decodeString(toCharArray("")),
            decodeString(toCharArray("")),
            decodeString(toCharArray("")),
            decodeString(toCharArray("")),
            decodeString(toCharArray(""))
    };

    /**
     * Construit les requêtes d'une table : la définition des colonnes en premier,
     * puis celles fournies par les colonnes concernées
     */
    public final static String[] buildStatements(TableDescriptor table) {
        // Extra statements are collected in column order; the table statement is inserted in front
        // of them at the end.
        List<String> suffixes = new LinkedList<String>();
        String suffix;
        ColumnDescriptor col;
        StringBuffer sql = new StringBuffer(SQL_PARTS[0]);
        sql
                .append(table.getSqlName(true, null))
                .append("");
        Collection<ColumnDescriptor> cols = table.columns.values();
        for (Iterator iterator = cols.iterator(); iterator.hasNext(); ) {
            col = (ColumnDescriptor) iterator.next();
            // Hidden columns add nothing to the table statement, but the extra-statement check
            // below sits outside this test, so they can still contribute one.
            if (!col.isHidden()) {
                StringBuffer sCol = new StringBuffer("");
                sCol
                        .append(col.getSqlName(true, null))
                        .append(" ");

                // Type de la colonne selon son code
                switch (col.type) {
                    case 2:
                    case 11:
                    case 12:
                    case 14:
                    case 17:
                    case 29:
                    case 34:
                    case 35:
                    case 39:
                    case 40:
                        sCol.append(SQL_PARTS[10]);
                        break;

                    case 3:
                    case 4:
                    case 5:
                    case 9:
                    case 25:
                    case 26:
                    case 27:
                    case 36:
                    case 37:
                        sCol.append(SQL_PARTS[7]);
                        break;
                    case 6:
                    case 7:
                    case 41:
                        sCol.append(SQL_PARTS[8]);
                        break;
                    case 24:
                    case 38:
                        sCol.append(SQL_PARTS[6]);
                        break;

                    case 28:
                    case 30:
                        sCol.append(SQL_PARTS[11]);
                        break;

                    // Unlisted codes add no type fragment, leaving only the name and any default
                    // or required clause; for example code 11 appends SQL_PARTS[10] and code 6
                    // appends SQL_PARTS[8].
                    default:
                        break;
                }
                // A usable default takes precedence over required, so a column with both gets only
                // the default clause.
                if (col.defaultValue != null && !col.isDefaultIgnored()) {
                    sCol.append(SQL_PARTS[12]).append(table.getValueFormatter().format(col, col
                            .defaultValue, 0));
                } else if (col.required) {
                    sCol.append(SQL_PARTS[9]);
                }
                sql.append(sCol.toString());
                // Every visible column is followed by this separator, so the last one leaves a
                // trailing separator that is removed after the loop.
                sql.append(SQL_PARTS[1]);
            }
            if (col.hasExtraStatement()) {
                suffix = ColumnHelper.buildExtraStatement(table, col);
                // Null or empty extra statements are dropped, so they never appear in the result
                // array.
                if (suffix != null && !suffix.equals("")) {
                    suffixes.add(suffix);
                }
            }
        }
        // Trimming first keeps trailing whitespace from hiding the comma; for "a X, b Y," the last
        // index equals the comma position and the result is "a X, b Y".
        String sTmp = sql.toString().trim();
        int la = sTmp.length() - 1;
        // Retire la virgule finale
        sTmp = sTmp.lastIndexOf(',') == la ? sTmp.substring(0, la) : sTmp;
        sTmp = sTmp + "";
        // Index 0 of the returned array is always the table definition, even when no column adds
        // an extra statement.
        suffixes.add(0, sTmp);
        return (String[]) suffixes.toArray(new String[suffixes.size()]);
    }

    /**
     * Convertit la valeur selon son code de type
     */
    public final static Object convertValue(Object oValue, int nCode) {
        // Codes 11, 14 and 34 call toString on the value, so those codes need a non-null value;
        // every other code returns the value unchanged, null included.
        switch (nCode) {
            case 11:
                oValue = ValueConverter.toDate(oValue.toString());
                break;
            case 14:
                oValue = ValueConverter.toTime(oValue.toString());
                break;
            case 34:
                oValue = ValueConverter.toDateTime(oValue.toString());
                break;
            default:
                /**
                 * On ne fait rien
                 */
        }
        return oValue;
    }

    /**
     * Ajoute le préfixe au mot clé
     */
    public final static String withPrefix(String sKeyWord) {
        return SQL_PARTS[5]+sKeyWord;
    }

    /**
     * Construction d'une chaîne d'accès, le port n'étant ajouté que s'il est positif ou nul
     */
    public final static String buildKey(String sDataBase,
                                        String sCollection,
                                        String sUser,
                                        String sPassword,
                                        int nPort) {
        StringBuffer s = new StringBuffer("");
        // User and password are appended directly with no fragment between them; a port of -1
        // leaves the port part out entirely.
        s.append(SQL_PARTS[4]).append(sDataBase).append(SQL_PARTS[3]).append(sCollection)
                .append(sUser).append(sPassword);
        if (nPort >= 0) {
            s.append(SQL_PARTS[2]).append(nPort);
        }
        return s.toString();
    }

    /**
     * Variante de buildKey avec deux valeurs numériques toujours ajoutées
     */
    public final static String buildLongKey(String sDataBase,
                                            String sCollection,
                                            String sUser,
                                            String sPassword,
                                            long nPort,
                                            long nVersion) {
        StringBuffer s = new StringBuffer("");
        // Unlike buildKey, the port is always written, negative values included, and the version
        // is preceded by the same fragment that separates columns.
        s.append(SQL_PARTS[4]).append(sDataBase).append(SQL_PARTS[3]).append(sCollection)
                .append(sUser).append(sPassword).append(SQL_PARTS[2]).append(nPort)
                .append(SQL_PARTS[1]).append(nVersion);
        return s.toString();
    }

    /**
     * Each character is XORed in place with a key that cycles by position modulo 5 through 11, 39,
     * 122, 68 and 3, and the result is interned so equal fragments share one instance.
     */
    private static String decodeString(char[] ca) {
        for (int i = 0, la = ca.length; la > i; i++) {
            int x = 3;
            switch (i % 5) {
                case 0:
                    x = 11;
                    break;
                case 1:
                    x = 39;
                    break;
                case 2:
                    x = 122;
                    break;
                case 3:
                    x = 68;
                    break;
            }
            ca[i] = (char) (x ^ ca[i]);
        }
        return new String(ca).intern();
    }

    /**
     * Arrays shorter than two characters get their first character XORed with 3 here, before
     * decodeString applies its positional key.
     */
    private static char[] toCharArray(String s) {
        char[] ca = s.toCharArray();
        if (ca.length < 2) {
            ca[0] = (char) ((int) ca[0] ^ 3);
        }
        return ca;
    }
}
