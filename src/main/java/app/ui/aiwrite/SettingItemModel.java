/*
 * List item whose layout root is a single TextView showing an ItemModel's text. createBinding
 * wraps that view, onBindingReady attaches a click handler built around this model, and bindView
 * copies the content and selection flag into the text. model must be set before binding. equals
 * and hashCode drive Epoxy's diffing, and the pre- and post-bind hooks check that the model did
 * not change after it was added to the controller.
 */
package app.ui.aiwrite;

import com.qualeria.aippt.R;
import com.airbnb.epoxy.EpoxyViewHolder;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.model.ItemModel;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;

import app.databinding.TextCaptionBinding;

import app.di.ActionDispatcher;

import app.ui3.ClickHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.ThrottledClickListener;

public final class SettingItemModel extends BaseViewBindingItem implements GeneratedModel {
    /**
     * Read on every bind and compared by value in equals, so changing it makes Epoxy rebind the
     * row.
     */
    public ItemModel model;
    /**
     * Only whether it is set affects equals and hashCode, so swapping one non-null function for
     * another does not trigger a rebind.
     */
    public Function1 onSettingClickListener;

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // app.attach.BaseViewBindingItem
    public final ViewBinding createBinding(View view) {
        // The whole inflated view is cast, so setting_item_model must have a TextView as its root
        // or a ClassCastException is thrown.
        return new TextCaptionBinding((TextView) view);
    }

    @Override // app.attach.BaseViewBindingItem
    public final int getLayoutRes() {
        return R.layout.setting_item_model;
    }

    @Override // app.attach.BaseViewBindingItem
    public final void onBindingReady(ViewBinding viewBinding) {
        TextCaptionBinding textCaptionBinding = (TextCaptionBinding) viewBinding;
        Intrinsics.checkNotNullParameter(textCaptionBinding, "binding");
        TextView textView = textCaptionBinding.text;
        // ActionDispatcher receives this model itself, not its field values. It is wrapped by
        // ClickHandler and ThrottledClickListener before being set on the text.
        ActionDispatcher actionDispatcher = new ActionDispatcher(9, this);
        textView.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, actionDispatcher)));
    }

    @Override // app.attach.BaseViewBindingItem
    public final void bindView(ViewBinding viewBinding) {
        TextCaptionBinding textCaptionBinding = (TextCaptionBinding) viewBinding;
        Intrinsics.checkNotNullParameter(textCaptionBinding, "binding");
        ItemModel itemModel = this.model;
        // If model is null, the text is left untouched and the intrinsic below throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (itemModel != null) {
            textCaptionBinding.text.setText(itemModel.getContent());
            ItemModel itemModel2 = this.model;
            if (itemModel2 != null) {
                // Only the selected state is set here; this bind leaves the text's enabled state
                // alone.
                textCaptionBinding.text.setSelected(itemModel2.isSelected());
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SettingItemModel settingItemModel = (SettingItemModel) obj;
        settingItemModel.getClass();
        ItemModel itemModel = this.model;
        if (itemModel == null ? settingItemModel.model != null : !itemModel.equals(settingItemModel.model)) {
            return false;
        }
        return (this.onSettingClickListener == null) == (settingItemModel.onSettingClickListener == null);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode() * 28629151;
        ItemModel itemModel = this.model;
        // With super hash h, model hash m and the listener set, the result is (h*28629151 + m)*31
        // + 1, and int overflow wraps.
        return ((hashCode + (itemModel != null ? itemModel.hashCode() : 0)) * 31) + (this.onSettingClickListener != null ? 1 : 0);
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
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(Object obj) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) obj;
        super.unbindHolder(emptyItemHolder);
    }

    @Override
    public final String toString() {
        return "AiWriteSettingItem_{model=" + this.model + "}" + super.toString();
    }
}
