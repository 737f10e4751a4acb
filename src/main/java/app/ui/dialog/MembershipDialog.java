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
import app.ui.home.HomeLazyProvider;

/**
 * Centred dialog whose image and panel taps forward to primaryCallback or secondaryCallback and
 * then dismiss it.
 */
public final class MembershipDialog extends BaseDialogFragment<V8.p_2, ConstraintImagePanelBinding> {

    /**
     * Set by the caller. Null means a tap only dismisses. Both are cleared in onDestroyView.
     */
    public HomeLazyProvider primaryCallback;
    public HomeLazyProvider secondaryCallback;

    @Override
    public final int getDialogGravity() {
        // 17 is Gravity.CENTER.
        return 17;
    }

    @Override
    public final V8.p_2 createPresenter() {
        return null;
    }

    /**
     * Every listed view must exist in the layout, though only the image and the panel are kept in
     * the binding. id is updated before each check so the exception names the first missing view.
     */
    @Override
    public final L0.a_2 createViewBinding() {
        View inflate = getLayoutInflater().inflate(2131492948, (ViewGroup) null, false);
        int id = 2131296747;
        if (((ImageView) v1.a_2.j(2131296747, inflate)) != null) {
            id = 2131296763;
            ImageView imageView = (ImageView) v1.a_2.j(2131296763, inflate);
            if (imageView != null) {
                id = 2131296772;
                if (((ImageView) v1.a_2.j(2131296772, inflate)) != null) {
                    id = 2131296775;
                    if (((ImageView) v1.a_2.j(2131296775, inflate)) != null) {
                        id = 2131296778;
                        if (((ImageView) v1.a_2.j(2131296778, inflate)) != null) {
                            id = 2131296789;
                            if (((ImageView) v1.a_2.j(2131296789, inflate)) != null) {
                                id = 2131296919;
                                ConstraintLayout constraintLayout = (ConstraintLayout) v1.a_2.j(2131296919, inflate);
                                if (constraintLayout != null) {
                                    id = 2131297344;
                                    if (((TextView) v1.a_2.j(2131297344, inflate)) != null) {
                                        id = 2131297345;
                                        if (((TextView) v1.a_2.j(2131297345, inflate)) != null) {
                                            id = 2131297400;
                                            if (((TextView) v1.a_2.j(2131297400, inflate)) != null) {
                                                id = 2131297401;
                                                if (((TextView) v1.a_2.j(2131297401, inflate)) != null) {
                                                    id = 2131297423;
                                                    if (((TextView) v1.a_2.j(2131297423, inflate)) != null) {
                                                        id = 2131297424;
                                                        if (((TextView) v1.a_2.j(2131297424, inflate)) != null) {
                                                            id = 2131297431;
                                                            if (((TextView) v1.a_2.j(2131297431, inflate)) != null) {
                                                                id = 2131297432;
                                                                if (((TextView) v1.a_2.j(2131297432, inflate)) != null) {
                                                                    id = 2131297558;
                                                                    if (((TextView) v1.a_2.j(2131297558, inflate)) != null) {
                                                                        id = 2131297567;
                                                                        if (((TextView) v1.a_2.j(2131297567, inflate)) != null) {
                                                                            id = 2131297573;
                                                                            if (((TextView) v1.a_2.j(2131297573, inflate)) != null) {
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
        x(false);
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
        Dialog dialog = this.m;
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
    public final void setListeners() {
        ((ConstraintImagePanelBinding) getViewBinding()).imageView.setOnClickListener(new DialogClickListener2((MembershipDialog) this, 0));
        ((ConstraintImagePanelBinding) getViewBinding()).panel.setOnClickListener(new DialogClickListener2((MembershipDialog) this, 1));
    }
}
