package androidx.base;

import android.os.SystemClock;

import com.bumptech.glide.*;
import com.bumptech.glide.load.*;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.io.File;
import java.security.MessageDigest;
import java.util.*;

class DecodeHelper<T> extends Registry {
    final List<LoadData<?>> loadData = new ArrayList<>();
    Options options;
    Key signature;
    DiskCacheStrategy diskCacheStrategy;
    Priority priority;
    DiskCache diskCache;

    DiskCache getDiskCache() {
        return diskCache;
    }

    List<LoadData<?>> getLoadData() {
        return loadData;
    }

    boolean hasLoadPath(Class<?> dataClass) {
        return getLoadPath(dataClass, Object.class, Object.class) != null;
    }
}

interface DataFetcherGenerator {
    boolean startNext();

    void cancel();

    interface FetcherReadyCallback {
        void reschedule();

        void onDataFetcherReady(Key key, Object data, DataFetcher<?> fetcher, DataSource source, Key attemptedKey);

        void onDataFetcherFailed(Key key, Exception e, DataFetcher<?> fetcher, DataSource source);
    }
}

class DataCacheGenerator implements DataFetcher.DataCallback<Object> {
    final Iterator<Key> keys;
    final DecodeHelper<?> helper;
    final DataFetcherGenerator.FetcherReadyCallback callback;
    Key key;
    DataFetcher<?> fetcher;

    DataCacheGenerator(List<Key> keys, DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback callback) {
        this.keys = keys.iterator();
        this.helper = helper;
        this.callback = callback;
    }

    boolean startNext() {
        while (keys.hasNext()) {
            File file = helper.getDiskCache().get(new DataCacheKey(key = keys.next(), helper.signature));
            if (file != null) {
                fetcher = helper.getModelLoaders(file).get(0).buildLoadData(file, 0, 0, helper.options).fetcher;
                fetcher.loadData(helper.priority, this);
                return true;
            }
        }
        return false;
    }

    public void onDataReady(Object data) {
        callback.onDataFetcherReady(key, data, fetcher, DataSource.DATA_DISK_CACHE, key);
    }

    public void onLoadFailed(Exception e) {
        callback.onDataFetcherFailed(key, e, fetcher, DataSource.DATA_DISK_CACHE);
    }
}

record DataCacheKey(Key sourceKey, Key signature) implements Key {
    public void updateDiskCacheKey(MessageDigest digest) {
        sourceKey.updateDiskCacheKey(digest);
        signature.updateDiskCacheKey(digest);
    }
}

record DataCacheWriter<T>(Encoder<T> encoder, T data, Options options) implements DiskCache.Writer {
    public boolean write(File file) {
        return encoder.encode(data, file, options);
    }
}

record SourceDataCallback(SourceCacheGenerator generator, LoadData<?> loadData) implements DataFetcher.DataCallback<Object> {
    public void onDataReady(Object data) {
        DataSource source = loadData.fetcher.getDataSource();
        if (generator.helper.diskCacheStrategy.isDataCacheable(source)) {
            generator.dataToLoad = data;
            generator.callback.reschedule();
        } else {
            generator.callback.onDataFetcherReady(loadData.sourceKey, data, loadData.fetcher, source, loadData.sourceKey);
        }
    }

    public void onLoadFailed(Exception e) {
        generator.callback.onDataFetcherFailed(loadData.sourceKey, e, loadData.fetcher, loadData.fetcher.getDataSource());
    }
}

class LogTime {
    static int mode;

    static double getElapsedMillis(long nanos) {
        return (SystemClock.elapsedRealtimeNanos() - nanos) / 1e6;
    }
}
