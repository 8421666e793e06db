/*
 * Empty public class with no fields or methods of its own.
 */
package androidx.base;

public class wl {
}
