/*
 * Describes a media item by id, URI and name, with nested variants that add a total size and
 * either a start/end range or an offset.
 */
package androidx.base;

import androidx.annotation.NonNull;

public interface MediaSource {

    @NonNull
    String getId();

    @NonNull
    String getUri();

    String getName();

    interface SizedSource extends MediaSource {
        long getSize();
    }

    interface SizedRangedSource extends MediaSource {
        long getSize();

        long getStart();

        long getEnd();
    }

    interface SizedOffsetSource extends MediaSource {
        long getSize();

        long getOffset();
    }
}
