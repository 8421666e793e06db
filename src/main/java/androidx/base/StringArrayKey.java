/*
 * Wraps a string array for use as a key: equality and hash compare the array contents rather than
 * identity, and toString formats the values.
 */
package androidx.base;

import java.util.Arrays;

public class StringArrayKey {
    /**
     * The array is stored without copying, so changing it after the key is used changes the key's
     * hash and equality.
     */
    public final String[] values;

    public StringArrayKey(String[] values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class oldObjClass = o.getClass();
            Class thisClass = StringArrayKey.class;
            // The class must match exactly, so a subclass instance is never equal; two null arrays
            // compare as equal.
            if (thisClass == oldObjClass) {
                StringArrayKey that = (StringArrayKey) o;
                if (!Arrays.equals(values, that.values)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return ArrayFormatter.format(values);
    }
}
