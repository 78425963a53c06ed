/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): what every text type is. */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDChaine extends WDObjet {
}
