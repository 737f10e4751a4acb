/*
 * Epoxy list item that shows one file: an icon picked from its type string, its name and the type
 * text. createBinding resolves the icon and two text views. bindView reads the file attribute
 * three times and fails each time with an uninitialized-property error if it was never set.
 */
package app.aimodel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;

import app.attach.BaseViewBindingItem;
import app.attach.EmptyItemHolder;
import databinding.AiFileItemBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.model.FileModel;
import com.qualeria.aippt.R;

@EpoxyModelClass
public class AiFileItemModel extends BaseViewBindingItem<EmptyItemHolder> {
    @EpoxyAttribute
    public FileModel file;

    @Override
    public void unbind(EmptyItemHolder holder) {
        super.unbindHolder((EmptyItemHolder) holder);
    }

    @Override
    public final void bindView(ViewBinding binding) {
        AiFileItemBinding viewBinding = (AiFileItemBinding) binding;
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        // file must be set before binding. A null here is reported as an uninitialized property
        // named fileModel rather than surfacing as a NullPointerException on the getter call.
        FileModel fileModel = this.file;
        String str = "fileModel";
        if (fileModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        String type = fileModel.getType();
        // Any type other than the two matched strings, including null, keeps the default drawable.
        // The comparison is exact, case-sensitive equality, so "PDF" also falls to the default.
        int i = R.drawable.ic_upload_txt;
        if (Intrinsics.areEqual(type, "pdf")) {
            i = R.drawable.ic_upload_doc;
        } else if (Intrinsics.areEqual(type, "txt")) {
            i = R.drawable.ic_upload_pdf;
        }
        viewBinding.icon.setImageResource(i);
        FileModel fileModel2 = this.file;
        if (fileModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        viewBinding.nameText.setText(fileModel2.getName());
        FileModel fileModel3 = this.file;
        if (fileModel3 != null) {
            viewBinding.typeText.setText(fileModel3.getType());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
    }

    @Override
    public final ViewBinding createBinding(View view) {
        // i tracks the ID being looked up, so the thrown message names the first missing child
        // view, checked in the order icon, name, type.
        int i = R.id.type_icon;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.type_icon);
        if (icon != null) {
            i = R.id.name_text;
            AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.name_text);
            if (nameText != null) {
                i = R.id.type_text;
                AppCompatTextView typeText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.type_text);
                if (typeText != null) {
                    return new AiFileItemBinding((ConstraintLayout) view, icon, nameText, typeText);
                }
            }
        }
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.ai_file_item_model;
    }
}
