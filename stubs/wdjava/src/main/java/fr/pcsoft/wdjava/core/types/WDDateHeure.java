/* Stand-in runtime (see WDObjet): a date-time variable, as the text YYYYMMDDHHMMSSCCC. */
package fr.pcsoft.wdjava.core.types;

public class WDDateHeure extends WDChaineU {
	public WDDateHeure() {
		super(java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS")));
	}
}
