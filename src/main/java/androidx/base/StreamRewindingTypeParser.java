/*
 * Reads the orientation from an image stream's header through the given parser, then rewinds the
 * stream so the caller can read it again.
 */
package androidx.base;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public class StreamRewindingTypeParser implements ImageTypeReader {

    public final InputStream inputStream;
    public final ArrayPool arrayPool;

    public StreamRewindingTypeParser(InputStream inputStream, ArrayPool arrayPool) {
        this.inputStream = inputStream;
        this.arrayPool = arrayPool;
    }

    @Override
    public int getImageType(ImageHeaderParser parser) throws IOException {
        try {
            return parser.getOrientation(inputStream, arrayPool);
        } finally {
            // reset runs even if parsing throws; the stream must have been marked beforehand, or
            // reset can throw IOException.
            inputStream.reset();
        }
    }
}
