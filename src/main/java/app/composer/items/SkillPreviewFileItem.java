/*
 * Describes one attached-file row in an Epoxy list. The public fields hold the name, suffix, size,
 * upload status and progress, and bindView copies them into the views that createBinding finds in
 * the skill_preview_file layout. Epoxy checks that the model has not changed between being added
 * to a controller and being bound, so equals and hashCode cover every field that bindView reads.
 * The row's action button gets a ClickDispatcher that holds this model, and onUnbind detaches it
 * again.
 */
package app.composer.items;
import com.airbnb.epoxy.EpoxyViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.AttachmentUploadProgressbar;

import app.action.ClickDispatcher;
import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import app.databinding.SkillPreviewFileBinding;
import app.device.DeviceIdStore;
import app.composer.listener.RetryHandler;
import androidx.viewbinding.ViewBindings;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class SkillPreviewFileItem
        extends BaseViewBindingItem
        implements GeneratedModel {

    public String fileName;

    public String suffix;

    public String fileSize;

    /**
     * A value of 0 shows the progress bar and 2 shows the red retry text. Any other value hides
     * the bar and shows the type and size line.
     */
    public int uploadStatus;

    /**
     * Goes straight to the progress bar, which is visible only while uploadStatus is 0.
     */
    public int progress;

    /**
     * bindView never reads this field; the action button's dispatcher receives the whole model
     * instead.
     */
    public RetryHandler retryHandler;

    @Override
    public final void handlePostBind(Object object, int position) {
        // Epoxy throws here if the model's hash differs from the one recorded when it was added,
        // which happens when a field is written while bindView runs.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        // The same check, run just before binding, catches a field that was set after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's current state with the controller, and the pre-bind and post-bind
        // checks compare against it.
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SkillPreviewFileItem)) {
            return false;
        }
        // The base model's own fields must match before this model's fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        SkillPreviewFileItem other = (SkillPreviewFileItem) o;
        if (fileName != null ? !fileName.equals(other.fileName) : other.fileName != null) {
            return false;
        }
        if (suffix != null ? !suffix.equals(other.suffix) : other.suffix != null) {
            return false;
        }
        if (fileSize != null ? !fileSize.equals(other.fileSize) : other.fileSize != null) {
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
        // Begins from the base hash times a large constant. Each field is then folded in with the
        // multiply-by-31 step, in the same order that equals checks them; a null string adds 0.
        int result = super.hashCode() * 28629151;
        result = (result + (fileName != null ? fileName.hashCode() : 0)) * 31;
        result = (result + (suffix != null ? suffix.hashCode() : 0)) * 31;
        result = (result + (fileSize != null ? fileSize.hashCode() : 0)) * 31;
        result = (result + uploadStatus) * 31;
        result = (result + progress) * 31;
        // The handler adds 1 when present, which fits equals, since equals looks only at whether a
        // handler exists.
        return result + (retryHandler != null ? 1 : 0);
    }

    @Override
    public final EpoxyModel id(long id) {
        // Sets the id through the base model and returns this so calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public final void unbind(Object holder) {
        // The holder must be an EmptyItemHolder, or the cast fails before the base unbind runs.
        super.unbindHolder((EmptyItemHolder) holder);
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        SkillPreviewFileBinding binding = (SkillPreviewFileBinding) viewBinding;
        // A null binding throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(binding, "binding");

        binding.nameView.setText(fileName);
        TextView detailView = binding.detailView;
        View root = binding.root;
        // Status 2 replaces the type and size line with the red retry prompt.
        if (uploadStatus == 2) {
            detailView.setTextColor(root.getContext().getColor(R.color.com_color_accent_red));
            detailView.setText(R.string.preview_upload_failed_retry);
        } else {
            detailView.setTextColor(root.getContext().getColor(R.color.com_color_green_2d));
            // suffix must be non-null at this point. Locale.ROOT makes the upper-casing the same
            // whatever the device language.
            String upperCase = suffix.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // An empty suffix shows only the size. Otherwise suffix "pdf" with size "2 MB" gives
            // "PDF 2 MB".
            detailView.setText(upperCase.length() == 0 ? fileSize : upperCase + " " + fileSize);
        }

        // The icon is picked from the raw suffix, not the upper-cased copy, and is set for every
        // status.
        int fileIcon = DeviceIdStore.getFileIcon(suffix);
        binding.iconView.setImageResource(fileIcon);
        // Each bind attaches a new dispatcher that holds the code 13 and this model.
        binding.actionView.setOnClickListener(new ClickDispatcher(13, this));
        AttachmentUploadProgressbar attachmentUploadProgressbar = binding.progressView;
        // 0 and 8 are View.VISIBLE and View.GONE, so the bar takes up space only while
        // uploadStatus is 0.
        attachmentUploadProgressbar.setVisibility(uploadStatus == 0 ? 0 : 8);
        // The progress value is written whatever the status.
        attachmentUploadProgressbar.setProgress(progress);
    }

    @Override
    public final String toString() {
        // retryHandler is left out of the text.
        return "SkillPreviewFileItem_{fileName=" + fileName + ", suffix=" + suffix + ", fileSize=" + fileSize
                + ", uploadStatus=" + uploadStatus + ", progress=" + progress + "}" + super.toString();
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // id always names the view being looked up, so a failure message points at the first view
        // that is missing.
        int id = R.id.file_info_layout;
        // file_info_layout only has to exist; the binding does not keep it.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.file_info_layout) != null) {
            id = R.id.action_button_020b;
            ImageView actionView = (ImageView) ViewBindings.findChildViewById(view, R.id.action_button_020b);
            if (actionView != null) {
                id = R.id.type_icon;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.type_icon);
                if (iconView != null) {
                    id = R.id.progress_view;
                    AttachmentUploadProgressbar progressView =
                            (AttachmentUploadProgressbar) ViewBindings.findChildViewById(view, R.id.progress_view);
                    if (progressView != null) {
                        id = R.id.name_view;
                        TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.name_view);
                        if (nameView != null) {
                            id = R.id.info_view;
                            TextView detailView = (TextView) ViewBindings.findChildViewById(view, R.id.info_view);
                            if (detailView != null) {
                                // The root itself must be a ConstraintLayout, or this cast throws.
                                // The looked-up ids map to fields as follows: action_button_020b
                                // to actionView, type_icon to iconView, info_view to detailView.
                                return new SkillPreviewFileBinding((ConstraintLayout) view, actionView, iconView,
                                        progressView, nameView, detailView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Example: if the layout lacks type_icon, id is left at R.id.type_icon and the message
        // ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        // This layout must contain every id that createBinding requires.
        return R.layout.skill_preview_file;
    }

    /**
     * Clearing the listener drops the dispatcher that points at this model, so the recycled view
     * no longer calls into it.
     */
    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        ((SkillPreviewFileBinding) viewBinding).actionView.setOnClickListener(null);
    }
}
