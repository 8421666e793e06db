/*
 * Empty class; BaseVbActivity.refresh takes one as its argument and ignores it.
 */
package androidx.base;

public class y5 {
}
