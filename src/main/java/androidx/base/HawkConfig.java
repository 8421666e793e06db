/*
 * Holds the Hawk key under which the name of the chosen home site is saved.
 */
package androidx.base;

public class HawkConfig {
	public static final String HOME_SITE = "home_site";
}
