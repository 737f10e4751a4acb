/*
 * Epoxy list item that shows a scene name plus a more-features text view whose visibility follows
 * isEmpty. createBinding finds the child views once, and onBindingReady attaches the click
 * handling to that view at the same time. bindView then pushes the current attribute values on
 * each bind, so a rebind updates text and visibility without adding listeners again.
 */
package app.aimodel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import kotlin.jvm.functions.Function0;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.ui3.ClickHandler;
import app.controller.AiContentSupplier;
import app.databinding.ConstraintAppTextPairBinding;
import app.di.ActionDispatcher;
import androidx.viewbinding.ViewBindings;
import ui.ThrottledClickListener;
import app.view.ViewExtensionsKt;
import com.qualeria.aippt.R;

@EpoxyModelClass
public class AiAssistantItemModel extends BaseViewBindingItem<EmptyItemHolder> {
    /**
     * DoNotHash keeps this callback out of Epoxy's equals and hashCode, so handing in a new lambda
     * on each build does not mark the model as changed or force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public Function0 onMoreFeatureClick;
    @EpoxyAttribute
    public String sceneName;
    @EpoxyAttribute
    public boolean isEmpty;

    @Override
    public void unbind(EmptyItemHolder holder) {
        super.unbindHolder((EmptyItemHolder) holder);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ConstraintAppTextPairBinding binding = (ConstraintAppTextPairBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.firstText.setText(this.sceneName);
        // isEmpty is passed straight through as the visible flag: true shows the second text,
        // false hides it.
        ViewExtensionsKt.setVisibleFlag(binding.secondText, this.isEmpty);
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // exception below names exactly that view.
        int i = R.id.iv_assistant_icon;
        // The icon and the description are only checked for presence. Neither is kept in the
        // binding, which receives just the root, the scene-name view and the more-features view.
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_assistant_icon) != null) {
            i = R.id.tv_scene_name;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_scene_name);
            if (textView != null) {
                i = R.id.tv_scene_description;
                if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_scene_description) != null) {
                    i = R.id.tv_more_features;
                    AppCompatTextView textView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_more_features);
                    if (textView2 != null) {
                        return new ConstraintAppTextPairBinding((ConstraintLayout) view, textView, textView2);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.ai_assistant_item_model;
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding) {
        ConstraintAppTextPairBinding binding = (ConstraintAppTextPairBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        View secondText = binding.secondText;
        // The listener is built around a dispatcher bound to this model instance. It is set once
        // when the binding is created, not on each bind.
        ActionDispatcher dispatcher = new ActionDispatcher(4, this);
        secondText.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, dispatcher)));
    }
}
