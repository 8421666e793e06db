/*
 * Declares a package-private interface that has no methods or constants.
 */
package androidx.base;

interface LoaderFactory {
}
