/*
 * Builds SQL text and runs JDBC calls for one SQL dialect on top of the shared base dialect. Every
 * keyword, type name and driver class name comes from one static fragment table, read by fixed
 * index, so the position of each entry is part of the contract. CREATE output is one table
 * statement followed by any per-column constraint statements. Connections are moved to
 * read-uncommitted isolation when the driver supports it. Single-value lookups record JDBC
 * failures in the inherited error fields instead of throwing.
 */
package fr.pcsoft.wdjava.database.hf.sql;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.StringHelper;
import fr.pcsoft.wdjava.database.hf.ColumnDescriptor;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDescriptor;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;
import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParserBase;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Implémentation de l'adaptateur de base de données SQL utilisant un pilote JDBC
 */
public final class JdbcSqlDialect extends SqlDialectBase implements DatabaseDialect {

  /**
   * Modèle de mise en forme des noms de champs utilisés dans les requêtes.
   * @see StringHelper#format
   */
  private final static String identifierQuote = xorDecode(toDecodeChars(""));

  /**
   * Expressions SQL utilisées pour construire des requêtes et autres instructions
   */
  private final static String[] sqlFragments = new String[] {
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars("")),
      xorDecode(toDecodeChars(""))
  };

  /**
   * Returns the table creation statement at index 0 and then every non-empty constraint statement
   * from buildConstraint, in column iteration order. Each non-skipped column adds its name, a
   * space, a type fragment chosen by its type code, an optional default clause and an optional
   * not-null fragment, followed by fragment 11.
   */
  @Override
  public final String[] buildCreateStatements(TableDescriptor table) {
    final ArrayList instructions=new ArrayList();
    final StringBuffer buffer=new StringBuffer(sqlFragments[10]);
    String statement;
    // On commence par définir la table
    buffer.append(table.getSqlName(true, this)).append("");
    // The loop visits every column, skipped or not; skipping only leaves the column out of the
    // table statement.
    for (ColumnDescriptor col:(Collection<ColumnDescriptor>) table.columns.values()) {
      if (!col.isSkipped()) {
        // Définition du champ
        final StringBuffer columnDefinition=new StringBuffer("");
        columnDefinition.append(col.getSqlName(true, this)).append(" ");
        // Several codes share one fragment: 3 and 9 use 16; 11, 14 and 34 use 13; 25, 27 and 35
        // use 28; 5 and 26 use 26; 29 and 40 use 24.
        switch (col.type) {
          case 2:
          case 39:
            // Codes 2, 39 and 28 are the only ones whose type text is followed by the column's
            // declared size.
            columnDefinition.append(sqlFragments[30])
                            .append(col.size).append("");
            break;
          case 3:
            columnDefinition.append(sqlFragments[16]);
            break;
          case 4:
            columnDefinition.append(sqlFragments[14]);
            break;
          case 5:
            columnDefinition.append(sqlFragments[26]);
            break;
          case 6:
            columnDefinition.append(sqlFragments[17]);
            break;
          case 7:
          case 41:
            columnDefinition.append(sqlFragments[29]);
            break;
          case 9:
            columnDefinition.append(sqlFragments[16]);
            break;
          case 11:
            columnDefinition.append(sqlFragments[13]);
            break;
          case 12:
            columnDefinition.append(sqlFragments[20]);
            break;
          case 14:
            columnDefinition.append(sqlFragments[13]);
            break;
          case 17:
            columnDefinition.append(sqlFragments[25]);
            break;
          case 24:
            columnDefinition.append(sqlFragments[21]);
            break;
          case 25:
            columnDefinition.append(sqlFragments[28]);
            break;
          case 26:
            columnDefinition.append(sqlFragments[26]);
            break;
          case 27:
            columnDefinition.append(sqlFragments[28]);
            break;
          case 28:
            columnDefinition.append(sqlFragments[19])
                            .append(col.size).append("");
            break;
          case 29:
          case 40:
            columnDefinition.append(sqlFragments[24]);
            break;
          case 30:
            columnDefinition.append(sqlFragments[22]);
            break;
          case 34:
            columnDefinition.append(sqlFragments[13]);
            break;
          case 35:
            columnDefinition.append(sqlFragments[28]);
            break;
          case 36:
            columnDefinition.append(sqlFragments[15]);
            break;
          case 37:
            columnDefinition.append(sqlFragments[27]);
            break;
          case 38:
            columnDefinition.append(sqlFragments[12]);
            break;
          // An unmatched type code appends nothing, so the definition holds only the column name
          // and a space.
          default:
            break;
        }

        // Traitement de la valeur par défaut
        if (col.defaultValue!=null && !col.ignoresDefaultValue()) {
          // The default is written only when one is set and the column does not opt out of it;
          // formatting goes through formatDefaultValue with a third argument of 0.
          columnDefinition.append(sqlFragments[18]).append(formatDefaultValue(col,col.defaultValue,0));
        }
        // Traitement de la contrainte de NULL
        if (!col.nullable && !col.isNullableByDefault()) {
          // NOT NULL style text is added only when the column is non-nullable and is not nullable
          // by default, so either flag alone suppresses it.
          columnDefinition.append(sqlFragments[23]);
        }
        buffer.append(columnDefinition.toString());
        buffer.append(sqlFragments[11]);
      }
      // Constraints are built even for skipped columns, and null or empty results are dropped
      // rather than added as blank statements.
      statement=buildConstraint(table,col);
      if (statement!=null && !statement.equals("")) {
        instructions.add(statement.toString());
      }
    }
    statement=buffer.toString().trim();
    // Only one trailing comma is removed after trimming: "a, b," becomes "a, b".
    if (statement.lastIndexOf(',')==statement.length()-1) {
      statement=statement.substring(0,statement.length()-1);
    }
    // Inserting at index 0 puts the table statement before the constraint statements, so callers
    // run them in array order after the table exists.
    instructions.add(0,statement+"");

    instructions.trimToSize();

    final String[] statemements=new String[instructions.size()];
    int index=0;
    for (Iterator iter=instructions.iterator();iter.hasNext();) {
      statemements[index]=(String)iter.next();
      index++;
    }
    return statemements;
  }

  /**
   * The driver class name is fragment 35 of the shared table.
   */
  @Override
  public final String getDriverClassName() {
    return sqlFragments[35];
  }

  /**
   * Décoration d'un nom selon un code de type
   * @param name nom à mettre en forme
   * @param dbType code du type
   */
  public static String decorateName(String name,int dbType) {
    // Only codes 11, 14 and 34 wrap the name between their own pair of fragments; any other code
    // returns an empty string, not the bare name.
    final StringBuffer decoratedName=new StringBuffer();
    switch (dbType) {
      case 11:
        decoratedName.append(sqlFragments[6]).append(name).append(sqlFragments[7]);
        break;
      case 14:
        decoratedName.append(sqlFragments[9]).append(name).append(sqlFragments[4]);
        break;
      case 34:
        decoratedName.append(sqlFragments[8]).append(name).append(sqlFragments[5]);
        break;
      default:
        break;
    }
    return decoratedName.toString();
  }

  /**
   * Décodage par XOR des chaînes de la classe
   * @param tabChar Tableau de caractères à décoder.
   * @return le texte décodé
   * @see JdbcSqlDialect#toDecodeChars(java.lang.String)
   */
  private static String xorDecode(final char[] tabChar) {
    // Each character is XORed with a key picked by its position modulo 5, so the five keys repeat
    // every five characters; the array passed in is changed in place.
    final int len = tabChar.length;
    for (int i = 0; len > i; i++) {
      final int xorKey;
      switch (i % 5) {
        case 0:
          xorKey = 0x6a;
          break;
        case 1:
          xorKey = 0x38;
          break;
        case 2:
          xorKey = 0x78;
          break;
        case 3:
          xorKey = 0x03;
          break;
        default:
          xorKey = 0x2d;
          break;
      }
      tabChar[i] = (char) (xorKey ^ tabChar[i]);
    }
    // Interning makes equal decoded texts share one String instance.
    return new String(tabChar).intern();
  }

  /**
   * Préparation d'un tableau de caractères à décoder
   * @param texte chaîne à déchiffrer
   * @return la chaîne sous la forme d'un tableau de caractères
   */
  private static char[] toDecodeChars(final String texte) {
    final char[] tabChar = texte.toCharArray();
    // A text shorter than two characters gets its first character XORed once before xorDecode
    // applies its own per-position key.
    if (tabChar.length < 2) {
      tabChar[0] ^= 0x2d;
    }
    return tabChar;
  }

  @Override
  protected final Object readTimestamp(final ColumnDescriptor wdcd,final ResultSet rs,final int index) throws SQLException {
    // The column descriptor is not consulted; per JDBC, a SQL NULL value comes back as null.
    final Timestamp timestamp = rs.getTimestamp(index);
    return timestamp;
  }

  /**
   * Returning false here and in supportsReturningKeys and isIdentityColumn fixes these
   * capabilities for the dialect regardless of table or column.
   */
  @Override
  public final boolean supportsSubqueries() {
    return false;
  }

  @Override
  public final String getTypeName(final int type) {
    final String text;
    switch (type) {
      case 50:
      case 51:
        text = sqlFragments[40];
        break;
      case 54:
      case 55:
        text = sqlFragments[41];
        break;
      default:
        text = super.getTypeName(type);
        break;
    }
    return text;
  }

  @Override
  public final String formatTableAlias(final String tableName,final String tableAlias) {
    // The alias is written twice, around the table name, following the fragment order 37, alias,
    // 36, table, 38, alias, 39.
    return new StringBuffer(sqlFragments[37]).append(tableAlias).append(sqlFragments[36]).append(tableName).append(sqlFragments[38])
        .append(tableAlias).append(sqlFragments[39])
        .toString();
  }

  @Override
  public final boolean supportsReturningKeys() {
    return false;
  }

  /**
   * With size 0 or more, fragment 31 and the size come first; a negative size uses fragment 33
   * instead. Then columnSpec, fragment 32, type, constraints and defaultValue are appended in that
   * order.
   */
  @Override
  public final String buildColumnDefinition(final String columnSpec,final String type,final String constraints,final String defaultValue,final int size) {
    final StringBuffer buffer=new StringBuffer("");
    if (size>=0) {
      buffer.append(sqlFragments[31]).append(size);
    } else {
      buffer.append(sqlFragments[33]);
    }
    buffer.append(columnSpec).append(sqlFragments[32]).append(type).append(constraints).append(defaultValue);
    return buffer.toString();
  }

  @Override
  public final boolean isIdentityColumn(final TableDescriptor table,final ColumnDescriptor column) {
    return false;
  }

  @Override
  public final boolean openConnection(final String url,final String user,final String password,final String name,final String profile) {
    // The isolation change is tried only after the base class reports a successful open.
    final boolean status=super.openConnection(url,user,password,name,profile);
    if (status) {
      final Connection connection = this.connection;
      try {
        // The driver metadata is checked first so the isolation level is set only when the driver
        // reports support for it.
        if (connection!=null && this.connection.getMetaData().supportsTransactionIsolationLevel(Connection.TRANSACTION_READ_UNCOMMITTED)) {
          this.connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
        }
    } catch (SQLException e) {
      // A metadata or isolation failure is reported but does not change the returned status, so
      // the connection stays open at its default isolation.
      WDErreurManager.reportError(MessageFormatter.getMessage(sqlFragments[0], url, name) + "\n" + MessageFormatter.getErrorMessage(sqlFragments[1],name, String.valueOf(e.getErrorCode()),e.getMessage()));
    }
    }
    return status;
  }

  @Override
  public final boolean executeStatement(final String sql,final Object[] arguments) {
    return super.executeStatement(sql,arguments);
  }

  /**
   * These fixed answers, a precision of 0 and a null marker of null, are what callers of this
   * dialect get for any table.
   */
  @Override
  public final int getMaxPrecision() {
    return 0;
  }

  @Override
  public final Object getNullValue() {
    return null;
  }

  @Override
  public final String buildConditionalClause(final String connId,final String resultName,final String sql,final String arguments,
      final long limit,final long offset) {
    // A limit of 0 builds a column definition, passing the offset narrowed to int as the size; any
    // other limit yields an empty string.
    return limit==0 ? buildColumnDefinition(connId,resultName,sql,arguments,(int)offset) : "";
  }

  /**
   * Mise en forme d'un nom de champ en fonction des spécificités du dialecte
   * @param resource nom à mettre en forme
   * @return la chaîne mise en forme
   */
  @Override
  public final String quoteIdentifier(String resource) {
    String identifier=resource;
    final String quote = getQuoteChar();
    // Stripping needs a non-empty quote text and a value both starting and ending with it that is
    // longer than one character, so a lone quote is kept. One character is cut from each end
    // whatever the quote's length: with quote " the value "Name" becomes Name.
    final boolean reformatQuotes = quote!=null && !quote.equals("") && identifier.startsWith(quote) && identifier.endsWith(quote) && identifier.length()>1;
    if (reformatQuotes) {
      identifier = identifier.substring(1,identifier.length()-1);
    }
    // The template receives the unquoted identifier as its first argument and the caller's
    // original text as its second.
    return StringHelper.format(identifierQuote, new String[] {identifier,resource});
  }

  @Override
  public final long queryLongValue(final TableDescriptor table,final ColumnDescriptor column) {
    long value = -1L;
    Statement statement = null;
    try {
      final StringBuffer buffer=new StringBuffer();
      // The query text is fragment 3, the quoted column name, fragment 2 and the quoted table
      // name, in that order.
      buffer.append(sqlFragments[3]).append(column.getSqlName(true, this))
            .append(sqlFragments[2])
            .append(table.getSqlName(true, this));
      statement=connection.createStatement();
      statement.executeQuery(buffer.toString());
      // The first column of the first row is read as a long; an empty result gives 0, distinct
      // from the -1 used for failures.
      return statement.getResultSet().next() ? statement.getResultSet().getLong(1) : 0L;
    } catch (SQLException e) {
      // Query failures do not propagate; the code and message go to the inherited error fields and
      // the method falls through to return -1.
      errorCode=e.getErrorCode();
      errorMessage=e.getLocalizedMessage();
    } finally {
      if (statement!=null) {
        try {
          statement.close();
        } catch (SQLException e) {
          // Because this close-failure path returns from the finally block, it also replaces a
          // value already returned by the try block.
          errorCode=e.getErrorCode();
          errorMessage=e.getLocalizedMessage();
          // Un échec de fermeture renvoie toujours -1
          return value;
        }
      }
    }
    return value;
  }

  @Override
  public final QueryParserBase createQueryParser() {
    // Each call builds a new parser bound to this dialect instance.
    return new QueryParser(this);
  }
}
