/*
 * Contract for reading an image's type and orientation from either a ByteBuffer or an InputStream.
 * The orientation methods also take a Glide ArrayPool of reusable arrays, and every method may
 * throw IOException.
 */
package app.cache;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    int getOrientationFromBuffer(ByteBuffer byteBuffer, ArrayPool bufferPool) throws IOException;

    ImageHeaderParser.ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser.ImageType getTypeFromStream(InputStream inputStream) throws IOException;

    int getOrientationFromStream(InputStream inputStream, ArrayPool bufferPool) throws IOException;
}
