package app.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import app.dispatch.Dispatcher;
import app.lang.Lazy;
import app.loader2.LoadException;
import app.provider.ServiceLocator;
import app.request.LoadListener;
import app.target.LoadTarget;
import app.text.StringUtils;
import app.ui3.UiTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * Load callbacks for the bitmap requested by ImagePreviewFragment.downloadImage. Both outcomes
 * finish on the UI thread.
 */
public final class ImageSaveListener implements LoadListener {
    public final ImagePreviewFragment owner;

    public ImageSaveListener(ImagePreviewFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadFailed(LoadException e, LoadTarget target) {
        Intrinsics.checkNotNullParameter(target, "target");
        Fragment fragment = this.owner;
        Activity activity = fragment.getActivity();
        // getActivity() is null once the fragment is detached; the result is then dropped and no
        // UI follow-up runs.
        if (activity != null) {
            activity.runOnUiThread(new UiTask(13, fragment));
        }
    }

    @Override
    public final void onResourceReady(Object resource, LoadTarget target, int dataSource) {
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.checkNotNullParameter(target, "target");
        StringUtils.checkDataSource(dataSource, "dataSource");
        Lazy instance = Dispatcher.instance;
        ServiceLocator.getInstance();
        // The bitmap is saved on the callback's own thread, before switching to the UI thread.
        // Only the boolean outcome is passed on to pick the message.
        boolean success = Dispatcher.saveQrCodeBitmap(bitmap);
        ImagePreviewFragment fragment = this.owner;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new ToastRunnable(fragment, success));
        }
    }
}
