/*
 * Gives the conversion screen's binding a second class name. It adds no fields or methods and only
 * forwards its constructor, so an instance made under this name behaves as its parent in every
 * respect, and casts to the parent succeed.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import app.databinding.VariantRoundImageBinding;
import app.databinding.ActivityConvertBinding;

/**
 * The conversion screen's binding under the name ConvertActivity builds it by: the same class as app.databinding.ActivityConvertBinding, which the conversion steps cast it to.
 */
public final class ConvertBinding extends ActivityConvertBinding {
    /**
     * All twenty-three views plus the root go straight to the parent constructor in the same
     * order. The class holds no state of its own, so any field change belongs in the parent, and a
     * change to the parent's constructor needs the same change to this signature.
     */
    public ConvertBinding(ConstraintLayout root, AppCompatTextView btnRemove, AppCompatTextView btnShare, AppCompatTextView btnAddFile, AppCompatTextView btnConvertReUpload, AppCompatTextView btnUploadFile, ConstraintLayout clConvert, Group gUploadBack, Group gUploadDetail, Group gUploadSuccess, AppCompatImageView ivBack, ContentLoadingProgressBar progressBar, VariantRoundImageBinding variantImage, AppCompatTextView tvPageCount, AppCompatTextView tvStatus, AppCompatTextView tvProgress, AppCompatTextView tvConvertResult, AppCompatTextView tvTitle, AppCompatTextView tvTypeName, AppCompatImageView ivTargetIcon, AppCompatTextView tvHint, AppCompatTextView tvSubDescription, TextView tvDescription, View btnConvert) {
        super(root, btnRemove, btnShare, btnAddFile, btnConvertReUpload, btnUploadFile, clConvert, gUploadBack, gUploadDetail, gUploadSuccess, ivBack, progressBar, variantImage, tvPageCount, tvStatus, tvProgress, tvConvertResult, tvTitle, tvTypeName, ivTargetIcon, tvHint, tvSubDescription, tvDescription, btnConvert);
    }
}
