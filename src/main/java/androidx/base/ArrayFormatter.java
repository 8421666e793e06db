/*
 * Formats a string array as bracketed, comma-separated text using Arrays.toString.
 */
package androidx.base;

import java.util.Arrays;

class ArrayFormatter {
	static String format(String[] values) {
		return Arrays.toString(values);
	}
}
