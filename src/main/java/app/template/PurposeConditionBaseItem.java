/*
 * Renders one purpose option as a text chip that shows the model's name, reflects the selected
 * flag and forwards taps. createBinding wraps the inflated TextView, bindView fills it from model
 * and selected, and onUnbind detaches the click handler. model must be assigned before binding.
 */
package app.template;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import app.action.ClickDispatcher;
import app.attach.BaseViewBindingItem;
import app.databinding.TextPairBinding;
import app.home.ConditionAction;

import com.qualeria.aippt.model.TemplateElementModel;

import com.qualeria.aippt.R;

public abstract class PurposeConditionBaseItem
extends BaseViewBindingItem {
    public ConditionAction listener;
    public TemplateElementModel.PurposeModel model;
    public boolean selected;

    @Override
    public final int getSpanSize(int n, int position, int itemCount) {
        // Each chip takes two spans, twice the single span of a color swatch.
        return 2;
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        TextPairBinding binding = (TextPairBinding) viewBinding;
        TemplateElementModel.PurposeModel model = this.model;
        // Binding without a model throws Kotlin's UninitializedPropertyAccessException naming the
        // property.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        String name = model.getName();
        TextView textView = binding.secondText;
        textView.setText(name);
        textView.setSelected(this.selected);
        textView.setOnClickListener(new ClickDispatcher(26, this));
    }

    @Override
    public final ViewBinding createBinding(View view) {
        TextView textView = (TextView) view;
        // The layout root is itself the TextView, so it fills both the root and secondText slots
        // of the binding.
        return new TextPairBinding(textView, textView);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.purpose_condition_base_item;
    }

    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        ((TextPairBinding) viewBinding).secondText.setOnClickListener(null);
    }
}
