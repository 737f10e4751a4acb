/*
 * Epoxy model for one template tile in a list. bindView loads the template's cover into a rounded
 * image, colors the content view from the checked state, and attaches a throttled dispatcher to
 * the whole tile. checked and checkedBackgroundRes together choose the background, and both take
 * part in equals and hashCode along with template and listener presence, so changing either one
 * rebinds the tile. onUnbind removes the root's click handler.
 */
package app.template;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.action.ClickDispatcher;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.ConstraintViewRoundBinding;
import app.home.ConditionAction;
import app.view.ViewExtensionsKt;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.widget.round.NewRoundImageView;

import kotlin.text.StringsKt;

import ui.ThrottledClickListener;

import com.qualeria.aippt.R;

public final class TemplateListItem
extends BaseViewBindingItem
implements GeneratedModel {
    public boolean checked;
    /**
     * Background resource used only while checked; 0 means none is set, and the page background is
     * used instead.
     */
    public int checkedBackgroundRes;
    public ConditionAction listener;
    public TemplateModel template;

    @Override
    public final void handlePostBind(Object object, int position) {
        // Throws if any field changed during bindView.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TemplateListItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        TemplateListItem other = (TemplateListItem) object;
        TemplateModel templateModel = this.template;
        if (templateModel != null ? !templateModel.equals(other.template) : other.template != null) {
            return false;
        }
        if (this.checked != other.checked) {
            return false;
        }
        if (this.checkedBackgroundRes != other.checkedBackgroundRes) {
            return false;
        }
        // Only listener presence is compared, so a new listener instance alone does not count as a
        // change.
        return (this.listener == null) == (other.listener == null);
    }

    @Override
    public final int hashCode() {
        int n = super.hashCode() * 28629151;
        TemplateModel templateModel = this.template;
        // Folds template hash, checked (0 or 1), the raw resource id and listener presence (0 or
        // 1) in the same order as equals.
        return (((n + (templateModel != null ? templateModel.hashCode() : 0)) * 31 + (this.checked ? 1 : 0)) * 31 + this.checkedBackgroundRes) * 31 + (this.listener != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long l) {
        super.id(l);
        return this;
    }

    @Override
    public final void unbind(Object object) {
        super.unbindHolder((EmptyItemHolder) object);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        ConstraintViewRoundBinding binding = (ConstraintViewRoundBinding) viewBinding;
        NewRoundImageView roundImage = binding.roundImage;
        TemplateModel templateModel = this.template;
        if (templateModel == null) {
            // A null template throws UninitializedPropertyAccessException, and the message reports
            // the property as "model".
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        String coverImg = templateModel.getCoverImg();
        // A missing cover path becomes an empty string before the scheme check.
        if (coverImg == null) {
            coverImg = "";
        }
        // Protocol-relative URLs get an https scheme
        ViewExtensionsKt.loadImageUrl(roundImage, StringsKt.startsWith(coverImg, "//", false) ? "https:".concat(coverImg) : coverImg, R.drawable.img_placeholder, 360);
        int background;
        // Example: checked with a non-zero checkedBackgroundRes uses that resource, while
        // unchecked, or checked with 0, falls back to page_background. Short-circuit evaluation
        // means the assignment inside the condition runs only when checked is true.
        if (!this.checked || (background = this.checkedBackgroundRes) == 0) {
            background = R.color.page_background;
        }
        // Set on every bind, so a recycled tile never keeps a previous item's checked background.
        binding.contentView.setBackgroundResource(background);
        ThrottledClickListener clickListener = new ThrottledClickListener(new ClickDispatcher(25, this));
        // The click target is the whole root, not just the image.
        binding.root.setOnClickListener(clickListener);
    }

    @Override
    public final String toString() {
        // The template is printed under the label "model", and the listener is left out.
        StringBuilder stringBuilder = new StringBuilder("TemplateListItem_{model=");
        stringBuilder.append(this.template);
        stringBuilder.append(", checked=");
        stringBuilder.append(this.checked);
        stringBuilder.append(", checkedBackgroundRes=");
        stringBuilder.append(this.checkedBackgroundRes);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // id tracks the view being looked up, so the exception names the first one missing:
        // content view first, then the round image.
        int id = R.id.content_view;
        View contentView = ViewBindings.findChildViewById(view, R.id.content_view);
        if (contentView != null) {
            id = R.id.round_image_021c;
            NewRoundImageView roundImage = (NewRoundImageView) ViewBindings.findChildViewById(view, R.id.round_image_021c);
            if (roundImage != null) {
                // contentView can be any View type, because bindView only calls
                // setBackgroundResource on it.
                return new ConstraintViewRoundBinding((ConstraintLayout) view, contentView, roundImage);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_list_item;
    }

    /**
     * Removing the root's listener keeps a recycled tile from calling back into this item.
     */
    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        ((ConstraintViewRoundBinding) viewBinding).root.setOnClickListener(null);
    }
}
