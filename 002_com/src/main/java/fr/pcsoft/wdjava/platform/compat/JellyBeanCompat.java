/*
 * Adds nothing to IceCreamSandwichCompat; getInstance selects it for Jelly Bean levels below
 * JELLY_BEAN_MR1.
 */
package fr.pcsoft.wdjava.platform.compat;

public class JellyBeanCompat extends IceCreamSandwichCompat {
}
