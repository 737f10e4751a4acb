/*
 * Epoxy model for one detail image. It loads imageUrl into a rounded image view and sends taps
 * through a ClickDispatcher that holds this item. addTo registers the model and records its state
 * for the pre- and post-bind mutation checks. equals and hashCode compare the URL and whether
 * onClick is set. createBinding finds the round image in the inflated ConstraintLayout, and
 * onUnbind removes the tap handler.
 */
package app.template;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.action.ClickDispatcher;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.ConstraintRoundImageBinding;
import app.view.ViewExtensionsKt;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.widget.round.NewRoundImageView;

import ui.ThrottledClickListener;

import com.qualeria.aippt.R;

public final class TemplateDetailContentItem
extends BaseViewBindingItem
implements GeneratedModel {
    public String imageUrl;
    /**
     * Counted only by presence in equals and hashCode, so swapping one callback for another is not
     * seen as a change.
     */
    public Function0 onClick;

    @Override
    public final void handlePostBind(Object object, int position) {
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
        if (!(object instanceof TemplateDetailContentItem)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        TemplateDetailContentItem other = (TemplateDetailContentItem) object;
        String url = this.imageUrl;
        // Null-safe comparison: two items that both have a null imageUrl count as equal here.
        if (url != null ? !url.equals(other.imageUrl) : other.imageUrl != null) {
            return false;
        }
        return (this.onClick == null) == (other.onClick == null);
    }

    @Override
    public final int hashCode() {
        int n = super.hashCode() * 28629151;
        String url = this.imageUrl;
        // Uses the same fields as equals: the URL hash (0 when null) and onClick presence as 0 or
        // 1.
        return (n + (url != null ? url.hashCode() : 0)) * 31 + (this.onClick != null ? 1 : 0);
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
        ConstraintRoundImageBinding binding = (ConstraintRoundImageBinding) viewBinding;
        NewRoundImageView roundImage = binding.roundImage;
        String url = this.imageUrl;
        // imageUrl is required at bind time, and a null value throws
        // UninitializedPropertyAccessException naming it.
        if (url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageUrl");
            throw null;
        }
        ViewExtensionsKt.loadImageUrl(roundImage, url, R.drawable.img_placeholder, 360);
        // The dispatcher gets this item and is wrapped in ThrottledClickListener before being
        // attached to the image.
        roundImage.setOnClickListener(new ThrottledClickListener(new ClickDispatcher(23, this)));
    }

    @Override
    public final String toString() {
        // onClick is left out of the text.
        StringBuilder stringBuilder = new StringBuilder("TemplateDetailContentItem_{imageUrl=");
        stringBuilder.append(this.imageUrl);
        stringBuilder.append("}");
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // The root must be a ConstraintLayout holding a NewRoundImageView with this id. Otherwise
        // binding fails with the missing resource name.
        NewRoundImageView roundImage = (NewRoundImageView) ViewBindings.findChildViewById(view, R.id.round_image_021c);
        if (roundImage == null) {
            String resourceName = view.getResources().getResourceName(R.id.round_image_021c);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ConstraintRoundImageBinding((ConstraintLayout) view, roundImage);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.template_detail_content_item;
    }

    /**
     * Removing the listener stops a recycled view from calling back into this item.
     */
    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        ((ConstraintRoundImageBinding) viewBinding).roundImage.setOnClickListener(null);
    }
}
