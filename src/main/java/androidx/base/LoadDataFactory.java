/*
 * Holds a signature, two decoders, a transcoder and a cacheable flag, and passes itself to each
 * DecodeLoadTask it builds so the task can read those settings.
 */
package androidx.base;

import androidx.annotation.Nullable;

public class LoadDataFactory implements LoadDataProvider {

    public final DataDecoder primaryDecoder;

    public final DataDecoder fallbackDecoder;

    public final DataTranscoder transcoder;

    public final String signature;

    public final boolean isCacheable;

    public LoadDataFactory(String signature, DataDecoder primaryDecoder,
                    DataDecoder fallbackDecoder,
                    DataTranscoder transcoder, boolean isCacheable) {
        this.signature = signature;
        this.primaryDecoder = primaryDecoder;
        this.fallbackDecoder = fallbackDecoder;
        this.transcoder = transcoder;
        this.isCacheable = isCacheable;
    }

    @Override
    @Nullable
    public LoadTask buildLoadData(LoadModel model, LoadOptions options) {
        // A new task is built on every call and tied to this factory's settings.
        return new DecodeLoadTask(model, options, this);
    }
}
