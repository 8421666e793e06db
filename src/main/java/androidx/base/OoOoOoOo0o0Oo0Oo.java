package androidx.base;

public class OoOoOoOo0o0Oo0Oo {
	public static StringBuilder oOoOo0O0Oo0O0o0o(String s) {
		return new StringBuilder(s);
	}

	public static String oOoO0OoO0oOo0oOo(StringBuilder sb, String a, String b) {
		return sb.append(a).append(b).toString();
	}
}
