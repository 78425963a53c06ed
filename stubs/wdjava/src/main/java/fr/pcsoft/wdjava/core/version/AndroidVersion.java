/* Stand-in runtime (see fr.pcsoft.wdjava.core.WDObjet): the Android versions, by API level. */
package fr.pcsoft.wdjava.core.version;

public enum AndroidVersion {
	ECLAIR(5), FROYO(8), GINGERBREAD(9), HONEYCOMB(11), ICE_CREAM_SANDWICH(14), JELLY_BEAN(16), JELLY_BEAN_MR1(17), LOLLIPOP(21);

	public final int apiLevel;

	AndroidVersion(int apiLevel) { this.apiLevel = apiLevel; }
}
