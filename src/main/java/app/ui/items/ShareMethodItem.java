/*
 * Epoxy list model that shows one share method as a single TextView from the text_view layout,
 * with the label as text and the icon above it. bindView sets both from the model and attaches a
 * throttled click to the text view, which onUnbind removes. equals and hashCode compare the model
 * by value and the callback only by whether it is set, and this decides when Epoxy rebinds.
 */
package app.ui.items;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qualeria.aippt.R;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function0;
import app.databinding.TextViewBinding;
import app.di.ActionDispatcher;
import app.works.ShareMethod;
import app.ui3.ClickHandler;
import ui.ThrottledClickListener;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;

public final class ShareMethodItem extends BaseViewBindingItem implements GeneratedModel {

    public ShareMethod model;
    public Function0 callback;

    @Override
    public final void handlePostBind(Object obj, int position) {
        EmptyItemHolder bindingHolder = (EmptyItemHolder) obj;
        // Runs Epoxy's check, after binding, that the state has not changed since the item was
        // added; handlePreBind does the same before binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        EmptyItemHolder bindingHolder = (EmptyItemHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShareMethodItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ShareMethodItem that = (ShareMethodItem) obj;
        ShareMethod currentModel = this.model;
        if (currentModel == null ? that.model != null : !currentModel.equals(that.model)) {
            return false;
        }
        // Two items that differ only in their non-null callbacks are equal, so a new callback
        // alone does not trigger a rebind.
        return (this.callback == null) == (that.callback == null);
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 28629151;
        ShareMethod currentModel = this.model;
        return (result + (currentModel != null ? currentModel.hashCode() : 0)) * 31 + (this.callback != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object data) {
        EmptyItemHolder helper = (EmptyItemHolder) data;
        super.unbindHolder(helper);
    }

    @Override
    public final void bindView(ViewBinding binding) {
        TextViewBinding castedBinding = (TextViewBinding) binding;
        Intrinsics.checkNotNullParameter(castedBinding, "binding");
        ShareMethod currentModel = this.model;
        // model must be assigned before binding, or Kotlin's UninitializedPropertyAccessException
        // is thrown.
        if (currentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        TextView textView = castedBinding.textView;
        textView.setText(currentModel.label);
        Context context = textView.getContext();
        ShareMethod currentModel2 = this.model;
        if (currentModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        int iconRes = currentModel2.iconRes;
        // Resolves iconRes through the text view's own context.
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        // The drawable goes in the top slot at its intrinsic size, so the icon sits above the
        // label; the other three sides are cleared.
        textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, drawable, (Drawable) null, (Drawable) null);
        ActionDispatcher action = new ActionDispatcher(22, this);
        // A tap on the label fires through a ThrottledClickListener around an ActionDispatcher
        // that holds this item.
        textView.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, action)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShareMethodItem_{model=");
        sb.append(this.model);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // The layout root itself is the TextView; any other root type makes this cast throw
        // ClassCastException.
        TextView textView = (TextView) view;
        return new TextViewBinding(textView);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.text_view;
    }

    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        TextViewBinding bindingHolder = (TextViewBinding) viewBinding;
        // Clearing the listener keeps a recycled text view from holding on to this item.
        bindingHolder.textView.setOnClickListener(null);
    }
}
