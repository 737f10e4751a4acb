/*
 * Runs on the UI thread after ImagePreviewFragment's image save finishes. It calls dismissLater,
 * shows a message chosen by the success flag together with a done icon, and then dismisses the
 * preview.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.bridge.BridgeTask;
import app.ui.UiHandler;
import app.view.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ToastRunnable implements Runnable {
    public final ImagePreviewFragment owner;
    public final boolean success;

    public ToastRunnable(ImagePreviewFragment owner, boolean success) {
        this.owner = owner;
        this.success = success;
    }

    @Override
    public final void run() {
        ImagePreviewFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // dismissLater is called before the message is built, and dismissDialog last.
        fragment.dismissLater();
        // getString and requireContext throw once the fragment has no context, so this relies on
        // the fragment still being attached when it runs.
        String string = fragment.getString(this.success ? R.string.image_saved_to_album : R.string.image_could_not_be_saved);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The same done icon is used for both success and failure.
        Drawable drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_toast_done);
        // The message and icon are wrapped in a BridgeTask on mainHandler, so they appear in a
        // later main-thread message, not inside this run.
        UiHandler.mainHandler.post(new BridgeTask(fragment, string, drawable, 10));
        ViewExtensionsKt.showOfflineDialogDelayed(fragment, 2000L, 2);
        fragment.dismissDialog();
    }
}
