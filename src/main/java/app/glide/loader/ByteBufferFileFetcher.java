/*
 * Fetches data in one of two modes set by kind. Kind 0 treats the held object as a File and reads
 * it into a ByteBuffer, while any other kind hands the held object to the callback unchanged. The
 * reported data class follows the same split, and the data source value is 1 in both modes. cancel
 * and a do nothing for every kind.
 */
package app.glide.loader;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import app.stream.ByteBufferUtil;

public final class ByteBufferFileFetcher implements com.bumptech.glide.load.data.e_2 {
    public final int kind;
    public final Object data;

    public ByteBufferFileFetcher(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    private final void cleanupState() {
    }

    private final void resetState() {
    }

    private final void onStopped() {
    }

    private final void onDestroyed() {
    }

    @Override // com.bumptech.glide.load.data.e_2
    public final void cancel() {
        switch (this.kind) {
        }
    }

    @Override // com.bumptech.glide.load.data.e_2
    public final void a() {
        switch (this.kind) {
        }
    }

    @Override // com.bumptech.glide.load.data.e_2
    public final Class b() {
        switch (this.kind) {
            case 0:
                return ByteBuffer.class;
            default:
                return this.data.getClass();
        }
    }

    @Override // com.bumptech.glide.load.data.e_2
    public final int getDataSource() {
        switch (this.kind) {
            case 0:     return 1; 
            default:    return 1;
        }
    }

    @Override // com.bumptech.glide.load.data.e_2
    public final void d(com.bumptech.glide.i_2 priority, com.bumptech.glide.load.data.d_2 callback) {
        switch (this.kind) {
            case 0:
                try {
                    // The cast throws ClassCastException when a kind-0 fetcher holds a non-File
                    // object, and only IOException is caught below.
                    File file = (File) this.data;
                    callback.c(ByteBufferUtil.fromFile(file));
                    return;
                } catch (IOException e) {
                    // A read failure is logged only when debug logging is enabled for this tag. It
                    // is then passed to callback.i in place of callback.c.
                    if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                        Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                    }
                    callback.i(e);
                    return;
                }
            default:
                Object obj = this.data;
                callback.c(obj);
                return;
        }
    }
}
