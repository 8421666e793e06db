package androidx.base;

public class dr {
	public static final String oOoOoOo0oOo0o0oO = "home_site";
}
