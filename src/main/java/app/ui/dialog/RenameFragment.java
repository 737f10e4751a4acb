/*
 * A bottom sheet that prefills an edit field with the title of the WorksModel given to the
 * constructor, with clear, close and confirm views. createViewBinding inflates the layout and
 * fails if any required view is absent. initView fills the field, and initData attaches one
 * InputDialogClickListener to each of the three views.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseBottomSheetDialog;
import app.convert.ActionLambda;
import app.databinding.RenameFragmentBinding;
import com.qualeria.aippt.model.WorksModel;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.presenter.Presenter;

/**
 * 重命名弹窗
 */
public final class RenameFragment extends BaseBottomSheetDialog {
    /**
     * Source of the prefilled title. It is read in initView, not when the sheet is constructed.
     */
    public final WorksModel model;
    public ActionLambda helper;

    public RenameFragment(WorksModel worksModel) {
        this.model = worksModel;
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.rename_fragment, null, false);
        // id tracks the view under check, so the error names the first one missing.
        // copy_title_text must exist but is not kept in the binding.
        int id = R.id.confirm_button_00a2;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.confirm_button_00a2);
        if (button != null) {
            id = R.id.et_name;
            AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.et_name);
            if (editText != null) {
                id = R.id.clear_view;
                AppCompatImageView clearView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.clear_view);
                if (clearView != null) {
                    id = R.id.iv_close;
                    AppCompatImageView closeView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                    if (closeView != null) {
                        id = R.id.copy_title_text;
                        if (ViewBindings.findChildViewById(view, R.id.copy_title_text) != null) {
                            return new RenameFragmentBinding((ConstraintLayout) view, button, editText, clearView, closeView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final void initView() {
        ((RenameFragmentBinding) getBinding()).etName.setText(model.getTitle());
    }

    @Override
    public final void initData() {
        ((RenameFragmentBinding) getBinding()).ivClear.setOnClickListener(new InputDialogClickListener(this, 0));
        ((RenameFragmentBinding) getBinding()).ivClose.setOnClickListener(new InputDialogClickListener(this, 1));
        ((RenameFragmentBinding) getBinding()).btnConfirm.setOnClickListener(new InputDialogClickListener(this, 2));
    }
}
