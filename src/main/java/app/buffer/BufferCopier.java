/*
 * Turns a GIF resource into a bytes resource holding the bytes of its buffer, or passes the
 * resource through untouched when the mode is MODE_IDENTITY. transform is the only entry point,
 * and the mode fixed at construction picks the branch on every call; IDENTITY is a shared
 * pass-through instance.
 */
package app.buffer;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import app.cache.Options;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;

import app.stream.ArraySlice;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class BufferCopier implements Transformer {
  private static final int MODE_IDENTITY = 0;
  public static final BufferCopier IDENTITY = new BufferCopier(MODE_IDENTITY);

  public final int mode;

  public BufferCopier(int mode) {
    this.mode = mode;
  }

  /**
   * Any mode other than MODE_IDENTITY casts source.get() to GifDrawable, so a resource holding
   * another type fails with ClassCastException.
   */
  @Override public final Resource transform(Resource source, Options options) {
    switch (this.mode) {
      case MODE_IDENTITY:
        return source;
      default: {
        GifDrawable payload = (GifDrawable) source.get();
        ByteBuffer readonly =
          payload.getBuffer().asReadOnlyBuffer();

        // Only a writable heap buffer exposes its backing array
        ArraySlice direct;
        if (!readonly.isReadOnly() && readonly.hasArray()) {
          byte[] array = readonly.array();
          int arrayOffset = readonly.arrayOffset();
          int limit = readonly.limit();
          direct = new ArraySlice(0);
          direct.array = array;
          direct.offset = arrayOffset;
          direct.limit = limit;
        } else {
          direct = null;
        }

        byte[] result;
        // The backing array is returned as is only when the slice starts at offset 0 and reaches
        // the array's full length; otherwise the bytes are copied.
        if (direct != null && direct.offset == 0
          && direct.limit == ((byte[]) direct.array).length) {
          result = readonly.array();
        } else {
          ByteBuffer duplicate = readonly.asReadOnlyBuffer();
          // The copy runs from index 0 up to limit and ignores the buffer's current position, so a
          // limit of 100 gives a 100-byte array even when position was 40.
          byte[] out = new byte[duplicate.limit()];
          ((Buffer) duplicate).position(0);
          duplicate.get(out);
          result = out;
        }

        return new BytesResource(result);
      }
    }
  }
}
