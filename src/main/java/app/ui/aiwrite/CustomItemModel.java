/*
 * List item that shows an ItemModel's text next to an image inside a ConstraintLayout.
 * createBinding wraps the inflated view and onBindingReady attaches click handlers: text clicks go
 * to onCustomItemClickListener and image clicks go to onClearClickListener, both through
 * ItemClickListener. bindView then copies content and selection state into the views. model and
 * both listener fields must be assigned before the row is bound or clicked. equals and hashCode
 * drive Epoxy's diffing, and the pre- and post-bind hooks check that the model was not changed
 * after it was added.
 */
package app.ui.aiwrite;

import com.airbnb.epoxy.EpoxyViewHolder;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.R;
import com.qualeria.aippt.base.BaseActivity;
import com.qualeria.aippt.model.ItemModel;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;

import app.bridge.BridgeTask;

import app.databinding.ConstraintAppImageTextBinding;

import app.view.ViewExtensionsKt;

import app.ui3.ClickHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ui.ThrottledClickListener;

public final class CustomItemModel extends BaseViewBindingItem implements GeneratedModel {
    /**
     * Called when the image is clicked, and must be set by then or ItemClickListener throws. Only
     * whether it is set counts in equals and hashCode.
     */
    public Function0 onClearClickListener;
    /**
     * Called when the text is clicked. Like the clear listener, only whether it is set counts for
     * equality.
     */
    public Function0 onCustomItemClickListener;
    /**
     * Read on every bind, and bindView throws UninitializedPropertyAccessException if it is unset.
     * It is compared by value, so a different ItemModel makes Epoxy rebind the row.
     */
    public ItemModel model;

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // app.attach.BaseViewBindingItem
    public final ViewBinding createBinding(View view) {
        // i records which ID is being looked up so the exception below can name it. It stays
        // R.id.image if the image is missing and becomes R.id.text only after the image was found.
        int i = R.id.image;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (appCompatImageView != null) {
            i = R.id.text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.text);
            if (textView != null) {
                // The root itself is cast, so the layout's root must be a ConstraintLayout.
                return new ConstraintAppImageTextBinding((ConstraintLayout) view, appCompatImageView, textView);
            }
        }
        // For example, when the image exists but the text does not, the message names the text ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // app.attach.BaseViewBindingItem
    public final int getLayoutRes() {
        return R.layout.custom_item_model;
    }

    @Override // app.attach.BaseViewBindingItem
    public final void onBindingReady(ViewBinding viewBinding) {
        ConstraintAppImageTextBinding constraintAppImageTextBinding = (ConstraintAppImageTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(constraintAppImageTextBinding, "binding");
        // ItemClickListener reads the listener field from this model when the click happens, so a
        // later reassignment of the field is picked up. Kind 0 selects onCustomItemClickListener.
        ItemClickListener itemClickListener = new ItemClickListener(this, 0);
        View view = constraintAppImageTextBinding.text;
        view.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, itemClickListener)));
        // Kind 1 falls to ItemClickListener's default branch, which calls onClearClickListener.
        ItemClickListener itemClickListener2 = new ItemClickListener(this, 1);
        View view2 = constraintAppImageTextBinding.image;
        view2.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, itemClickListener2)));
    }

    @Override // app.attach.BaseViewBindingItem
    public final void bindView(ViewBinding viewBinding) {
        ConstraintAppImageTextBinding constraintAppImageTextBinding = (ConstraintAppImageTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(constraintAppImageTextBinding, "binding");
        // If no activity is found from the root, the posted task is skipped and only the view
        // state below is applied.
        BaseActivity baseActivity = BaseViewBindingItem.findBaseActivity(constraintAppImageTextBinding.root);
        TextView textView = constraintAppImageTextBinding.text;
        if (baseActivity != null) {
            // View.post queues the task on the UI thread, so it runs after this bind returns.
            textView.post(new BridgeTask(textView, constraintAppImageTextBinding, baseActivity, 1));
        }
        ItemModel itemModel = this.model;
        // Every read of model repeats this check. The intrinsic call always throws, so the throw
        // null after it is never reached.
        if (itemModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        textView.setText(itemModel.getContent());
        ItemModel itemModel2 = this.model;
        if (itemModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        textView.setSelected(itemModel2.isSelected());
        ItemModel itemModel3 = this.model;
        if (itemModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // A selected row gets a disabled text view, and Android does not deliver clicks to
        // disabled views, so the text of a selected row cannot fire onCustomItemClickListener.
        textView.setEnabled(!itemModel3.isSelected());
        AppCompatImageView appCompatImageView = constraintAppImageTextBinding.image;
        ItemModel itemModel4 = this.model;
        if (itemModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // isSelected is passed as the image's visibility flag, so the image's visibility follows
        // the selection.
        ViewExtensionsKt.setVisibleFlag(appCompatImageView, itemModel4.isSelected());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CustomItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        CustomItemModel customItemModel = (CustomItemModel) obj;
        customItemModel.getClass();
        ItemModel itemModel = this.model;
        // Compared null-safely: two null models match, and one null against a set model does not.
        if (itemModel == null ? customItemModel.model != null : !itemModel.equals(customItemModel.model)) {
            return false;
        }
        // Replacing one non-null listener with another leaves the models equal, so Epoxy does not
        // rebind the row.
        if ((this.onCustomItemClickListener == null) != (customItemModel.onCustomItemClickListener == null)) {
            return false;
        }
        return (this.onClearClickListener == null) == (customItemModel.onClearClickListener == null);
    }

    @Override
    public final int hashCode() {
        // With super hash h, model hash m and both listeners set, the result is ((h*28629151 +
        // m)*31 + 1)*31 + 1, and int overflow wraps.
        int hashCode = super.hashCode() * 28629151;
        ItemModel itemModel = this.model;
        return ((((hashCode + (itemModel != null ? itemModel.hashCode() : 0)) * 31) + (this.onCustomItemClickListener != null ? 1 : 0)) * 31) + (this.onClearClickListener != null ? 1 : 0);
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) obj;
        // Fails with this message if the model's state changed while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) obj;
        // Catches changes made between adding the model to the controller and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after the superclass has registered the model, so the debug validation can record
        // the state that the bind hooks later check.
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(Object obj) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) obj;
        // The cast requires an EmptyItemHolder, and any other holder type throws
        // ClassCastException.
        super.unbindHolder(emptyItemHolder);
    }

    @Override
    public final String toString() {
        return "AiWriteCustomItem_{model=" + this.model + "}" + super.toString();
    }
}
