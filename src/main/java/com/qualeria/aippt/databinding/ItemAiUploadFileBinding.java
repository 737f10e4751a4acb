/*
 * Binds the item_ai_upload_file layout, exposing a nested ConstraintLayout, two image views, a
 * MiroRaProgressbar and two text views under a ConstraintLayout root. Callers get an instance from
 * inflate, which builds the view and then delegates, or from bind on an already inflated view. All
 * six children must be present, or construction stops with an exception naming the first missing
 * one.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.MiroRaProgressbar;

/**
 * 上传文件展示item
 */
public final class ItemAiUploadFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cardUpload is a ConstraintLayout found below the root and is distinct from rootView, which is
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardUpload;

  @NonNull
  public final AppCompatImageView ivFileType;

  @NonNull
  public final AppCompatImageView ivUploadCancel;

  /**
   * The view under pb_progress must be an MiroRaProgressbar, or the assignment in bind() throws
   * ClassCastException.
   */
  @NonNull
  public final MiroRaProgressbar pbProgress;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvFileName;

  private ItemAiUploadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardUpload, @NonNull AppCompatImageView ivFileType,
      @NonNull AppCompatImageView ivUploadCancel, @NonNull MiroRaProgressbar pbProgress,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvFileName) {
    this.rootView = rootView;
    this.cardUpload = cardUpload;
    this.ivFileType = ivFileType;
    this.ivUploadCancel = ivUploadCancel;
    this.pbProgress = pbProgress;
    this.tvDetail = tvDetail;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root's layout size attributes be applied while
    // keeping control over when, and whether, the view is added.
    View root = inflater.inflate(R.layout.item_ai_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // root here is always the row itself, even when attached, so bind finds the children where it
    // expects them.
    return bind(root);
  }

  @NonNull
  public static ItemAiUploadFileBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order: card_upload, iv_file_type, iv_upload_cancel, pb_progress,
    // tv_detail, tv_file_name. If, for example, both tv_detail and tv_file_name are absent, only
    // tv_detail is reported.
    missingId: {
      id = R.id.card_upload;
      ConstraintLayout cardUpload = ViewBindings.findChildViewById(rootView, id);
      if (cardUpload == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      AppCompatImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.iv_upload_cancel;
      AppCompatImageView ivUploadCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCancel == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      MiroRaProgressbar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout root is a ConstraintLayout, and the six
      // children are handed over as found.
      return new ItemAiUploadFileBinding((ConstraintLayout) rootView, cardUpload, ivFileType,
          ivUploadCancel, pbProgress, tvDetail, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
