package androidx.base;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

interface ImageTypeReader {
    int getImageType(ImageHeaderParser parser) throws IOException;
}
