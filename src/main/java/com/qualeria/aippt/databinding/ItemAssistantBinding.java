/*
 * Binds the item_assistant layout: a ConstraintLayout root with two AppCompatImageViews and two
 * TextViews, fetched by id once in bind so the references can be reused. inflate creates the row
 * and hands it to bind, while bind alone can wrap a view inflated elsewhere.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

/**
 * 助手列表选择功能item
 */
public final class ItemAssistantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvFeatureDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvFeatureDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvFeatureDetail = tvFeatureDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the row is added at the end of the parent's children, and the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistantBinding bind(@NonNull View rootView) {
    int id;
    // Four required ids are checked in the order iv_arrow, iv_icon, tv_feature_detail, tv_title.
    // The id variable is rewritten before each search so the failure path below knows which one
    // was missing.
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_feature_detail;
      TextView tvFeatureDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned views, which is what the NonNull
      // fields rely on.
      return new ItemAssistantBinding((ConstraintLayout) rootView, ivArrow, ivIcon,
          tvFeatureDetail, tvTitle);
    }
    // For example, a layout lacking tv_title gives a message ending in a name of the form
    // package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
