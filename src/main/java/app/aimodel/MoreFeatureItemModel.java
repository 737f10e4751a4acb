/*
 * Epoxy list item that renders one feature name as a single label, bold and in the selected state
 * when selected is true. The root view itself is the label, so createBinding wraps it directly
 * with no lookups. onBindingReady wires the click once, and bindView refreshes the text and
 * styling on each bind.
 */
package app.aimodel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import kotlin.jvm.functions.Function0;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.ui3.ClickHandler;
import app.controller.UiActionSupplier;
import app.databinding.TextLabelBinding;
import app.di.ActionDispatcher;
import ui.ThrottledClickListener;
import com.qualeria.aippt.model.MoreFeatureModel;
import com.qualeria.aippt.R;

@EpoxyModelClass
public class MoreFeatureItemModel extends BaseViewBindingItem<EmptyItemHolder> {
    @EpoxyAttribute
    public MoreFeatureModel model;
    @EpoxyAttribute
    public boolean selected;
    /**
     * Kept out of hashing, so only model and selected decide whether Epoxy treats the item as
     * changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public Function0 clickListener;

    @Override
    public void unbind(EmptyItemHolder holder) {
        super.unbindHolder((EmptyItemHolder) holder);
    }

    @Override
    public final void onBindingReady(ViewBinding binding) {
        TextLabelBinding viewBinding = (TextLabelBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        View label = viewBinding.label;
        ActionDispatcher dispatcher = new ActionDispatcher(6, this);
        label.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, dispatcher)));
    }

    @Override
    public final void bindView(ViewBinding binding) {
        TextLabelBinding viewBinding = (TextLabelBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        MoreFeatureModel moreFeatureModel = this.model;
        if (moreFeatureModel != null) {
            final TextView textView = viewBinding.label;
            textView.setText(moreFeatureModel.getName());
            // setSelected lets state-based drawables or colours in the layout react. Style 1 is
            // Typeface.BOLD and 0 is NORMAL, and a null typeface makes Android use the default
            // family for that style.
            textView.setSelected(this.selected);
            if (this.selected) {
                textView.setTypeface(null, 1);
            } else {
                textView.setTypeface(null, 0);
            }
        } else {
            // An unset model fails with an uninitialized-property error instead of a null
            // dereference.
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }

    }

    @Override
    public final ViewBinding createBinding(View view) {
        return new TextLabelBinding((TextView) view);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.more_feature_item_model;
    }

}
