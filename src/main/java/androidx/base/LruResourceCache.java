/*
 * A size-bounded LRU cache of resources; when an entry is evicted, it is handed to the Engine's
 * resource recycler, but only if a removal listener has been set.
 */
package androidx.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LruResourceCache extends LruCache implements
        MemoryCache {

    public MemoryCache.ResourceRemovedListener listener;

    public LruResourceCache(long size) {
        super(size);
    }

    @Override
    public int sizeOf(@Nullable Object item) {
        Resource resource = (Resource) item;
        // A null entry still counts as size 1 against the budget.
        return resource == null ? 1 : resource.getSize();
    }

    @Override
    public void onItemEvicted(@NonNull Object key, @Nullable Object item) {
        Key evictedKey = (Key) key;
        Resource resource = (Resource) item;
        // The listener is read into a local once, so the check and the use see the same value. It
        // is cast to Engine, so a listener of any other type throws ClassCastException.
        MemoryCache.ResourceRemovedListener local = listener;
        if (local != null && resource != null) {
            ((Engine) local).resourceRecycler.recycle(resource,
                    true);
        }
    }
}
