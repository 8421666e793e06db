package androidx.base;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.load.engine.Resource;

class LruCache extends com.bumptech.glide.util.LruCache<Object, Object> {
    LruCache(long maxSize) {
        super(maxSize);
    }

    @Override
    protected int getSize(Object item) {
        return sizeOf(item);
    }

    int sizeOf(Object item) {
        return 1;
    }
}

interface MemoryCache {
    interface ResourceRemovedListener {
        void onResourceRemoved(Resource<?> removed);
    }
}

class Engine implements MemoryCache.ResourceRemovedListener {
    final ResourceRecycler resourceRecycler = new ResourceRecycler();

    public void onResourceRemoved(Resource<?> removed) {
        resourceRecycler.recycle(removed, true);
    }
}

class ResourceRecycler {
    void recycle(Resource<?> resource, boolean forceNextFrame) {
        if (forceNextFrame) {
            new Handler(Looper.getMainLooper()).post(resource::recycle);
        } else {
            resource.recycle();
        }
    }
}
