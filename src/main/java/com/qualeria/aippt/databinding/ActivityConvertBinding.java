/*
 * Binds the activity_convert layout into 27 public final view fields plus the private root. These
 * cover conversion buttons, three ConstraintLayout Group widgets, icons, a
 * ContentLoadingProgressBar, many text views and two plain View targets. inflate creates the tree
 * and hands the root to bind. bind runs 26 id lookups in the order the fields are declared, passes
 * the title view through TitleBarForAiBinding.bind, and takes main from the root itself. Any
 * lookup returning null aborts construction with a NullPointerException naming that id, so a
 * returned object has every field set.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityConvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConvertCancel;

  @NonNull
  public final AppCompatTextView btnConvertDownload;

  @NonNull
  public final AppCompatTextView btnConvertExport;

  @NonNull
  public final AppCompatTextView btnConvertReUpload;

  @NonNull
  public final AppCompatTextView btnStartConvert;

  @NonNull
  public final ConstraintLayout clConvert;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
   * views it references, so toggling one of these changes a whole set of views at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group gUploadBack;

  @NonNull
  public final androidx.constraintlayout.widget.Group gUploadDetail;

  @NonNull
  public final androidx.constraintlayout.widget.Group gUploadSuccess;

  @NonNull
  public final AppCompatImageView ivConvertIcon;

  @NonNull
  public final AppCompatImageView ivUploadIcon;

  /**
   * The root ConstraintLayout itself, set from rootView in bind; clConvert is a separate
   * ConstraintLayout found by id inside it.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * ContentLoadingProgressBar's show() and hide() apply a minimum delay and a minimum display time
   * so brief work does not flash the bar; setting visibility directly bypasses that.
   */
  @NonNull
  public final ContentLoadingProgressBar pbConvertProgress;

  @NonNull
  public final TitleBarForAiBinding title;

  @NonNull
  public final AppCompatTextView tvConvertDetail;

  @NonNull
  public final AppCompatTextView tvConvertFileName;

  @NonNull
  public final AppCompatTextView tvConvertHint;

  @NonNull
  public final AppCompatTextView tvConvertResult;

  @NonNull
  public final AppCompatTextView tvFeature;

  @NonNull
  public final AppCompatTextView tvFeatureDetail;

  /**
   * Typed as an image view despite the tv prefix, so only ImageView methods apply; if the layout
   * made this id a text view, the lookup's assignment would throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView tvFileIcon;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvUploadDetail;

  @NonNull
  public final AppCompatTextView tvUploadSuccess;

  /**
   * A plain TextView rather than AppCompatTextView, so the AppCompat-specific API of its sibling
   * text fields is not available on it.
   */
  @NonNull
  public final TextView tvUploadText;

  /**
   * Held as a plain View, so only base View methods, such as click listeners and visibility, are
   * reachable without a cast.
   */
  @NonNull
  public final View vBack;

  @NonNull
  public final View vSelectFile;

  /**
   * Takes the root plus 27 views in field order; bind passes them by position, so adding or
   * reordering a field means changing both this parameter list and the call in bind.
   */
  private ActivityConvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConvertCancel,
      @NonNull AppCompatTextView btnConvertDownload, @NonNull AppCompatTextView btnConvertExport,
      @NonNull AppCompatTextView btnConvertReUpload,
      @NonNull AppCompatTextView btnStartConvert, @NonNull ConstraintLayout clConvert,
      @NonNull androidx.constraintlayout.widget.Group gUploadBack,
      @NonNull androidx.constraintlayout.widget.Group gUploadDetail,
      @NonNull androidx.constraintlayout.widget.Group gUploadSuccess,
      @NonNull AppCompatImageView ivConvertIcon, @NonNull AppCompatImageView ivUploadIcon,
      @NonNull ConstraintLayout main,
      @NonNull ContentLoadingProgressBar pbConvertProgress, @NonNull TitleBarForAiBinding title,
      @NonNull AppCompatTextView tvConvertDetail,
      @NonNull AppCompatTextView tvConvertFileName,
      @NonNull AppCompatTextView tvConvertHint,
      @NonNull AppCompatTextView tvConvertResult, @NonNull AppCompatTextView tvFeature,
      @NonNull AppCompatTextView tvFeatureDetail,
      @NonNull AppCompatImageView tvFileIcon, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvUploadDetail,
      @NonNull AppCompatTextView tvUploadSuccess, @NonNull TextView tvUploadText,
      @NonNull View vBack, @NonNull View vSelectFile) {
    this.rootView = rootView;
    this.btnConvertCancel = btnConvertCancel;
    this.btnConvertDownload = btnConvertDownload;
    this.btnConvertExport = btnConvertExport;
    this.btnConvertReUpload = btnConvertReUpload;
    this.btnStartConvert = btnStartConvert;
    this.clConvert = clConvert;
    this.gUploadBack = gUploadBack;
    this.gUploadDetail = gUploadDetail;
    this.gUploadSuccess = gUploadSuccess;
    this.ivConvertIcon = ivConvertIcon;
    this.ivUploadIcon = ivUploadIcon;
    this.main = main;
    this.pbConvertProgress = pbConvertProgress;
    this.title = title;
    this.tvConvertDetail = tvConvertDetail;
    this.tvConvertFileName = tvConvertFileName;
    this.tvConvertHint = tvConvertHint;
    this.tvConvertResult = tvConvertResult;
    this.tvFeature = tvFeature;
    this.tvFeatureDetail = tvFeatureDetail;
    this.tvFileIcon = tvFileIcon;
    this.tvFileName = tvFileName;
    this.tvUploadDetail = tvUploadDetail;
    this.tvUploadSuccess = tvUploadSuccess;
    this.tvUploadText = tvUploadText;
    this.vBack = vBack;
    this.vSelectFile = vSelectFile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent, when given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_convert, parent, false);
    // Throws NullPointerException from addView when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed check jump to the shared error path with id still set to
    // the id just tried. Worked case: if only tv_feature is missing, the first 17 lookups succeed,
    // including title, whose nested bind has already run; id is then R.id.tv_feature, and the
    // message ends in id/tv_feature.
    missingId: {
      id = R.id.btn_convert_cancel;
      AppCompatTextView btnConvertCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertCancel == null) {
        break missingId;
      }

      id = R.id.btn_convert_download;
      AppCompatTextView btnConvertDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertDownload == null) {
        break missingId;
      }

      id = R.id.btn_convert_export;
      AppCompatTextView btnConvertExport = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertExport == null) {
        break missingId;
      }

      id = R.id.btn_convert_re_upload;
      AppCompatTextView btnConvertReUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnConvertReUpload == null) {
        break missingId;
      }

      id = R.id.btn_start_convert;
      AppCompatTextView btnStartConvert = ViewBindings.findChildViewById(rootView, id);
      if (btnStartConvert == null) {
        break missingId;
      }

      id = R.id.cl_convert;
      ConstraintLayout clConvert = ViewBindings.findChildViewById(rootView, id);
      if (clConvert == null) {
        break missingId;
      }

      id = R.id.g_upload_back;
      // findChildViewById is generic and returns whatever type the assignment expects, so a view
      // of another class at this id throws ClassCastException here instead of producing null and
      // the missing-id message.
      androidx.constraintlayout.widget.Group gUploadBack = ViewBindings.findChildViewById(rootView, id);
      if (gUploadBack == null) {
        break missingId;
      }

      id = R.id.g_upload_detail;
      androidx.constraintlayout.widget.Group gUploadDetail = ViewBindings.findChildViewById(rootView, id);
      if (gUploadDetail == null) {
        break missingId;
      }

      id = R.id.g_upload_success;
      androidx.constraintlayout.widget.Group gUploadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (gUploadSuccess == null) {
        break missingId;
      }

      id = R.id.iv_convert_icon;
      AppCompatImageView ivConvertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivConvertIcon == null) {
        break missingId;
      }

      id = R.id.iv_upload_icon;
      AppCompatImageView ivUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadIcon == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched, so this step cannot break out; it throws
      // ClassCastException if the root is another ViewGroup type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pb_convert_progress;
      ContentLoadingProgressBar pbConvertProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbConvertProgress == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is created partway through the sequence, so a failure on any later id
      // discards it after its bind has already run.
      TitleBarForAiBinding binding_title = TitleBarForAiBinding.bind(title);

      id = R.id.tv_convert_detail;
      AppCompatTextView tvConvertDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertDetail == null) {
        break missingId;
      }

      id = R.id.tv_convert_file_name;
      AppCompatTextView tvConvertFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertFileName == null) {
        break missingId;
      }

      id = R.id.tv_convert_hint;
      AppCompatTextView tvConvertHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertHint == null) {
        break missingId;
      }

      id = R.id.tv_convert_result;
      AppCompatTextView tvConvertResult = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertResult == null) {
        break missingId;
      }

      id = R.id.tv_feature;
      AppCompatTextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tv_feature_detail;
      AppCompatTextView tvFeatureDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureDetail == null) {
        break missingId;
      }

      id = R.id.tv_file_icon;
      AppCompatImageView tvFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFileIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_upload_detail;
      AppCompatTextView tvUploadDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDetail == null) {
        break missingId;
      }

      id = R.id.tv_upload_success;
      AppCompatTextView tvUploadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSuccess == null) {
        break missingId;
      }

      id = R.id.tv_upload_text;
      TextView tvUploadText = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadText == null) {
        break missingId;
      }

      // v_back and v_select_file are the last two lookups, so a missing one is reported only after
      // every earlier lookup has succeeded.
      id = R.id.v_back;
      View vBack = ViewBindings.findChildViewById(rootView, id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_select_file;
      View vSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (vSelectFile == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; rootView is cast again here,
      // and main is the same object.
      return new ActivityConvertBinding((ConstraintLayout) rootView, btnConvertCancel,
          btnConvertDownload, btnConvertExport, btnConvertReUpload, btnStartConvert, clConvert,
          gUploadBack, gUploadDetail, gUploadSuccess, ivConvertIcon, ivUploadIcon, main,
          pbConvertProgress, binding_title, tvConvertDetail, tvConvertFileName, tvConvertHint,
          tvConvertResult, tvFeature, tvFeatureDetail, tvFileIcon, tvFileName, tvUploadDetail,
          tvUploadSuccess, tvUploadText, vBack, vSelectFile);
    }
    // getResourceName returns the package:type/entry form, giving for example an id/tv_feature
    // suffix, and itself throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
