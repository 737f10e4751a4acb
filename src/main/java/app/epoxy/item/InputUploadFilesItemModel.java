/*
 * Epoxy model for a grid of uploaded files, built from the i_grid layout, whose root view is
 * itself a nested recycler. onBindingReady hands the FilesController to that recycler once per
 * view. bindView gives the controller a mutable copy of fileModels on each bind. Pre- and
 * post-bind checks reject changes made after the model was added. Equality compares fileModels by
 * value, but the controller only by nullness.
 */
package app.epoxy.item;
import kotlin.collections.CollectionsKt;

import com.airbnb.epoxy.EpoxyViewHolder;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.create.controller.FilesController;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.RecyclerBinding;

import java.util.Collection;
import java.util.List;

public final class InputUploadFilesItemModel extends BaseViewBindingItem implements GeneratedModel {
    /**
     * Files to show. A null list skips the update in bindView, while an empty list is still passed
     * on.
     */
    public List fileModels;
    /**
     * Driver of the nested recycler. It is attached once in onBindingReady, and only its nullness
     * affects equality.
     */
    public FilesController filesController;

    @Override
    public final void handlePostBind(Object holder, int position) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) holder;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) holder;
        // Catches a field changed between being added to the controller and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers with debug validation after super.addTo, so the bind checks have a recorded
        // state to compare with.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InputUploadFilesItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        InputUploadFilesItemModel inputUploadFilesItemModel = (InputUploadFilesItemModel) obj;
        inputUploadFilesItemModel.getClass();
        List list = this.fileModels;
        // The file lists must be both null or equal by the List contract.
        if (list == null ? inputUploadFilesItemModel.fileModels != null : !list.equals(inputUploadFilesItemModel.fileModels)) {
            return false;
        }
        // Any two non-null controllers count as equal here.
        if ((this.filesController == null) == (inputUploadFilesItemModel.filesController == null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (super.hashCode() + 0) * 28629151;
        List list = this.fileModels;
        // Same fields and nullness rule as equals. Example: with fileModels null and a controller
        // set, the result is the base hash times the multiplier, times 31, plus 1.
        return ((hashCode + (list != null ? list.hashCode() : 0)) * 31) + (this.filesController != null ? 1 : 0);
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
        RecyclerBinding recyclerBinding = (RecyclerBinding) viewBinding;
        Intrinsics.checkNotNullParameter(recyclerBinding, "binding");
        List list = this.fileModels;
        // Both the list and the controller must be non-null before anything is pushed.
        if (list != null) {
            FilesController filesController = this.filesController;
            if (filesController != null) {
                // toMutableList passes a new list, so changes the controller makes stay out of
                // fileModels, whose hash the bind checks compare.
                filesController.updateFileModels(CollectionsKt.toMutableList((Collection) list));
            }
        }
    }

    @Override
    public final String toString() {
        return "InputUploadFilesItem_{fileModels=" + this.fileModels + ", filesController=" + this.filesController + "}" + super.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // There are no child lookups: the inflated view itself is cast, so i_grid's root must be a
        // BaseEpoxyRecyclerView.
        return new RecyclerBinding((BaseEpoxyRecyclerView) view);
    }

    @Override
    public final int getLayoutRes() {
        // Layout whose root createBinding casts straight to the recycler.
        return R.layout.i_grid;
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding) {
        RecyclerBinding recyclerBinding = (RecyclerBinding) viewBinding;
        Intrinsics.checkNotNullParameter(recyclerBinding, "binding");
        BaseEpoxyRecyclerView baseEpoxyRecyclerView = recyclerBinding.rootView;
        // The controller is attached only once per view.
        if (!Intrinsics.areEqual(baseEpoxyRecyclerView.getTag(), "init")) {
            FilesController filesController = this.filesController;
            if (filesController != null) {
                baseEpoxyRecyclerView.setController(filesController);
            }
            // The tag is set even when no controller was attached, so later calls on this view
            // skip attaching.
            baseEpoxyRecyclerView.setTag("init");
        }
    }
}
