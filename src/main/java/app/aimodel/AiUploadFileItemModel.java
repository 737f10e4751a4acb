/*
 * Epoxy list item for a file being uploaded: name, a progress bar, a status line and a type-based
 * background. bindView reads every value through getUploadModel, so an unset uploadModel fails
 * fast. It derives the status text, its colour and the progress-bar visibility from the model's
 * status and progress. onBindingReady attaches click handling once to the click area, and
 * createBinding checks six child views in a fixed order before building the binding.
 */
package app.aimodel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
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
import app.controller.UiActionSupplier;
import databinding.UploadFileItemBinding;
import app.di.ActionDispatcher;
import androidx.viewbinding.ViewBindings;
import ui.ThrottledClickListener;
import app.view.ViewExtensionsKt;
import com.qualeria.aippt.model.FileModel;
import com.qualeria.aippt.widget.MiroRaProgressbar;
import com.qualeria.aippt.R;

@EpoxyModelClass
public class AiUploadFileItemModel extends BaseViewBindingItem<EmptyItemHolder> {
    @EpoxyAttribute
    public FileModel uploadModel;

    /**
     * Returns the attribute, or throws UninitializedPropertyAccessException naming uploadModel, so
     * callers never receive null.
     */
    public final FileModel getUploadModel() {
        FileModel fileModel = this.uploadModel;
        if (fileModel != null) {
            return fileModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uploadModel");
        throw null;
    }

    /**
     * Excluded from Epoxy's hashing, so a fresh listener lambda alone does not count as a model
     * change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    public Function0 uploadListener;

    /**
     * Typed wrapper around Epoxy's id(long) that returns this model, so chained builder calls keep
     * the concrete type.
     */
    public final AiUploadFileItemModel withId(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(EmptyItemHolder holder) {
        super.unbindHolder((EmptyItemHolder) holder);
    }

    @Override
    public final void bindView(ViewBinding binding) {
        UploadFileItemBinding viewBinding = (UploadFileItemBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        AppCompatTextView nameText = viewBinding.nameText;
        nameText.setText(getUploadModel().getName());
        MiroRaProgressbar progressbar = viewBinding.progressbar;
        progressbar.setProgress(getUploadModel().getProgress());
        AppCompatTextView statusText = viewBinding.statusText;
        // status 2 marks a failed upload
        if (getUploadModel().getStatus() != 2) {
             statusText.setText(getUploadModel().getType() + ' ' + getUploadModel().getFormatSize());
             statusText.setTextColor(statusText.getContext().getColor(R.color.upload_failed));
        } else {
             Context context = viewBinding.root.getContext();
             statusText.setText(context.getString(R.string.upload_failed_status));
             statusText.setTextColor(statusText.getContext().getColor(R.color.text_error));
        }
        // The bar shows only while status is 1 and progress is not exactly 100. For example,
        // status 1 at 40 shows it, while status 1 at 100, or any other status, hides it.
        boolean visible = false;
        if (getUploadModel().getProgress() != 100 && getUploadModel().getStatus() == 1) {
            visible = true;
        }

        ViewExtensionsKt.setVisibleFlag(progressbar, visible);
        String type = getUploadModel().getType();
        AppCompatImageView background = viewBinding.background;
        // Same type-to-drawable choice as the file item, but applied as the view's background
        // rather than its image source. Unmatched or null types keep the default.
        int i = R.drawable.ic_upload_txt;
        if (Intrinsics.areEqual(type, "pdf")) {
            i = R.drawable.ic_upload_doc;
        } else if (Intrinsics.areEqual(type, "txt")) {
            i = R.drawable.ic_upload_pdf;
        }

        background.setBackgroundResource(i);
    }

    @Override
    public final void onBindingReady(ViewBinding binding) {
        UploadFileItemBinding viewBinding = (UploadFileItemBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        View clickArea = viewBinding.clickArea;
        // Attached once per binding. The dispatcher is bound to this model instance and wrapped in
        // a throttled listener.
        ActionDispatcher dispatcher = new ActionDispatcher(5, this);
        clickArea.setOnClickListener(new ThrottledClickListener(new ClickHandler(14, dispatcher)));
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // i names the view under lookup, so the exception reports the first missing one. The
        // container must exist but is not passed to the binding.
        int i = R.id.container_00bb;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_00bb);
        if (container != null) {
            i = R.id.background_020e;
            AppCompatImageView background = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.background_020e);
            if (background != null) {
                i = R.id.click_area;
                AppCompatImageView clickArea = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.click_area);
                if (clickArea != null) {
                    i = R.id.progressbar;
                    MiroRaProgressbar progressbar = (MiroRaProgressbar) ViewBindings.findChildViewById(view, R.id.progressbar);
                    if (progressbar != null) {
                        i = R.id.status_text_0485;
                        AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.status_text_0485);
                        if (statusText != null) {
                            i = R.id.name_view;
                            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.name_view);
                            if (nameText != null) {
                                {
                                    // The root is cast to ConstraintLayout, so this layout must
                                    // use one as its top-level view.
                                    return new UploadFileItemBinding((ConstraintLayout)
                                            view, background, clickArea, progressbar, statusText, nameText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.ai_upload_file_item_model;
    }
}
