/*
 * Epoxy model for one skill card: it shows the skill's name and cover image from a SkillModel and
 * switches its look on the selected flag. bindView fills the views and attaches a
 * SkillCardClickListener to both the card and its action text; each forwards taps to listener with
 * this model. onUnbind removes both handlers. equals and hashCode cover the model, selection,
 * placeholder and whether a listener is set, so toggling selected makes Epoxy rebind the card.
 */
package app.composer.items;
import com.airbnb.epoxy.EpoxyViewHolder;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.model.SkillModel;
import com.qualeria.aippt.widget.round.NewRoundImageView;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;

import app.databinding.ItemSkillCardBinding;

import app.skill.SkillClickListener;
import app.view.ViewExtensionsKt;
import com.qualeria.aippt.R;

public final class SkillCardItem extends BaseViewBindingItem implements GeneratedModel {

    /**
     * Only its presence counts for equality, and a click is forwarded only when it is non-null.
     */
    public SkillClickListener listener;

    /**
     * Picks the selected or plain background, and shows either the action text or the selected
     * icon, never both.
     */
    public boolean selected;

    /**
     * Passed to the image loader along with the cover URL; it is also part of equality, so
     * changing it rebinds the card.
     */
    public int placeholderRes;

    /**
     * Must be set before binding, and before any click while a listener is present; both paths
     * throw when it is null.
     */
    public SkillModel model;

    @Override
    public final void handlePostBind(Object obj, int position) {
        EmptyItemHolder holder = (EmptyItemHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        EmptyItemHolder holder = (EmptyItemHolder) obj;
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
        if (!(obj instanceof SkillCardItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SkillCardItem other = (SkillCardItem) obj;
        SkillModel model = this.model;
        if (model != null ? !model.equals(other.model) : other.model != null) {
            return false;
        }
        if (this.selected != other.selected) {
            return false;
        }
        if (this.placeholderRes != other.placeholderRes) {
            return false;
        }
        // the listener only counts by whether it is set
        return (this.listener == null) == (other.listener == null);
    }

    @Override
    public final int hashCode() {
        int hash = super.hashCode() * 28629151;
        SkillModel model = this.model;
        // Example with parent hash 0, a null model, selected true, placeholderRes 0 and no
        // listener: ((0*31+1)*31+0)*31+0 = 961.
        return (((hash + (model != null ? model.hashCode() : 0)) * 31 + (this.selected ? 1 : 0)) * 31
                + this.placeholderRes) * 31 + (this.listener != null ? 1 : 0);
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
        ItemSkillCardBinding binding = (ItemSkillCardBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        SkillModel model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }

        String title = model.getDisplayNameOrTitle();
        binding.nameText.setText(title);
        NewRoundImageView thumbnail = binding.coverImage;
        model = this.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }

        ViewExtensionsKt.loadImageUrl(thumbnail, model.getThumbnailOrCoverUrl(), this.placeholderRes, 360);
        int backgroundRes = this.selected ? R.drawable.bg_skill_card_selected : R.drawable.bg_skill_card;
        View root = binding.root;
        root.setBackgroundResource(backgroundRes);
        View actionView = binding.actionText;
        // The VISIBLE (0) and GONE (8) values are inverted between the action text and the
        // selected icon, so exactly one of them shows.
        actionView.setVisibility(!this.selected ? 0 : 8);
        binding.selectedIcon.setVisibility(this.selected ? 0 : 8);
        // Each target gets its own listener instance, with clickType 0 or 1. Both report the same
        // skill, so tapping the card or its action text has the same effect.
        root.setOnClickListener(new SkillCardClickListener(this, 0));
        actionView.setOnClickListener(new SkillCardClickListener(this, 1));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SkillCardItem_{model=");
        sb.append(this.model);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", placeholderRes=");
        sb.append(this.placeholderRes);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // id is set before each lookup so the exception names the first missing child; for
        // example, a missing cover_image yields a message naming cover_image.
        int id = R.id.selected_icon;
        ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.selected_icon);
        if (selectedIcon != null) {
            id = R.id.cover_image;
            NewRoundImageView coverImage = (NewRoundImageView) ViewBindings.findChildViewById(view, R.id.cover_image);
            if (coverImage != null) {
                id = R.id.action_text;
                TextView actionText = (TextView) ViewBindings.findChildViewById(view, R.id.action_text);
                if (actionText != null) {
                    id = R.id.name_text_050c;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.name_text_050c);
                    if (nameText != null) {
                        return new ItemSkillCardBinding((LinearLayout) view, selectedIcon, coverImage, actionText,
                                nameText);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.skill_card_item;
    }

    @Override
    public final void onUnbind(ViewBinding binding) {
        ItemSkillCardBinding binding1 = (ItemSkillCardBinding) binding;
        // Both handlers are cleared because bindView sets both.
        binding1.root.setOnClickListener(null);
        binding1.actionText.setOnClickListener(null);
    }
}
