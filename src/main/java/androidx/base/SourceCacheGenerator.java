/*
 * Fetches source data through the helper's load data entries in order. When startNext finds
 * pending data in dataToLoad, it encodes that data into the disk cache and then reads it back
 * through a nested DataCacheGenerator. Results from the nested generator return through this
 * object's callback methods, which swap in the original fetcher's data source before forwarding to
 * the outer callback. Those callbacks and cancel use loadData, which startNext sets and resets.
 */
package androidx.base;

import android.os.SystemClock;
import android.util.Log;

import java.util.Collections;

/**
 * 从原始数据源加载数据；已取得的源数据会先写入磁盘缓存，再从缓存中读取
 */
public class SourceCacheGenerator implements DataFetcherGenerator,
        DataFetcherGenerator.FetcherReadyCallback {

    
    public final DecodeHelper<?> helper;
    public final DataFetcherGenerator.FetcherReadyCallback callback;
    public int sourceIndex;
    public DataCacheGenerator nestedGenerator;
    public Object dataToLoad;
    public volatile ModelLoader.LoadData<?> loadData;
    public DataCacheKey cacheKey;

    public SourceCacheGenerator(DecodeHelper<?> helper, DataFetcherGenerator.FetcherReadyCallback cb) {
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public boolean startNext() {
        // 先把已取得的源数据写入磁盘缓存，再交给缓存生成器读取
        if (dataToLoad != null) {
            // The pending data is cleared before encoding, so a later startNext does not write it
            // again even if encoding throws.
            Object data = dataToLoad;
            dataToLoad = null;
            int timeMode = LogTime.mode;
            long startTime = SystemClock.elapsedRealtimeNanos();
            try {
                Encoder encoder = helper.getSourceEncoder(data);
                DataCacheWriter<Object> writer =
                        new DataCacheWriter<>(encoder, data, helper.options);
                // The nested generator created below gets the same source key, so it can read back
                // the entry written here.
                cacheKey = new DataCacheKey(loadData.sourceKey,
                        helper.signature);
                helper.getDiskCache().put(cacheKey, writer);
                if (Log.isLoggable("SourceGenerator", Log.VERBOSE)) {
                    Log.v("SourceGenerator", "Finished encoding source to cache"
                            + ", key: " + cacheKey
                            + ", data: " + data
                            + ", encoder: " + encoder
                            + ", duration: " + LogTime.getElapsedMillis(
                            startTime));
                }
            } finally {
                // The fetcher is cleaned up whether or not the cache write succeeds.
                loadData.fetcher.cleanup();
            }
            nestedGenerator =
                    new DataCacheGenerator(
                            Collections.singletonList(loadData.sourceKey),
                    helper, this);
        }
        // An existing nested generator gets the first chance to start. If it has nothing to start,
        // the state is reset and the next source entry is tried.
        if (nestedGenerator != null && nestedGenerator.startNext()) {
            return true;
        }
        nestedGenerator = null;
        loadData = null;
        boolean started = false;
        // sourceIndex advances past every entry examined, so an entry is never retried on a later
        // call. An entry starts only if its data source is cacheable under the strategy or the
        // helper has a load path for its data class. The method returns false once the entries run
        // out.
        while (!started && sourceIndex < helper.getLoadData().size()) {
            loadData = helper.getLoadData().get(sourceIndex++);
            if (loadData != null
                    && (helper.diskCacheStrategy.isDataCacheable(
                    loadData.fetcher.getDataSource())
                    || helper.hasLoadPath(loadData.fetcher.getDataClass()))) {
                started = true;
                loadData.fetcher.loadData(helper.priority,
                        new SourceDataCallback(this, loadData));
            }
        }
        return started;
    }

    @Override
    public void cancel() {
        // loadData is volatile and is reset in startNext, so it is read once into a local before
        // the null check.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    // Called back from the nested cache generator.

    @Override
    public void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher,
                                   DataSource dataSource, Key attemptedKey) {
        // This data fetcher will be loading from a File and provide the wrong data source, so override
        // with the data source of the original fetcher
        callback.onDataFetcherReady(sourceKey, data, fetcher, loadData.fetcher.getDataSource(),
                sourceKey);
    }

    @Override
    public void onDataFetcherFailed(Key sourceKey, Exception e, DataFetcher<?> fetcher,
                                    DataSource dataSource) {
        // The failure is forwarded with the original fetcher's data source, as in
        // onDataFetcherReady.
        callback.onDataFetcherFailed(sourceKey, e, fetcher, loadData.fetcher.getDataSource());
    }

    @Override
    public void reschedule() {
        // Rescheduling is not supported here.
        throw new UnsupportedOperationException();
    }
}
