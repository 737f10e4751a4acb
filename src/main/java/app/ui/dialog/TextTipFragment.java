/*
 * Non-cancelable dialog styled with TextTipDialogTheme that shows an optional message in a
 * ProgressTextBinding. Callers set text before initData runs. A null or empty value hides the text
 * view; otherwise the view is shown with that string.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.attach.BaseDialogFragment;
import app.databinding.ProgressTextBinding;
import app.presenter.Presenter;
import app.view.ViewExtensionsKt;

public final class TextTipFragment
extends BaseDialogFragment<Presenter, ProgressTextBinding> {
    /**
     * Only read in initData, so it must be assigned before that runs for the message to appear.
     */
    public String text;
    public final int titleResId;

    public TextTipFragment() {
        // Holds a style resource, which getTheme returns to style the dialog window.
        this.titleResId = R.style.TextTipDialogTheme;
    }

    @Override
    public final int getTheme() {
        return this.titleResId;
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final ViewBinding createViewBinding() {
        return ProgressTextBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void initData() {
        this.setCancelableOnTouchOutside(false);
        this.setCancelable(false);
        String text = this.text;
        if (text == null || text.length() == 0) {
            TextView textView2 = this.getViewBinding().text;
            ViewExtensionsKt.setGone(textView2);
        } else {
            TextView textView3 = this.getViewBinding().text;
            ViewExtensionsKt.setVisible(textView3);
            this.getViewBinding().text.setText(this.text);
        }
    }
}
