/* Stand-in runtime (see WDObjet): a currency variable, kept to 6 decimals. */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WDMonetaire extends WDReel {
	public WDMonetaire() { super(); }

	public void setValeur(Object v) {
		valeur = BigDecimal.valueOf(nombre(v)).setScale(6, RoundingMode.HALF_UP).doubleValue();
	}
}
