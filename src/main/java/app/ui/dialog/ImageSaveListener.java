/*
 * Glide listener for the bitmap request that ImagePreviewFragment.downloadImage submits. On
 * success it writes the bitmap through FileDownloader and posts a ToastRunnable with the outcome
 * to the UI thread. On failure it posts a UiTask for the fragment instead.
 */
package app.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import app.net.download.FileDownloader;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.ui3.UiTask;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSaveListener implements RequestListener<Bitmap> {
    public final ImagePreviewFragment owner;

    public ImageSaveListener(ImagePreviewFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        Fragment fragment = this.owner;
        Activity activity = fragment.getActivity();
        // getActivity() is null once the fragment is detached; in that case nothing is posted and
        // no feedback appears.
        if (activity != null) {
            activity.runOnUiThread(new UiTask(13, fragment));
        }
        // Returning false leaves Glide's normal handling in place, so the submitted FutureTarget
        // still completes and get() throws.
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // The save runs on whichever thread Glide calls this listener on, before anything is
        // posted to the UI thread.
        boolean success = FileDownloader.saveQrCodeBitmap(bitmap);
        ImagePreviewFragment fragment = this.owner;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ToastRunnable(fragment, success));
        }
        return false;
    }
}
