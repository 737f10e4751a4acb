/*
 * Inflates or adopts the item_ai_file layout and keeps direct references to its ConstraintLayout
 * root, one AppCompatImageView and two AppCompatTextViews, so callers can fill the row without
 * repeated id lookups. Instances are built only in bind, which is reached directly or through
 * either inflate overload. bind checks every required child and stops with an exception if one is
 * absent.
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

/**
 * AI 选择文件界面的文件item
 */
public final class ItemAiFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFileIcon;

  @NonNull
  public final AppCompatTextView tvFileTitle;

  @NonNull
  public final AppCompatTextView tvFileType;

  private ItemAiFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFileIcon, @NonNull AppCompatTextView tvFileTitle,
      @NonNull AppCompatTextView tvFileType) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.tvFileTitle = tvFileTitle;
    this.tvFileType = tvFileType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params suited to that
    // container, but attaching is left false here and done by hand below. When attachToParent is
    // true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_ai_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiFileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after any break the variable holds exactly the first
    // view that was not found. The lookups run in declaration order.
    missingId: {
      id = R.id.iv_file_icon;
      AppCompatImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      AppCompatTextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tv_file_type;
      AppCompatTextView tvFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFileType == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout root is not a ConstraintLayout.
      return new ItemAiFileBinding((ConstraintLayout) rootView, ivFileIcon, tvFileTitle,
          tvFileType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
