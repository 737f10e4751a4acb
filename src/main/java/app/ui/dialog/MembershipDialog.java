package app.ui.dialog;

import android.app.Dialog;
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

/**
 * Centred dialog whose image and panel taps forward to primaryCallback or secondaryCallback and
 * then dismiss it.
 */
public final class MembershipDialog extends BaseDialogFragment<Presenter, ConstraintImagePanelBinding> {

    /**
     * Set by the caller. Null means a tap only dismisses. Both are cleared in onDestroyView.
     */
    public Function0 primaryCallback;
    public Function0 secondaryCallback;

    @Override
    public final int getDialogGravity() {
        // 17 is Gravity.CENTER.
        return 17;
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    /**
     * Every listed view must exist in the layout, though only the image and the panel are kept in
     * the binding. id is updated before each check so the exception names the first missing view.
     */
    @Override
    public final ViewBinding createViewBinding() {
        View inflate = getLayoutInflater().inflate(2131492948, (ViewGroup) null, false);
        int id = 2131296747;
        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296747)) != null) {
            id = 2131296763;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131296763);
            if (imageView != null) {
                id = 2131296772;
                if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296772)) != null) {
                    id = 2131296775;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296775)) != null) {
                        id = 2131296778;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296778)) != null) {
                            id = 2131296789;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, 2131296789)) != null) {
                                id = 2131296919;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131296919);
                                if (constraintLayout != null) {
                                    id = 2131297344;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131297344)) != null) {
                                        id = 2131297345;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131297345)) != null) {
                                            id = 2131297400;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131297400)) != null) {
                                                id = 2131297401;
                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131297401)) != null) {
                                                    id = 2131297423;
                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131297423)) != null) {
                                                        id = 2131297424;
                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131297424)) != null) {
                                                            id = 2131297431;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131297431)) != null) {
                                                                id = 2131297432;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, 2131297432)) != null) {
                                                                    id = 2131297558;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131297558)) != null) {
                                                                        id = 2131297567;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131297567)) != null) {
                                                                            id = 2131297573;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131297573)) != null) {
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initView() {
        // Taps outside the dialog do not close it. The root then clips its children to its outline
        // so they follow the background's shape.
        setCancelableOnTouchOutside(false);
        setCancelable(false);
        ((ConstraintImagePanelBinding) getViewBinding()).root.setClipToOutline(true);
    }

    @Override
    public final void onDestroyView() {
        // Clearing the callbacks stops the dialog holding them after its view is gone. A later tap
        // then only dismisses.
        this.primaryCallback = null;
        this.secondaryCallback = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        // Window settings are reapplied on every start, after the base class's start. They are
        // skipped when there is no Dialog or Window.
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(17);
                // Width and height are fixed from dimension resources instead of wrapping content.
                // 0.45 dims what lies behind to 45%.
                window.setLayout(getResources().getDimensionPixelSize(2131165266), getResources().getDimensionPixelSize(2131165265));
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
