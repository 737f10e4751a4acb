/*
 * A bottom sheet with a close icon and an Epoxy recycler view whose models come from an
 * ActionDispatcher bound to this sheet. createViewBinding inflates the layout and checks its three
 * required views. initData attaches a ClickHandler built with this sheet, and initView hands the
 * recycler its model-building callback.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseBottomSheetDialog;
import app.databinding.ConstraintImageRecyclerBinding;
import app.di.ActionDispatcher;
import app.ui3.ClickHandler;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.presenter.Presenter;

public final class ShareMethodSheet extends BaseBottomSheetDialog<Presenter, ConstraintImageRecyclerBinding> {
    @Override
    public final Presenter createPresenter() {
        return null;
    }

    @Override
    public final ViewBinding createViewBinding() {
        View view = getLayoutInflater().inflate(R.layout.share_method_sheet, null, false);
        // id follows the view being checked, so the error names the first one missing.
        // copy_title_text is required but not bound.
        int id = R.id.iv_close;
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
        if (closeView != null) {
            id = R.id.recycler_view_0359;
            BaseEpoxyRecyclerView recyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_0359);
            if (recyclerView != null) {
                id = R.id.copy_title_text;
                if (ViewBindings.findChildViewById(view, R.id.copy_title_text) != null) {
                    return new ConstraintImageRecyclerBinding((ConstraintLayout) view, closeView, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        ((ConstraintImageRecyclerBinding) getBinding()).imageView.setOnClickListener(new ClickHandler(7, this));
    }

    @Override
    public final void initView() {
        ((ConstraintImageRecyclerBinding) getBinding()).recyclerView.withModels(new ActionDispatcher(16, this));
    }
}
