/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): a feature that needs a later Android version. */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.version.AndroidVersion;

public class VersionNotSupportedException extends Exception {
	private static final long serialVersionUID = 1L;
	public VersionNotSupportedException(AndroidVersion requise) { super("Android " + requise + " (API " + requise.apiLevel + ") or later"); }
}
