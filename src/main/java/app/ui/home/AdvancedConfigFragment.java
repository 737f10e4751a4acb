/*
 * Shows the child options of one advanced-config entry in an Epoxy-backed list. initViews reads
 * the entry from the "model" argument, attaches the shared controller to the recycler view,
 * registers an item-click callback, submits the entry's children and, when one child is selected,
 * posts a deferred task carrying that child's position. The controller is created once per
 * fragment and is both attached to the view and fed the items, so both use the same list.
 */
package app.ui.home;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.AdvancedConfigModel;
import com.qualeria.aippt.modules.create.epoxy.controller.AdvancedConfigController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import app.action2.LoadingToggleAction;
import app.animation.SpacingItemDecoration;
import app.attach.BaseFragment;
import app.databinding.FrameRecyclerBinding;
import app.ui2.DeferredTask;
import app.view.ViewExtensionsKt;

import java.util.Iterator;
import java.util.List;

import app.presenter.Presenter;

public final class AdvancedConfigFragment extends BaseFragment<Presenter, FrameRecyclerBinding> {
    /**
     * Single controller per fragment; initViews attaches it to the recycler view and also submits
     * the children to it, so the view renders exactly what is submitted here.
     */
    public final AdvancedConfigController advancedConfigController = new AdvancedConfigController();
    /**
     * Null when the fragment has no arguments or the "model" parcelable is absent, in which case
     * initViews submits nothing.
     */
    public AdvancedConfigModel advancedConfig;
    public LoadingToggleAction loadingToggle;

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent, so the root is not attached anywhere yet; the cast below
        // requires the layout's root to be a FrameLayout.
        View rootView = inflater.inflate(R.layout.advanced_config_fragment, null, false);
        int id = R.id.recyclerView;
        BaseEpoxyRecyclerView baseEpoxyRecyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (baseEpoxyRecyclerView != null) {
            return new FrameRecyclerBinding((FrameLayout) rootView, baseEpoxyRecyclerView);
        }
        // Fails immediately and names the missing resource when the layout lacks the recyclerView
        // id, instead of building a binding with a null list.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final Presenter getBasePresenter() {
        return null;
    }

    @Override
    public final void initViews() {
        AdvancedConfigModel advancedConfigModel;
        Bundle arguments = getArguments();
        Number selectedIndex = null;
        if (arguments != null) {
            advancedConfigModel = (AdvancedConfigModel) arguments.getParcelable("model");
        } else {
            advancedConfigModel = null;
        }
        this.advancedConfig = advancedConfigModel;
        Context context = getContext();
        // Without a context nothing is wired up at all, since the spacing conversion needs one.
        if (context != null) {
            int index = 0;
            // The first literal does not start with the second, so this check passes and the 4 dp
            // spacing decoration is always added.
            if (!StringsKt.startsWith("yingyongbao", "google", false)) {
                FrameRecyclerBinding frameRecyclerBinding = (FrameRecyclerBinding) getBinding();
                SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(ViewExtensionsKt.dpToPx(4, context));
                frameRecyclerBinding.recyclerView.addItemDecoration(spacingItemDecoration);
            }
            ((FrameRecyclerBinding) getBinding()).recyclerView.setController(this.advancedConfigController);
            // Item clicks are routed back to this fragment through a callback bound to it under
            // the name onConfigItemClick.
            this.advancedConfigController.setOnItemClick(new ActionLambda(1, this, AdvancedConfigFragment.class, "onConfigItemClick", "onConfigItemClick(Lcom/qualeria/aippt/model/AdvancedConfigModel;)V", 0));
            AdvancedConfigModel advancedConfigModel2 = this.advancedConfig;
            // With no model or no children the list stays empty and no selected position is
            // computed.
            if (advancedConfigModel2 != null) {
                List<AdvancedConfigModel> children = advancedConfigModel2.getChildren();
                if (children != null) {
                    AdvancedConfigController advancedConfigController2 = this.advancedConfigController;
                    advancedConfigController2.submitItems(children);
                    // Position of the first selected child, or -1 if none is selected.
                    Iterator<AdvancedConfigModel> it = children.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (it.next().isSelected()) {
                            break;
                        }
                        index++;
                    }
                    // Example: children [unselected, selected, selected] stop the loop at index 1;
                    // if every child is unselected the loop ends with -1 and selectedIndex stays
                    // null.
                    Number valueOf = Integer.valueOf(index);
                    if (index >= 0) {
                        selectedIndex = valueOf;
                    }
                    if (selectedIndex != null) {
                        int intValue = selectedIndex.intValue();
                        FrameRecyclerBinding frameRecyclerBinding2 = (FrameRecyclerBinding) getBinding();
                        // Posted rather than run now, so the task gets the index on a later
                        // UI-thread turn, after submitItems has already been handed the list.
                        DeferredTask scrollTask = new DeferredTask(intValue, 2, this);
                        frameRecyclerBinding2.recyclerView.post(scrollTask);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
    }

    @Override
    public final String getTitle() {
        return "home";
    }
}
