/*
 * A membership dialog with no presenter that cannot be cancelled, sizes its window from dimension
 * resources and dims the screen behind it. Callers set primaryCallback and secondaryCallback
 * before showing it. initData binds the binding's imageView to action 0 and its panel to action 1
 * of DialogClickListener2, which runs the matching callback and dismisses. The binding checks that
 * many views exist but keeps only the root, the iv_close image and the try-it panel. onDestroyView
 * clears both callbacks, so once the view is destroyed they must be set again before the dialog is
 * shown again.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseDialogFragment;
import app.databinding.ConstraintImagePanelBinding;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.presenter.Presenter;

public final class MembershipDialog extends BaseDialogFragment<Presenter, ConstraintImagePanelBinding> {

    /**
     * Run by DialogClickListener2 action 0 before dismissal; when null, the click only dismisses.
     */
    public Function0 primaryCallback;
    /**
     * Run by DialogClickListener2 for any action other than 0; null is allowed in the same way.
     */
    public Function0 secondaryCallback;

    @Override
    public final int getDialogGravity() {
        // Returned to the base dialog as its gravity; onStart also sets Gravity.CENTER on the
        // window directly.
        return 17;
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final ViewBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.membership_dialog, (ViewGroup) null, false);
        // Each id is stored before its lookup so the exception below names the first missing view;
        // a null at any step skips straight to the throw.
        int id = R.id.iv_feature_1;
        // Views tested only for null must exist in the layout but are not kept in the binding.
        if (ViewBindings.findChildViewById(inflate, R.id.iv_feature_1) != null) {
            id = R.id.iv_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
            if (imageView != null) {
                id = R.id.iv_feature_2;
                if (ViewBindings.findChildViewById(inflate, R.id.iv_feature_2) != null) {
                    id = R.id.iv_feature_3;
                    if (ViewBindings.findChildViewById(inflate, R.id.iv_feature_3) != null) {
                        id = R.id.iv_feature_4;
                        if (ViewBindings.findChildViewById(inflate, R.id.iv_feature_4) != null) {
                            id = R.id.iv_feature_5;
                            if (ViewBindings.findChildViewById(inflate, R.id.iv_feature_5) != null) {
                                id = R.id.try_it_panel;
                                // Kept in the binding together with the iv_close image; it becomes
                                // the panel that initData binds.
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.try_it_panel);
                                if (constraintLayout != null) {
                                    id = R.id.id_0440;
                                    if (ViewBindings.findChildViewById(inflate, R.id.id_0440) != null) {
                                        id = R.id.id_0441;
                                        if (ViewBindings.findChildViewById(inflate, R.id.id_0441) != null) {
                                            id = R.id.id_0478;
                                            if (ViewBindings.findChildViewById(inflate, R.id.id_0478) != null) {
                                                id = R.id.id_0479;
                                                if (ViewBindings.findChildViewById(inflate, R.id.id_0479) != null) {
                                                    id = R.id.id_048f;
                                                    if (ViewBindings.findChildViewById(inflate, R.id.id_048f) != null) {
                                                        id = R.id.id_0490;
                                                        if (ViewBindings.findChildViewById(inflate, R.id.id_0490) != null) {
                                                            id = R.id.id_0497;
                                                            if (ViewBindings.findChildViewById(inflate, R.id.id_0497) != null) {
                                                                id = R.id.id_0498;
                                                                if (ViewBindings.findChildViewById(inflate, R.id.id_0498) != null) {
                                                                    id = R.id.subtitle;
                                                                    if (ViewBindings.findChildViewById(inflate, R.id.subtitle) != null) {
                                                                        id = R.id.copy_title_text;
                                                                        if (ViewBindings.findChildViewById(inflate, R.id.copy_title_text) != null) {
                                                                            id = R.id.id_0525;
                                                                            if (ViewBindings.findChildViewById(inflate, R.id.id_0525) != null) {
                                                                                return new ConstraintImagePanelBinding((ConstraintLayout) inflate, imageView, constraintLayout);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required view is absent, so a layout change that drops or renames
        // any of these ids fails here at inflation.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        // Together with setCancelable(false), this stops back presses and outside touches from
        // cancelling the dialog, leaving the bound click views as the way to close it.
        setCancelableOnTouchOutside(false);
        setCancelable(false);
        ((ConstraintImagePanelBinding) getViewBinding()).root.setClipToOutline(true);
    }

    @Override
    public final void onDestroyView() {
        // Clearing both callbacks drops the references to caller objects once the view is gone, so
        // a later click cannot run them.
        this.primaryCallback = null;
        this.secondaryCallback = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        // Runs after super.onStart, so the size and dim set below are applied on every start.
        super.onStart();
        Dialog dialog = this.getDialog();
        // getDialog or getWindow can return null; in that case the window is left unchanged.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                // Width and height come from dimension resources converted to whole pixels, so the
                // dialog has a fixed size instead of wrapping its content.
                window.setLayout(getResources().getDimensionPixelSize(R.dimen.dialog_membership_width), getResources().getDimensionPixelSize(R.dimen.dialog_membership_height));
                // 0.45 darkens the content behind the dialog to 45 percent of full dim.
                window.setDimAmount(0.45f);
            }
        }
    }

    @Override
    public final void initData() {
        ((ConstraintImagePanelBinding) getViewBinding()).imageView.setOnClickListener(new DialogClickListener2((MembershipDialog) this, 0));
        ((ConstraintImagePanelBinding) getViewBinding()).panel.setOnClickListener(new DialogClickListener2((MembershipDialog) this, 1));
    }
}
