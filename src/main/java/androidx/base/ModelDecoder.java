/*
 * Builds a Glide ModelLoader that turns models of type T into data of type Y from the given
 * LoaderFactory.
 */
package androidx.base;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoader;

/**
 * 由工厂创建对应的 ModelLoader
 */
public interface ModelDecoder<T, Y> {

    @NonNull
    ModelLoader<T, Y> createFetcher(@NonNull LoaderFactory options);
}
