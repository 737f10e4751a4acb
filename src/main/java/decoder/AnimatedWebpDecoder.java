/*
 * Decoder that accepts only animated WebP data. Kind 0 takes the data as a ByteBuffer and any
 * other kind as an InputStream. handles compares the header type found with the registry's keys as
 * the parser list with ANIMATED_WEBP; for streams it also uses the registry's entries as the
 * buffer pool. decode hands an ImageDecoder source to DecoderRegistry.decodeAnimatedWebp.
 */
package decoder;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;

import app.cache.DataDecoder;
import app.cache.DecodeOptions;
import app.header.FileDeleter;
import app.loader2.WebDialog;
import app.pool.BufferPool;
import app.stream.StreamBuffers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class AnimatedWebpDecoder implements DataDecoder {
    public final int kind;
    public final DecoderRegistry registry;

    public AnimatedWebpDecoder(DecoderRegistry decoderRegistry, int i) {
        this.kind = i;
        this.registry = decoderRegistry;
    }

    @Override
    public final boolean handles(Object data, DecodeOptions options) throws IOException {
        // Any kind other than 0 casts to InputStream, so the data must match the kind or the cast
        // throws ClassCastException.
        switch (kind) {
            case 0:
                DecoderRegistry decoderRegistry = registry;
                ByteBuffer byteBuffer = (ByteBuffer) data;
                return FileDeleter.getTypeFromBuffer((ArrayList) decoderRegistry.keys, byteBuffer) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
            default:
                DecoderRegistry decoderRegistry2 = registry;
                InputStream inputStream = (InputStream) data;
                return FileDeleter.getTypeFromStream((ArrayList) decoderRegistry2.keys, inputStream, (BufferPool) decoderRegistry2.entries) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }
    }

    @Override
    public final WebDialog decode(Object obj, int i, int i7, DecodeOptions options) throws IOException {
        switch (kind) {
            case 0:
                return DecoderRegistry.decodeAnimatedWebp(ImageDecoder.createSource((ByteBuffer) obj), i, i7, options);
            default:
                // The whole stream is read into a ByteBuffer first, so both kinds decode through
                // the same ByteBuffer source path.
                return DecoderRegistry.decodeAnimatedWebp(ImageDecoder.createSource(StreamBuffers.toByteBuffer((InputStream) obj)), i, i7, options);
        }
    }
}
