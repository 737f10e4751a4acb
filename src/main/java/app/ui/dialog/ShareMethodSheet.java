package app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseBottomSheetDialog;
import app.databinding.ConstraintImageRecyclerBinding;
import app.di.ActionDispatcher;
import app.ui3.ClickHandler;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * Bottom sheet with a close icon and a list of share methods; it has no presenter.
 */
public final class ShareMethodSheet extends BaseBottomSheetDialog<V8.p_2, ConstraintImageRecyclerBinding> {
    @Override
    public final V8.p_2 createPresenter() {
        return null;
    }

    /**
     * Same lookup pattern as the other sheets: id tracks the view being looked up so the exception
     * names the first missing one. The title view is only checked, not kept.
     */
    @Override
    public final L0.a_2 createViewBinding() {
        View view = getLayoutInflater().inflate(2131492994, null, false);
        int id = 2131296763;
        ImageView closeView = (ImageView) v1.a_2.j(2131296763, view);
        if (closeView != null) {
            id = 2131297113;
            BaseEpoxyRecyclerView recyclerView = (BaseEpoxyRecyclerView) v1.a_2.j(2131297113, view);
            if (recyclerView != null) {
                id = 2131297567;
                if ((TextView) v1.a_2.j(2131297567, view) != null) {
                    return new ConstraintImageRecyclerBinding((ConstraintLayout) view, closeView, recyclerView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        ((ConstraintImageRecyclerBinding) getBinding()).ivClose.setOnClickListener(new ClickHandler(7, this));
    }

    @Override
    public final void initView() {
        ((ConstraintImageRecyclerBinding) getBinding()).recyclerView.f(new ActionDispatcher(16, this));
    }
}
