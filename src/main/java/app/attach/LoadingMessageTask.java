/*
 * Runnable for a BaseActivity that shows a message either in a loading dialog or as a toast. The
 * constructor's argument order picks the behaviour: activity first gives the loading dialog (kind
 * 0), message first gives the toast (kind 1).
 */
package app.attach;

import androidx.fragment.app.FragmentManager;

import com.qualeria.aippt.base.BaseActivity;

import app.databinding.ProgressTextBinding;

import app.ui.dialog.TextTipFragment;

public final class LoadingMessageTask implements Runnable {
    public final int kind;
    public final BaseActivity activity;
    public final String message;

    public LoadingMessageTask(String str, BaseActivity baseActivity) {
        this.kind = 1;
        this.message = str;
        this.activity = baseActivity;
    }

    public LoadingMessageTask(BaseActivity baseActivity, String str) {
        this.kind = 0;
        this.activity = baseActivity;
        this.message = str;
    }

    @Override
    public final void run() {
        String message = this.message;
        BaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // Reuses the single TextTipFragment held by the activity, so repeated posts update
                // one dialog rather than creating new ones.
                TextTipFragment textTipFragment = (TextTipFragment) baseActivity.getOtherHolder().getValue();
                FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                textTipFragment.text = message;
                // The on-screen text changes only while the dialog is resumed; otherwise the new
                // text is just stored in the field.
                if (textTipFragment.isResumed()) {
                    ((ProgressTextBinding) textTipFragment.getViewBinding()).text.setText(textTipFragment.text);
                }
                // Shows the dialog only when it is not yet added, since FragmentManager rejects
                // adding the same fragment twice.
                if (!textTipFragment.isAdded()) {
                    textTipFragment.showDialog(supportFragmentManager, "loading_dialog");
                    break;
                }
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // A null message skips the toast.
                if (message != null) {
                    baseActivity.showToast(message, null, 0);
                    break;
                }
                break;
        }
    }
}
