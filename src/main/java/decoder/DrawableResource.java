/*
 * Wraps a drawable as a cache resource whose behaviour is chosen by kind. Kind 0 is a plain
 * drawable; other kinds are a GifFrameDrawable whose frame loader and frame decoder hold pooled
 * bitmaps and buffers. get hands out drawables, getSize estimates the byte cost, initialize
 * prepares the first bitmap for drawing, and recycle returns the GIF's pooled memory.
 */
package decoder;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.o_2;

import app.bitmap.BitmapRecycler;
import app.gif.FrameLoader;
import app.gif.FrameTarget;
import app.gif.GifFrameDrawable;
import app.gifdecode.GifFrameDecoder;
import app.loader2.Initializable;
import app.loader2.WebDialog;
import app.pool.BufferPool;
import app.stream.Checks;

public final class DrawableResource implements WebDialog, Initializable {
    public final int kind;
    public final Drawable drawable;

    public DrawableResource(Drawable drawable, int kind) {
        this.kind = kind;
        // A null drawable fails here rather than later in get or getSize.
        Checks.notNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private void clearState() {
    }

    @Override
    public final Class getResourceClass() {
        switch (kind) {
            case 0:
                return drawable.getClass();
            default:
                return GifFrameDrawable.class;
        }
    }

    @Override
    public final void recycle() {
        switch (kind) {
            case 0:
                break;
            // Teardown order: stop the animation and mark it recycled, then drop frame callbacks
            // and return the first frame to the bitmap recycler. Next, each frame target goes to
            // the request manager and is cleared. Finally the decoder's pixel, scratch and block
            // arrays go to the buffer pool in its provider's entries, and its previous image goes
            // to the recycler in keys.
            default: {
                GifFrameDrawable gifDrawable = (GifFrameDrawable) drawable;
                gifDrawable.stop();
                gifDrawable.recycled = true;
                FrameLoader frameLoader = (FrameLoader) gifDrawable.state.frameLoader;
                frameLoader.callbacks.clear();
                Bitmap firstFrame = frameLoader.firstFrame;
                if (firstFrame != null) {
                    frameLoader.bitmapRecycler.put(firstFrame);
                    frameLoader.firstFrame = null;
                }
                frameLoader.running = false;
                FrameTarget current = frameLoader.current;
                o_2 requestManager = frameLoader.requestManager;
                if (current != null) {
                    requestManager.c(current);
                    frameLoader.current = null;
                }
                FrameTarget next = frameLoader.next;
                if (next != null) {
                    requestManager.c(next);
                    frameLoader.next = null;
                }
                FrameTarget pendingTarget = frameLoader.pendingTarget;
                if (pendingTarget != null) {
                    requestManager.c(pendingTarget);
                    frameLoader.pendingTarget = null;
                }
                GifFrameDecoder decoder = frameLoader.decoder;
                decoder.header = null;
                byte[] mainPixels = decoder.mainPixels;
                DecoderRegistry bitmapProvider = decoder.bitmapProvider;
                if (mainPixels != null) {
                    ((BufferPool) bitmapProvider.entries).put(mainPixels);
                }
                int[] mainScratch = decoder.mainScratch;
                if (mainScratch != null) {
                    ((BufferPool) bitmapProvider.entries).put(mainScratch);
                }
                Bitmap previousImage = decoder.previousImage;
                if (previousImage != null) {
                    ((BitmapRecycler) bitmapProvider.keys).put(previousImage);
                }
                decoder.previousImage = null;
                decoder.rawData = null;
                decoder.firstFrameTransparent = null;
                byte[] block = decoder.block;
                if (block != null) {
                    ((BufferPool) bitmapProvider.entries).put(block);
                }
                frameLoader.cleared = true;
                break;
            }
        }
    }

    @Override
    public final Object get() {
        // A drawable with constant state yields a new instance per call that shares that state, so
        // each caller's bounds stay separate. Otherwise the same object is returned.
        Drawable drawable = this.drawable;
        Drawable.ConstantState constantState = drawable.getConstantState();
        return constantState != null ? constantState.newDrawable() : drawable;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                // Estimates four bytes per pixel, with a floor of 1. Example: 100×50 gives 20000.
                // With no intrinsic size both values are -1, giving 4. A mix such as -1 and 50
                // gives -200, which is raised to 1.
                return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
            default: {
                FrameLoader frameLoader = (FrameLoader) ((GifFrameDrawable) drawable).state.frameLoader;
                GifFrameDecoder decoder = frameLoader.decoder;
                // Sums the raw GIF bytes up to the buffer limit, the index pixel array, the int
                // scratch array at four bytes each and the first frame size. Example: 1000 + 400 +
                // 100×4 + 1600 = 3400.
                int size = decoder.rawData.limit() + decoder.mainPixels.length;
                return decoder.mainScratch.length * 4 + size + frameLoader.firstFrameSize;
            }
        }
    }

    @Override
    public void initialize() {
        // Kind 1 assumes a GIF drawable. Kind 0 and any kind above 1 check the drawable's actual
        // type and leave other drawable types alone.
        switch (kind) {
            case 1:
                ((FrameLoader) ((GifFrameDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
                return;
            default: {
                Drawable drawable = this.drawable;
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof GifFrameDrawable) {
                    ((FrameLoader) ((GifFrameDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
                }
                return;
            }
        }
    }
}
