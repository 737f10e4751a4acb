/*
 * Epoxy model for one attached file in the input preview list. It holds the file's name, suffix,
 * size text, upload status and progress, and renders them through ItemInputPreviewFileBinding.
 * Epoxy calls createBinding once per view to resolve the child views, then bindView on each bind,
 * and onUnbind before the view is reused. equals and hashCode drive Epoxy's diffing, so every
 * rendered field takes part in them. handlePreBind and handlePostBind fail with their messages if
 * the model is mutated after being added to a controller.
 */
package app.composer.items;
import com.airbnb.epoxy.EpoxyViewHolder;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.qualeria.aippt.widget.AttachmentUploadProgressbar;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;

import java.util.Locale;

import app.databinding.ItemInputPreviewFileBinding;

import app.composer.listener.FileClickListener;
import app.action.ClickDispatcher;
import app.device.DeviceIdStore;
import com.qualeria.aippt.R;

public final class InputPreviewFileItem extends BaseViewBindingItem implements GeneratedModel {

    /**
     * Only whether it is set affects equality and the hash, and toString leaves it out.
     */
    public FileClickListener listener;

    /**
     * Passed straight to the progress bar, which is visible only while uploadStatus is 0.
     */
    public int progress;

    /**
     * bindView branches on it: 0 shows the progress bar, 2 replaces the info line with the failure
     * text, and any other value hides the bar and shows suffix and size.
     */
    public int uploadStatus;

    /**
     * Must be set before binding, because bindView throws UninitializedPropertyAccessException
     * when it is null.
     */
    public String fileName;

    /**
     * Needed on every bind, even when uploadStatus is 2, because the icon lookup reads it after
     * the status branch.
     */
    public String suffix;

    /**
     * Shown verbatim after the uppercased suffix; it is required unless uploadStatus is 2.
     */
    public String fileSize;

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
        if (!(obj instanceof InputPreviewFileItem)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        InputPreviewFileItem other = (InputPreviewFileItem) obj;
        String fileName = this.fileName;
        if (fileName != null ? !fileName.equals(other.fileName) : other.fileName != null) {
            return false;
        }
        String suffix = this.suffix;
        if (suffix != null ? !suffix.equals(other.suffix) : other.suffix != null) {
            return false;
        }
        String fileSize = this.fileSize;
        if (fileSize != null ? !fileSize.equals(other.fileSize) : other.fileSize != null) {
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
        // Mixes the fields in the same order that equals checks them. It starts from the parent's
        // hash times 28629151 and multiplies by 31 between fields, and int overflow simply wraps.
        // Example with parent hash 0, all strings null, uploadStatus 1, progress 0 and a listener:
        // ((0*31+1)*31+0)*31+1 = 962.
        int hash = super.hashCode() * 28629151;
        String fileName = this.fileName;
        hash = (hash + (fileName != null ? fileName.hashCode() : 0)) * 31;
        String suffix = this.suffix;
        hash = (hash + (suffix != null ? suffix.hashCode() : 0)) * 31;
        String fileSize = this.fileSize;
        return (((hash + (fileSize != null ? fileSize.hashCode() : 0)) * 31 + uploadStatus) * 31 + progress) * 31
                + (listener != null ? 1 : 0);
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
        ItemInputPreviewFileBinding binding = (ItemInputPreviewFileBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        String fileName = this.fileName;
        // A null name means the model was never filled in; the Kotlin helper throws, so the throw
        // null after it is never reached.
        if (fileName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileName");
            throw null;
        }
        binding.fileNameText.setText(fileName);
        View root = binding.root;
        TextView sizeView = binding.fileInfoText;
        // Both branches set the text colour, so a recycled view that last showed the error colour
        // is reset for any status other than 2.
        if (this.uploadStatus == 2) {
            sizeView.setTextColor(root.getContext().getColor(R.color.text_error));
            sizeView.setText(R.string.input_file_upload_failed);
        } else {
            sizeView.setTextColor(root.getContext().getColor(R.color.text_unselected));
            String suffix = this.suffix;
            if (suffix == null) {
                Intrinsics.throwUninitializedPropertyAccessException("suffix");
                throw null;
            }
            // Locale.ROOT keeps the uppercasing independent of the device language.
            String upperSuffix = suffix.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperSuffix, "toUpperCase(...)");
            String info;
            // An empty suffix shows only the size, with no leading space. For example, suffix
            // "pdf" and size "2.1 MB" give "PDF 2.1 MB", while suffix "" gives "2.1 MB".
            if (upperSuffix.length() == 0) {
                info = this.fileSize;
                if (info == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileSize");
                    throw null;
                }
            } else {
                String fileSize = this.fileSize;
                if (fileSize == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileSize");
                    throw null;
                }
                info = upperSuffix + " " + fileSize;
            }
            sizeView.setText(info);
        }

        // Read again here because the branch above skips it when uploadStatus is 2, and the icon
        // still needs a suffix.
        String suffix = this.suffix;
        if (suffix == null) {
            Intrinsics.throwUninitializedPropertyAccessException("suffix");
            throw null;
        }
        // The icon is chosen from the suffix as stored, not from the uppercased copy.
        int iconRes = DeviceIdStore.iconForSuffix(suffix);
        binding.fileIcon.setImageResource(iconRes);
        // A new dispatcher holding this model is attached on each bind and removed again in
        // onUnbind.
        binding.actionButton.setOnClickListener(new ClickDispatcher(9, this));
        AttachmentUploadProgressbar progressBar = binding.progressBar;
        // 0 and 8 are View.VISIBLE and View.GONE, so the bar takes no space unless uploadStatus is
        // 0; its progress is still updated while hidden.
        progressBar.setVisibility(this.uploadStatus == 0 ? 0 : 8);
        progressBar.setProgress(this.progress);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InputPreviewFileItem_{fileName=");
        sb.append(this.fileName);
        sb.append(", suffix=");
        sb.append(this.suffix);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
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
        // id always names the view about to be looked up, so a failed lookup reports that view;
        // for example, a missing type_icon gives a message naming type_icon. file_info_layout must
        // exist even though the binding does not keep it.
        int id = R.id.file_info_layout;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.file_info_layout) != null) {
            id = R.id.action_button_020b;
            ImageView actionButton = (ImageView) ViewBindings.findChildViewById(view, R.id.action_button_020b);
            if (actionButton != null) {
                id = R.id.type_icon;
                ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.type_icon);
                if (fileIcon != null) {
                    id = R.id.progress_view;
                    AttachmentUploadProgressbar progressBar = (AttachmentUploadProgressbar) ViewBindings.findChildViewById(view, R.id.progress_view);
                    if (progressBar != null) {
                        id = R.id.name_view;
                        TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.name_view);
                        if (nameView != null) {
                            id = R.id.info_view;
                            TextView infoView = (TextView) ViewBindings.findChildViewById(view, R.id.info_view);
                            if (infoView != null) {
                                return new ItemInputPreviewFileBinding((ConstraintLayout) view, actionButton, fileIcon,
                                        progressBar, nameView, infoView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.input_preview_file_item;
    }

    @Override
    public final void onUnbind(ViewBinding binding) {
        ItemInputPreviewFileBinding binding1 = (ItemInputPreviewFileBinding) binding;
        // Clearing the handler keeps a recycled view from dispatching clicks against this model.
        binding1.actionButton.setOnClickListener(null);
    }
}
