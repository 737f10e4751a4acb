/*
 * Bottom-sheet dialog that shows two import options and a close button. createViewBinding inflates
 * the layout, verifies each required child and returns an ImportOutlineBinding. initData then
 * attaches ImportOutlineClickListener instances with types 0, 1 and 2 to the close icon,
 * layoutFirst and layoutSecond. The listener calls back into this fragment: type 0 calls
 * closeDialog, and types 1 and 2 run the caller-supplied firstPopup and secondPopup actions.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.attach.BaseBottomSheetDialog;
import app.databinding.ImportOutlineBinding;
import app.presenter.Presenter;
import app.ui.home.ImportAction;
import androidx.viewbinding.ViewBindings;

public final class ImportOutlineFragment
extends BaseBottomSheetDialog<Presenter, ImportOutlineBinding> {
    /**
     * Runs when layoutFirst is tapped, and secondPopup when layoutSecond is tapped. Either may
     * stay null, in which case the tap is only tracked, and neither tap dismisses the sheet by
     * itself.
     */
    public ImportAction firstPopup;
    public ImportAction secondPopup;

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    // Inflates the layout and checks that every required child view exists.
    @Override
    public final ViewBinding createViewBinding() {
        View view = this.getLayoutInflater().inflate(R.layout.import_outline_fragment, null, false);
        // Tracks the ID currently being checked, so that a failed lookup makes the error name the
        // first absent view in the order below.
        int missingId;
        check: {
            missingId = R.id.layout_second;
            ConstraintLayout layoutSecond = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutSecond == null) break check;
            missingId = R.id.layout_first_00e0;
            ConstraintLayout layoutFirst = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (layoutFirst == null) break check;
            missingId = R.id.import_barrier;
            if ((Barrier) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (ivClose == null) break check;
            missingId = R.id.iv_import_icon_1;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.iv_import_icon_2;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.iv_import_icon_3;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.iv_import_icon_4;
            if ((ImageView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.id_04dc;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.tv_import_from_wechat;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.id_0517;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.copy_title_text;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.id_0534;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            missingId = R.id.id_0536;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break check;
            // Of the fourteen views checked, only the two option layouts and the close icon are
            // kept in the binding, with the root; the rest are checked for presence only.
            return new ImportOutlineBinding((ConstraintLayout) view, layoutSecond, layoutFirst, ivClose);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        ImportOutlineBinding importOutlineBinding = this.getBinding();
        ImageView imageView2 = importOutlineBinding.ivClose;
        imageView2.setOnClickListener(new ImportOutlineClickListener(this, 0));
        ImportOutlineBinding importOutlineBinding2 = this.getBinding();
        ConstraintLayout constraintLayout3 = importOutlineBinding2.layoutFirst;
        constraintLayout3.setOnClickListener(new ImportOutlineClickListener(this, 1));
        ImportOutlineBinding importOutlineBinding3 = this.getBinding();
        ConstraintLayout constraintLayout4 = importOutlineBinding3.layoutSecond;
        constraintLayout4.setOnClickListener(new ImportOutlineClickListener(this, 2));
    }

    // Dismisses right away when the fragment state allows it, otherwise falls back.
    public final void closeDialog() {
        // dismiss commits a fragment transaction, which throws IllegalStateException once the
        // manager has saved state. In that case, or when the fragment is not added,
        // dismissAllowingStateLoss still removes the dialog, though the change can be lost if
        // state is later restored.
        if (this.isAdded() && !this.getParentFragmentManager().isStateSaved()) {
            this.dismiss();
        } else {
            this.dismissAllowingStateLoss();
        }
    }
}
