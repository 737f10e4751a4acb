/*
 * Epoxy model for a settings row built from the i_create_settings layout: an edit icon, a
 * clickable frame and a nested recycler driven by a SettingsController. createBinding resolves the
 * child views. onBindingReady attaches the controller to the nested recycler once per view and
 * wires the frame's click. bindView pushes the current advancedConfig list into that controller on
 * each bind. Pre- and post-bind checks reject changes made after the model was added. equals and
 * hashCode compare the config list by value, but the two controller fields only by nullness.
 */
package app.epoxy.item;

import com.airbnb.epoxy.EpoxyViewHolder;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.create.controller.SettingsController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.ConstraintFrameRecyclerBinding;
import app.controller.ControllerClickAction;

import java.util.ArrayList;

public final class InputSettingsItemModel extends BaseViewBindingItem implements GeneratedModel {
    /**
     * Configuration handed to the settings controller on each bind; compared by value in equals
     * and hashCode.
     */
    public ArrayList advancedConfig;
    /**
     * Only its nullness takes part in equals and hashCode.
     */
    public ControllerClickAction secondaryController;
    /**
     * Controller for the nested recycler. It is attached in onBindingReady and fed advancedConfig
     * in bindView, and a null value skips both steps.
     */
    public SettingsController settingsController;

    @Override
    public final void handlePostBind(Object holder, int position) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) holder;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) holder;
        // Catches a field changed between adding the model to the controller and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation runs after super.addTo and records the state that the bind checks
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InputSettingsItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        InputSettingsItemModel inputSettingsItemModel = (InputSettingsItemModel) obj;
        inputSettingsItemModel.getClass();
        ArrayList arrayList = this.advancedConfig;
        // The config lists must be both null or equal element by element.
        if (arrayList == null ? inputSettingsItemModel.advancedConfig != null : !arrayList.equals(inputSettingsItemModel.advancedConfig)) {
            return false;
        }
        // Controllers match by nullness, not identity, so swapping one non-null controller for
        // another leaves the models equal.
        if ((this.secondaryController == null) != (inputSettingsItemModel.secondaryController == null)) {
            return false;
        }
        if ((this.settingsController == null) == (inputSettingsItemModel.settingsController == null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (super.hashCode() + 0) * 28629151;
        ArrayList arrayList = this.advancedConfig;
        // Same fields and the same nullness rule as equals, so models that are equal give the same
        // hash.
        return (((hashCode + (arrayList != null ? arrayList.hashCode() : 0)) * 31) + (this.secondaryController != null ? 1 : 0)) * 31 + (this.settingsController != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object obj) {
        super.unbindHolder((EmptyItemHolder) obj);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ConstraintFrameRecyclerBinding constraintFrameRecyclerBinding = (ConstraintFrameRecyclerBinding) viewBinding;
        Intrinsics.checkNotNullParameter(constraintFrameRecyclerBinding, "binding");
        SettingsController settingsController = this.settingsController;
        // With a null controller, the config list is not passed anywhere on this bind.
        if (settingsController != null) {
            settingsController.updateAdvancedConfig(this.advancedConfig);
        }
    }

    @Override
    public final String toString() {
        return "InputSettingsItem_{advancedConfig=" + this.advancedConfig + ", settingController=" + this.settingsController + "}" + super.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // id tracks the child currently being looked up. If iv_edit is found but layout_edit is
        // not, id holds layout_edit when the exception is built, so the message names the first
        // missing view.
        int id = R.id.iv_edit;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_edit);
        // The icon must exist, but it is not stored: the binding takes only the root, the frame
        // and the recycler.
        if (imageView != null) {
            id = R.id.layout_edit;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layout_edit);
            if (frameLayout != null) {
                id = R.id.recycler_view;
                BaseEpoxyRecyclerView baseEpoxyRecyclerView = (BaseEpoxyRecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (baseEpoxyRecyclerView != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root must be
                    // one.
                    return new ConstraintFrameRecyclerBinding((ConstraintLayout) view, frameLayout, baseEpoxyRecyclerView);
                }
            }
        }
        // Reached when any of the three children is missing; it reports that child's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final int getLayoutRes() {
        // Layout that createBinding expects to find the three children in.
        return R.layout.i_create_settings;
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding) {
        ConstraintFrameRecyclerBinding constraintFrameRecyclerBinding = (ConstraintFrameRecyclerBinding) viewBinding;
        Intrinsics.checkNotNullParameter(constraintFrameRecyclerBinding, "binding");
        View view = constraintFrameRecyclerBinding.root;
        // The controller is attached only once per view.
        if (!Intrinsics.areEqual(view.getTag(), "init")) {
            SettingsController settingsController = this.settingsController;
            if (settingsController != null) {
                constraintFrameRecyclerBinding.recyclerView.setController(settingsController);
            }
            // The tag is written whether or not a controller was set, so a view first set up with
            // a null controller gets none on later calls.
            view.setTag("init");
        }
        // A new listener is set on every call. Its branch 0 hides the keyboard and posts this
        // model's deferred action 100 ms later.
        constraintFrameRecyclerBinding.frame.setOnClickListener(new ItemClickListener(constraintFrameRecyclerBinding, 0, this));
    }
}
