/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): an error of the native data engine. */
package fr.pcsoft.wdjava.database.hf.jni;

public class WDExceptionJNI extends Exception {
	private static final long serialVersionUID = 1L;
	public WDExceptionJNI(String message) { super(message); }
}
