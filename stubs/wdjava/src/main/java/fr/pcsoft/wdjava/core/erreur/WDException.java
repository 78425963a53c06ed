/* Stand-in runtime (see WDObjet): an error of the running code. */
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private static String derniere = "";

	public WDException(String message) {
		super(message);
		derniere = message;
	}

	/** clears the last error */
	public static void reset() { derniere = ""; }

	public static String getDerniere() { return derniere; }

	/** runs the procedure named "Collection.Procédure" that handles the error */
	public void executerProcedureWL(String procedure) {
		fr.pcsoft.wdjava.core.application.WDProjet.getInstance().executerProcedure(procedure);
	}
}
