/*
 * Holds the conversion screen's views as final fields filled once by the constructor. Five extra
 * fields are second names for five of those views and point at the very same objects, so code
 * using either name acts on one view. getRoot returns the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the file conversion screen (layout convert_activity, 0x7f0c0028). ConvertActivity builds it as databinding.ConvertBinding (the same class). percentText, uploadButton, downloadButton, editButton and cancelButton are tvProgress, btnUploadFile, btnShare, btnConvertReUpload and btnRemove under the names the conversion steps read.
 */
public class ActivityConvertBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView btnRemove;
    public final AppCompatTextView btnShare;
    public final AppCompatTextView btnAddFile;
    public final AppCompatTextView btnConvertReUpload;
    public final AppCompatTextView btnUploadFile;
    public final ConstraintLayout clConvert;
    /**
     * These three are ConstraintLayout Groups. Setting a Group's visibility sets it on every view
     * the Group references, so toggling one of them shows or hides a whole section at once rather
     * than a single view.
     */
    public final Group gUploadBack;
    public final Group gUploadDetail;
    public final Group gUploadSuccess;
    public final AppCompatImageView ivBack;
    public final ContentLoadingProgressBar progressBar;
    /**
     * variantImage is a nested binding object, not a view. Its views are reached through its own
     * fields or its getRoot.
     */
    public final VariantRoundImageBinding variantImage;
    public final AppCompatTextView tvPageCount;
    public final AppCompatTextView tvStatus;
    public final AppCompatTextView tvProgress;
    public final AppCompatTextView tvConvertResult;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTypeName;
    public final AppCompatImageView ivTargetIcon;
    public final AppCompatTextView tvHint;
    public final AppCompatTextView tvSubDescription;
    public final TextView tvDescription;
    /**
     * btnConvert is kept as a plain View, so only View methods are available on it without a cast.
     */
    public final View btnConvert;
    /**
     * The alias fields are not extra views. percentText and tvProgress hold one reference, so
     * setText on percentText changes what tvProgress shows. Both are final, so an alias can never
     * be re-pointed apart from its source.
     */
    public final AppCompatTextView percentText;
    public final AppCompatTextView uploadButton;
    public final AppCompatTextView downloadButton;
    public final AppCompatTextView editButton;
    public final AppCompatTextView cancelButton;

    /**
     * The 24 arguments are matched by position, and most are AppCompatTextViews. A swap compiles
     * and binds the wrong view, and any alias built from that argument carries the same mistake.
     * Null arguments are stored unchecked.
     */
    public ActivityConvertBinding(ConstraintLayout root, AppCompatTextView btnRemove, AppCompatTextView btnShare, AppCompatTextView btnAddFile, AppCompatTextView btnConvertReUpload, AppCompatTextView btnUploadFile, ConstraintLayout clConvert, Group gUploadBack, Group gUploadDetail, Group gUploadSuccess, AppCompatImageView ivBack, ContentLoadingProgressBar progressBar, VariantRoundImageBinding variantImage, AppCompatTextView tvPageCount, AppCompatTextView tvStatus, AppCompatTextView tvProgress, AppCompatTextView tvConvertResult, AppCompatTextView tvTitle, AppCompatTextView tvTypeName, AppCompatImageView ivTargetIcon, AppCompatTextView tvHint, AppCompatTextView tvSubDescription, TextView tvDescription, View btnConvert) {
        this.root = root;
        this.btnRemove = btnRemove;
        this.btnShare = btnShare;
        this.btnAddFile = btnAddFile;
        this.btnConvertReUpload = btnConvertReUpload;
        this.btnUploadFile = btnUploadFile;
        this.clConvert = clConvert;
        this.gUploadBack = gUploadBack;
        this.gUploadDetail = gUploadDetail;
        this.gUploadSuccess = gUploadSuccess;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.variantImage = variantImage;
        this.tvPageCount = tvPageCount;
        this.tvStatus = tvStatus;
        this.tvProgress = tvProgress;
        this.tvConvertResult = tvConvertResult;
        this.tvTitle = tvTitle;
        this.tvTypeName = tvTypeName;
        this.ivTargetIcon = ivTargetIcon;
        this.tvHint = tvHint;
        this.tvSubDescription = tvSubDescription;
        this.tvDescription = tvDescription;
        this.btnConvert = btnConvert;
        // The aliases copy the constructor parameters, not the fields, so their place relative to
        // the assignments above does not change the result.
        this.percentText = tvProgress;
        this.uploadButton = btnUploadFile;
        this.downloadButton = btnShare;
        this.editButton = btnConvertReUpload;
        this.cancelButton = btnRemove;
    }

    @Override
    public View getRoot() {
        // Returns the root typed as View, although the field is a ConstraintLayout.
        return root;
    }
}
