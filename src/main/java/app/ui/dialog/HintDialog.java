/*
 * A dialog with no presenter that inflates a layout holding a close image and a second image. It
 * turns off setCancelableOnTouchOutside and gives each of its two image views a
 * NewcomerGiftClickListener, one built with code 0 and one with code 1.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseDialogFragment;
import app.databinding.DualImageBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.presenter.Presenter;

public final class HintDialog extends BaseDialogFragment<Presenter, DualImageBinding> {
    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final ViewBinding createViewBinding() {
        // Inflated with no parent and not attached, so the binding receives the detached root.
        View inflate = getLayoutInflater().inflate(R.layout.hint_dialog, (ViewGroup) null, false);
        // id is moved to each view before its lookup, so the exception below names the first
        // required view that is missing.
        int id = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
        if (imageView != null) {
            id = R.id.round_image_021c;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.round_image_021c);
            if (imageView2 != null) {
                return new DualImageBinding((ConstraintLayout) inflate, imageView, imageView2);
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        setCancelableOnTouchOutside(false);
    }

    @Override
    public final void initData() {
        ((DualImageBinding) getViewBinding()).imageTwo.setOnClickListener(new NewcomerGiftClickListener((HintDialog) this, 0));
        ((DualImageBinding) getViewBinding()).imageOne.setOnClickListener(new NewcomerGiftClickListener((HintDialog) this, 1));
    }
}
