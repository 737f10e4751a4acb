/*
 * Describes one image preview tile in an Epoxy list. bindView copies the image URI, an optional
 * square size in pixels, the upload status and the progress into the views that createBinding
 * finds in the skill_preview_image layout. equals and hashCode cover every bound field, so Epoxy's
 * bind-time checks can spot a model that changed after it was added. onUnbind detaches the action
 * button's listener and the shown drawable.
 */
package app.composer.items;
import com.airbnb.epoxy.EpoxyViewHolder;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.AttachmentUploadProgressbar;
import com.qualeria.aippt.widget.round.NewRoundImageView;

import app.action.ClickDispatcher;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.SkillPreviewImageBinding;
import app.composer.listener.RetryHandler;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class SkillPreviewImageItem
        extends BaseViewBindingItem
        implements GeneratedModel {

    public Uri imageUri;

    /**
     * A value of 0 or below keeps the layout's own size; a positive value forces both width and
     * height to it.
     */
    public int itemSizePx;

    /**
     * Only status 0 shows the progress bar; the tile has no separate failure display.
     */
    public int uploadStatus;

    public int progress;

    /**
     * bindView never reads this field; the click dispatcher receives the whole model.
     */
    public RetryHandler retryHandler;

    @Override
    public final void handlePostBind(Object object, int position) {
        // Epoxy throws if a field changed while bindView ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        // Throws if a field was set after the model was added but before it was bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state that the two bind checks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SkillPreviewImageItem)) {
            return false;
        }
        // The base model's fields are checked first.
        if (!super.equals(o)) {
            return false;
        }
        SkillPreviewImageItem other = (SkillPreviewImageItem) o;
        // URIs compare by value, and two null URIs are equal.
        if (imageUri != null ? !imageUri.equals(other.imageUri) : other.imageUri != null) {
            return false;
        }
        if (itemSizePx != other.itemSizePx) {
            return false;
        }
        if (uploadStatus != other.uploadStatus) {
            return false;
        }
        if (progress != other.progress) {
            return false;
        }
        // The click handler only takes part through its presence.
        return (retryHandler == null) == (other.retryHandler == null);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals uses, with each step multiplied by 31. The
        // handler adds only 1 or 0, since equals checks only whether it is present.
        int result = super.hashCode() * 28629151;
        result = (result + (imageUri != null ? imageUri.hashCode() : 0)) * 31;
        result = (result + itemSizePx) * 31;
        result = (result + uploadStatus) * 31;
        result = (result + progress) * 31;
        return result + (retryHandler != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object holder) {
        // The holder must be an EmptyItemHolder, or the cast fails.
        super.unbindHolder((EmptyItemHolder) holder);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        SkillPreviewImageBinding binding = (SkillPreviewImageBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");

        NewRoundImageView newRoundImageView = binding.imageView;
        // Example: itemSizePx 240 sets both width and height to 240 pixels, while 0 leaves the
        // layout's size unchanged.
        if (itemSizePx > 0) {
            ViewGroup.LayoutParams layoutParams = newRoundImageView.getLayoutParams();
            int i = itemSizePx;
            layoutParams.height = i;
            layoutParams.width = i;
            // Setting the params again makes the view ask for a new layout at the changed size.
            newRoundImageView.setLayoutParams(layoutParams);
        }
        newRoundImageView.setImageURI(imageUri);

        // Each bind attaches a new dispatcher that holds the code 14 and this model.
        binding.actionView.setOnClickListener(new ClickDispatcher(14, this));

        AttachmentUploadProgressbar attachmentUploadProgressbar = binding.progressView;
        // 0 is View.VISIBLE and 8 is View.GONE.
        attachmentUploadProgressbar.setVisibility(uploadStatus == 0 ? 0 : 8);
        attachmentUploadProgressbar.setProgress(progress);
    }

    @Override
    public final String toString() {
        // retryHandler is left out of the text.
        return "SkillPreviewImageItem_{imageUri=" + imageUri + ", itemSizePx=" + itemSizePx + ", uploadStatus="
                + uploadStatus + ", progress=" + progress + "}" + super.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // id follows the view being looked up (action_view, then preview_image, then
        // progress_view), so the failure message names the first one that is missing.
        int id = R.id.action_view;
        ImageView actionView = (ImageView) ViewBindings.findChildViewById(view, R.id.action_view);
        if (actionView != null) {
            id = R.id.preview_image;
            NewRoundImageView imageView = (NewRoundImageView) ViewBindings.findChildViewById(view, R.id.preview_image);
            if (imageView != null) {
                id = R.id.progress_view;
                AttachmentUploadProgressbar progressView =
                        (AttachmentUploadProgressbar) ViewBindings.findChildViewById(view, R.id.progress_view);
                if (progressView != null) {
                    // The root must itself be a ConstraintLayout; preview_image becomes imageView.
                    return new SkillPreviewImageBinding((ConstraintLayout) view, actionView, imageView, progressView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException, never as a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.skill_preview_image;
    }

    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        SkillPreviewImageBinding binding = (SkillPreviewImageBinding) viewBinding;
        binding.actionView.setOnClickListener(null);
        // Removing the drawable lets the recycled view let go of the image it was showing.
        binding.imageView.setImageDrawable(null);
    }
}
