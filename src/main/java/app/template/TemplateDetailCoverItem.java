/*
 * Epoxy model for a template's cover image. bindView reads the cover path from template, adds a
 * scheme where needed and loads it into a rounded image with a placeholder. The item sets no click
 * listener, so it needs no onUnbind. Beyond the base fields, equals and hashCode depend only on
 * template, so a template that compares equal does not cause a rebind.
 */
package app.template;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import kotlin.text.StringsKt;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.ConstraintRoundPhotoBinding;
import app.view.ViewExtensionsKt;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.widget.round.NewRoundImageView;

import com.qualeria.aippt.R;

public final class TemplateDetailCoverItem
extends BaseViewBindingItem
implements GeneratedModel {
    public TemplateModel template;

    @Override
    public final void handlePostBind(Object object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
        // Throws if template or the base state changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state so later binds can detect changes to it.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TemplateDetailCoverItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        TemplateDetailCoverItem other = (TemplateDetailCoverItem) object;
        TemplateModel templateModel = this.template;
        TemplateModel otherTemplate = other.template;
        // Null-safe comparison through TemplateModel.equals, so separate instances that compare
        // equal make the items equal.
        if (templateModel != null ? !templateModel.equals(otherTemplate) : otherTemplate != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = super.hashCode() * 28629151;
        TemplateModel templateModel = this.template;
        // Only the template adds to the base hash, which matches equals.
        return n + (templateModel != null ? templateModel.hashCode() : 0);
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
        ConstraintRoundPhotoBinding binding = (ConstraintRoundPhotoBinding) viewBinding;
        NewRoundImageView roundImage = binding.roundImage;
        TemplateModel templateModel = this.template;
        // A cover item bound without a template throws UninitializedPropertyAccessException naming
        // it.
        if (templateModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("template");
            throw null;
        }
        String coverImg = templateModel.getCoverImg();
        // A missing cover path becomes an empty string and is still passed to loadImageUrl.
        if (coverImg == null) {
            coverImg = "";
        }
        // Protocol-relative URLs get an https scheme
        ViewExtensionsKt.loadImageUrl(roundImage, StringsKt.startsWith(coverImg, "//", false) ? "https:".concat(coverImg) : coverImg, R.drawable.img_placeholder, 600);
    }

    @Override
    public final String toString() {
        // Only the template is printed besides the base text.
        StringBuilder stringBuilder = new StringBuilder("TemplateDetailCoverItem_{template=");
        stringBuilder.append(this.template);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // The round image is looked up by the same id the content item uses, so both layouts must
        // contain it.
        NewRoundImageView roundImage = (NewRoundImageView) ViewBindings.findChildViewById(view, R.id.round_image_021c);
        if (roundImage == null) {
            String resourceName = view.getResources().getResourceName(R.id.round_image_021c);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The binding type here is ConstraintRoundPhotoBinding, not the content item's
        // ConstraintRoundImageBinding.
        return new ConstraintRoundPhotoBinding((ConstraintLayout) view, roundImage);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_detail_cover_item;
    }
}
