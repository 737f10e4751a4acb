/*
 * Epoxy model for a cover preview tile: bindView loads coverUrl into the rounded image and
 * attaches a ClickDispatcher built with code 8 and this model to the plain image view, and
 * onUnbind clears that listener. createBinding requires both image views to be present. equals and
 * hashCode compare the URL by value and the click listener only by whether it is null.
 */
package app.composer.items;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.action.ClickDispatcher;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.FrameImageRoundBinding;
import app.ui.ActionDispatcher;
import app.view.ViewExtensionsKt;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.round.NewRoundImageView;

public final class InputPreviewCoverItemModel extends BaseViewBindingItem implements GeneratedModel {
    public String coverUrl;
    /**
     * Counted in equals and hashCode only as present or absent.
     */
    public ActionDispatcher clickListener;

    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        ((FrameImageRoundBinding) viewBinding).image.setOnClickListener(null);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FrameImageRoundBinding binding = (FrameImageRoundBinding) viewBinding;
        NewRoundImageView imageView = binding.roundImage;
        // loadImageUrl receives the round view, the URL and the fixed arguments 0 and 360;
        // coverUrl is passed as is, null included.
        ViewExtensionsKt.loadImageUrl(imageView, coverUrl, 0, 360);
        ClickDispatcher clickDispatcher = new ClickDispatcher(8, this);
        // The listener goes on image while the URL goes to roundImage; onUnbind clears the
        // listener on image only.
        binding.image.setOnClickListener(clickDispatcher);
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.item_input_bottom_preview;
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // id follows the lookup in progress, so a missing image gives a message naming image_0202,
        // and a missing round view one naming round_image.
        int id = R.id.image_0202;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image_0202);
        if (image != null) {
            id = R.id.round_image;
            NewRoundImageView roundImage = (NewRoundImageView) ViewBindings.findChildViewById(view, R.id.round_image);
            if (roundImage != null) {
                // The root is cast to FrameLayout, so a layout with another root type throws
                // ClassCastException.
                return new FrameImageRoundBinding((FrameLayout) view, image, roundImage);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(Object holder) {
        super.unbindHolder((EmptyItemHolder) holder);
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final String toString() {
        return "InputPreviewCoverItem_{" +
                "coverUrl=" + coverUrl +
                "}" +
                super.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof InputPreviewCoverItemModel)) return false;
        if (!super.equals(o)) return false;
        InputPreviewCoverItemModel that = (InputPreviewCoverItemModel) o;
        // coverUrl is compared by value, with two nulls counting as equal.
        if (coverUrl != null ? !coverUrl.equals(that.coverUrl) : that.coverUrl != null) return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 28629151 == 31^5
        int result = super.hashCode() * 28629151;
        // The URL hash is added after the base hash is scaled; one more 31-multiplication then
        // folds in the listener's nullness.
        result = result + (coverUrl != null ? coverUrl.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }
}
