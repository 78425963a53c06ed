/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): a query tree that cannot be built. */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception {
	private static final long serialVersionUID = 1L;
	public WDInvalidSQLException(String message) { super(message); }
}
