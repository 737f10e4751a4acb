/*
 * Bottom-sheet dialog that shows a list of features. A caller fills features, selectedIndex and
 * sceneListener before showing it, as MiroRaTask does. It inflates its own layout into an
 * ImageRecyclerBinding, wires the close icon to a ClickDispatcher and builds the list through an
 * ActionDispatcher, both given this dialog.
 */
package mirora;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseBottomSheetDialog;

import app.di.ActionDispatcher;

import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import app.databinding.ImageRecyclerBinding;

import java.util.List;

import app.action.ClickDispatcher;

import app.presenter.Presenter;
import com.qualeria.aippt.R;

public final class MoreFeaturesDialog extends BaseBottomSheetDialog<Presenter, ImageRecyclerBinding>
{
    /**
     * Set by the caller before the dialog is shown; the dialog keeps the reference it is given.
     */
    public List features;
    /**
     * Stays -1 unless the caller assigns an index.
     */
    public int selectedIndex;
    /**
     * Receives an index and a name; MiroRaTask supplies MiroRaSceneCallback kind 1 here.
     */
    public Function2 sceneListener;

    public MoreFeaturesDialog() {
        this.selectedIndex = -1;
    }

    @Override
    public final Presenter createPresenter() {
        // No presenter backs this dialog.
        return null;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createViewBinding() {
        final View view = this.getLayoutInflater().inflate(R.layout.more_features_dialog, null, false);
        // missingId always holds the id being looked up, so the exception reports the first
        // required view that is absent. Example: with the close icon present but no recycler view,
        // the message names recycler_view_0375.
        int missingId = R.id.iv_close;
        final AppCompatImageView icon = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_close);
        if (icon != null) {
            missingId = R.id.recycler_view_0375;
            final BaseEpoxyRecyclerView recyclerView = (BaseEpoxyRecyclerView)ViewBindings.findChildViewById(view, R.id.recycler_view_0375);
            if (recyclerView != null) {
                missingId = R.id.copy_title_text;
                // The title text must exist, but only the root, the icon and the recycler view are
                // kept in the binding.
                if ((AppCompatTextView)ViewBindings.findChildViewById(view, R.id.copy_title_text) != null) {
                    return new ImageRecyclerBinding((ConstraintLayout)view, icon, recyclerView);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        final ImageRecyclerBinding imageRecyclerBinding = (ImageRecyclerBinding)this.requireBinding();
        // The icon gets ClickDispatcher with index 5 and this dialog.
        final ClickDispatcher clickListener = new ClickDispatcher(5, this);
        imageRecyclerBinding.icon.setOnClickListener(clickListener);
    }

    @Override
    public final void initView() {
        final ImageRecyclerBinding imageRecyclerBinding = (ImageRecyclerBinding)this.requireBinding();
        // The list is filled through ActionDispatcher kind 1 bound to this dialog.
        final ActionDispatcher modelBuilder = new ActionDispatcher(1, this);
        imageRecyclerBinding.recyclerView.withModels(modelBuilder);
    }
}
