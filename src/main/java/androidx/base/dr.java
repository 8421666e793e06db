package androidx.base;

public class dr {
    /** Hawk key of the chosen home site's name. */
    public static final String oOoOoOo0oOo0o0oO = "home_site";
}
