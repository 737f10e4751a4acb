/*
 * Runnable for a BaseBottomSheetDialog that shows text either as a toast or in a loading dialog.
 * The constructor's argument order decides: sheet first gives the loading dialog (kind 1), text
 * first gives the toast (kind 0).
 */
package app.attach;

import androidx.fragment.app.FragmentManager;

import app.databinding.ProgressTextBinding;

import app.ui.dialog.TextTipFragment;

public final class StatusTextTask implements Runnable {
    public final int kind;
    public final String text;
    public final BaseBottomSheetDialog fragment;

    public StatusTextTask(BaseBottomSheetDialog baseBottomSheetDialog, String str) {
        this.kind = 1;
        this.fragment = baseBottomSheetDialog;
        this.text = str;
    }

    public StatusTextTask(String str, BaseBottomSheetDialog baseBottomSheetDialog) {
        this.kind = 0;
        this.text = str;
        this.fragment = baseBottomSheetDialog;
    }

    @Override
    public final void run() {
        String str = this.text;
        BaseBottomSheetDialog fragment = this.fragment;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Delegates to the sheet's static showToastInMain helper with the stored text.
                BaseBottomSheetDialog.showToastInMain(fragment, str);
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextTipFragment textTipFragment = (TextTipFragment) fragment.loadingDialog$delegate.getValue();
                // The child fragment manager attaches the loading dialog to the sheet rather than
                // to the activity.
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                textTipFragment.text = str;
                if (textTipFragment.isResumed()) {
                    ((ProgressTextBinding) textTipFragment.getViewBinding()).text.setText(textTipFragment.text);
                }
                // Shows the dialog only when it is not yet added; later posts just change the text
                // of the dialog already in place.
                if (!textTipFragment.isAdded()) {
                    textTipFragment.showDialog(childFragmentManager, "loading_dialog");
                }
                break;
        }
    }
}
