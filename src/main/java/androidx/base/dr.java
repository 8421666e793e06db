package androidx.base;

public class dr {
	public static final String HOME_SITE = "home_site";
}
