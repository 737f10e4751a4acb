/*
 * Binds dialog_import_outline, whose ConstraintLayout root holds a Flow helper, a close ImageView
 * and three TextViews. inflate creates the tree from the layout resource and forwards its root to
 * bind. bind fetches each child by ID and constructs the binding only when all five are found;
 * otherwise it throws, naming the first absent ID.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class DialogImportOutlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is fetched by ID
   * like an ordinary view, so the layout must give it flow_import_md.
   */
  @NonNull
  public final Flow flowImportMd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvImportMd;

  @NonNull
  public final TextView tvMdDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogImportOutlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowImportMd, @NonNull ImageView ivClose, @NonNull TextView tvImportMd,
      @NonNull TextView tvMdDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowImportMd = flowImportMd;
    this.ivClose = ivClose;
    this.tvImportMd = tvImportMd;
    this.tvMdDesc = tvMdDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach disabled returns the layout root itself, which is what bind expects;
   * attaching happens through addView afterwards and needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static DialogImportOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_import_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportOutlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still set, so the error below can name it.
    int id;
    // Order here decides the reported ID: with the first three found and both tv_md_desc and
    // tv_title absent, tv_md_desc is the one named.
    missingId: {
      id = R.id.flow_import_md;
      Flow flowImportMd = ViewBindings.findChildViewById(rootView, id);
      if (flowImportMd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_import_md;
      TextView tvImportMd = ViewBindings.findChildViewById(rootView, id);
      if (tvImportMd == null) {
        break missingId;
      }

      id = R.id.tv_md_desc;
      TextView tvMdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMdDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, which is also the parent type the Flow helper
      // needs; any other root throws ClassCastException here.
      return new DialogImportOutlineBinding((ConstraintLayout) rootView, flowImportMd, ivClose,
          tvImportMd, tvMdDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
