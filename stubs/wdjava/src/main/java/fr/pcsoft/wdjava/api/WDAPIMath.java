/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the maths functions of the language. */
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPIMath {
	public static WDObjet abs(Object x) { return WDObjet.valeurNumerique(Math.abs(WDObjet.nombre(x))); }
	public static WDObjet arrondi(Object x) { return arrondi(x, 0); }
	/** rounded to n decimals, halves away from zero */
	public static WDObjet arrondi(Object x, Object n) {
		return WDObjet.valeurNumerique(BigDecimal.valueOf(WDObjet.nombre(x)).setScale((int) WDObjet.nombre(n), RoundingMode.HALF_UP).doubleValue());
	}
	public static WDObjet partieEntiere(Object x) { return WDObjet.valeurNumerique(Math.floor(WDObjet.nombre(x))); }
	public static WDObjet tang(Object degres) { return WDObjet.of(Math.tan(Math.toRadians(WDObjet.nombre(degres)))); }
}
