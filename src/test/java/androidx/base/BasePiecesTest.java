package androidx.base;

import static org.junit.Assert.*;

import android.graphics.*;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.load.*;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.*;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.model.*;
import com.bumptech.glide.load.resource.bitmap.*;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.io.*;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Ref.IntRef;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BasePiecesTest implements DataFetcherGenerator.FetcherReadyCallback {
    Object ready;

    @Test
    public void centerCrop() {
        Bitmap in = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        in.setPixel(148, 99, Color.BLUE);
        assertEquals(Color.BLUE, new CenterCropTransformation().transform(new BitmapPoolAdapter(), in, 100, 100).getPixel(99, 99));
    }

    @Test
    public void gravityOffsets() {
        View v = new View(RuntimeEnvironment.getApplication());
        v.layout(0, 10, 9, 30);
        v.setPadding(0, 4, 0, 2);
        TabIndicator owner = new TabIndicator();
        owner.useChildPadding = true;
        IntRef r = new IntRef();
        for (int i = 0; i < 6; i++) {
            new GravityOffsetFunction(r, i % 3, owner).invoke(v, i < 3 ? null : v);
            assertEquals(new int[]{21, 10, 30, 31, 20, 40}[i], r.element);
        }
    }

    @Test
    public void loadDataFactory() {
        LoadDataFactory f = new LoadDataFactory("s", null, null, null, true);
        assertSame(f, ((DecodeLoadTask) f.buildLoadData(null, null)).factory());
    }

    @Test
    public void lruResourceCache() {
        LruBitmapPool pool = new LruBitmapPool(99);
        LruResourceCache cache = new LruResourceCache(8);
        cache.listener = new Engine();
        for (int i = 0; i < 3; i++) {
            cache.put(new ObjectKey(i), BitmapResource.obtain(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), pool));
        }
        assertNull(cache.get(new ObjectKey(0)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, pool.getCurrentSize());
    }

    @Test
    public void sourceCacheGenerator() {
        DecodeHelper<?> helper = new DecodeHelper<>();
        helper.append(ByteBuffer.class, new ByteBufferEncoder()).append(File.class, ByteBuffer.class, new ByteBufferFileLoader.Factory());
        helper.signature = new ObjectKey(1);
        helper.diskCacheStrategy = DiskCacheStrategy.DATA;
        helper.diskCache = DiskLruCacheWrapper.create(RuntimeEnvironment.getApplication().getCacheDir(), 99);
        byte[] bytes = {1, 2, 3};
        helper.loadData.add(new ByteArrayLoader.ByteBufferFactory().build(null).buildLoadData(bytes, 0, 0, null));
        SourceCacheGenerator generator = new SourceCacheGenerator(helper, this);
        generator.startNext();
        generator.startNext();
        assertEquals(ByteBuffer.wrap(bytes), ready);
    }

    @Test
    public void streamRewindingTypeParser() throws Exception {
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[]{-1, -40, -1, -31, 0, 30, 'E', 'x', 'i', 'f', 0, 0,
                'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 1, 18, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0});
        ImageHeaderParser parser = new DefaultImageHeaderParser();
        assertEquals(6, new StreamRewindingTypeParser(in, new LruArrayPool()).getImageType(parser));
        assertEquals(34, in.available());
        in.skip(9);
        assertThrows(NullPointerException.class, () -> new StreamRewindingTypeParser(in, null).getImageType(parser));
        assertEquals(34, in.available());
    }

    @Test
    public void stringArrayKey() {
        StringArrayKey key = new StringArrayKey(new String[]{"a", "b"}), same = new StringArrayKey(new String[]{"a", "b"});
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new StringArrayKey(new String[]{"a"}));
        assertEquals("[a, b]", key.toString());
    }

    public void reschedule() {
    }

    public void onDataFetcherReady(Key key, Object data, DataFetcher<?> fetcher, DataSource source, Key attemptedKey) {
        ready = data;
    }

    public void onDataFetcherFailed(Key key, Exception e, DataFetcher<?> fetcher, DataSource source) {
    }
}
