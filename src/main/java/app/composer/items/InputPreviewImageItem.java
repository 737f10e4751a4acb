/*
 * Epoxy model for one attached image in the input preview list, showing the image from imageUri
 * with an action button and an upload progress bar. createBinding resolves the three child views
 * once, and bindView fills them on each bind. onUnbind clears the click handler and the image
 * before the view is reused. equals and hashCode cover the URI, upload status, progress and
 * whether a listener is set, and Epoxy's diffing uses them to decide on a rebind.
 */
package app.composer.items;
import com.airbnb.epoxy.EpoxyViewHolder;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.widget.AttachmentUploadProgressbar;
import com.qualeria.aippt.widget.round.NewRoundImageView;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;

import app.databinding.ItemInputPreviewImageBinding;

import app.composer.listener.FileClickListener;
import app.action.ClickDispatcher;
import com.qualeria.aippt.R;

public final class InputPreviewImageItem extends BaseViewBindingItem implements GeneratedModel {

    /**
     * Only whether it is set affects equality and the hash, and toString omits it.
     */
    public FileClickListener listener;

    /**
     * Compared with Uri.equals, so two equal URIs count as the same image and cause no rebind.
     */
    public Uri imageUri;

    public int progress;

    /**
     * Only status 0 makes the progress bar visible; progress is applied to the bar either way.
     */
    public int uploadStatus;

    @Override
    public final void handlePostBind(Object obj, int i10) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i10);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i10) {
        EmptyItemHolder emptyItemHolder = (EmptyItemHolder) obj;
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i10);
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
        if (!(obj instanceof InputPreviewImageItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        InputPreviewImageItem other = (InputPreviewImageItem) obj;
        Uri imageUri = this.imageUri;
        if (imageUri != null ? !imageUri.equals(other.imageUri) : other.imageUri != null) {
            return false;
        }
        if (uploadStatus != other.uploadStatus) {
            return false;
        }
        if (progress != other.progress) {
            return false;
        }
        // the listener only counts by whether it is set
        return (listener == null) == (other.listener == null);
    }

    @Override
    public final int hashCode() {
        // Example with parent hash 0, a null URI, uploadStatus 0, progress 50 and a listener set:
        // ((0*31+0)*31+50)*31+1 = 1551.
        int hash = super.hashCode() * 28629151;
        Uri imageUri = this.imageUri;
        return (((hash + (imageUri != null ? imageUri.hashCode() : 0)) * 31 + this.uploadStatus) * 31
                + this.progress) * 31 + (this.listener != null ? 1 : 0);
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
        ItemInputPreviewImageBinding binding = (ItemInputPreviewImageBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // imageUri is passed through without a null check.
        binding.previewImage.setImageURI(this.imageUri);
        // A fresh dispatcher holding this model is attached on every bind and removed in onUnbind.
        binding.actionButton.setOnClickListener(new ClickDispatcher(10, this));
        AttachmentUploadProgressbar progressBar = binding.progressBar;
        // 0 and 8 are View.VISIBLE and View.GONE, so the bar shows only while uploadStatus is 0.
        progressBar.setVisibility(this.uploadStatus == 0 ? 0 : 8);
        progressBar.setProgress(this.progress);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InputPreviewImageItem_{imageUri=");
        sb.append(this.imageUri);
        sb.append(", uploadStatus=");
        sb.append(this.uploadStatus);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // id is updated before each lookup so the exception names the first missing view; for
        // example, a missing action_view yields a message naming action_view.
        int id = R.id.action_view;
        ImageView actionButton = (ImageView) ViewBindings.findChildViewById(view, R.id.action_view);
        if (actionButton != null) {
            id = R.id.preview_image;
            NewRoundImageView previewImage = (NewRoundImageView) ViewBindings.findChildViewById(view, R.id.preview_image);
            if (previewImage != null) {
                id = R.id.progress_view;
                AttachmentUploadProgressbar progressBar = (AttachmentUploadProgressbar) ViewBindings.findChildViewById(view, R.id.progress_view);
                if (progressBar != null) {
                    return new ItemInputPreviewImageBinding((ConstraintLayout) view, actionButton, previewImage,
                            progressBar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.input_preview_image_item;
    }

    @Override
    public final void onUnbind(ViewBinding binding) {
        ItemInputPreviewImageBinding binding1 = (ItemInputPreviewImageBinding) binding;
        binding1.actionButton.setOnClickListener(null);
        // Dropping the drawable means a recycled view shows no previous image before its next
        // bindView.
        binding1.previewImage.setImageDrawable(null);
    }
}
