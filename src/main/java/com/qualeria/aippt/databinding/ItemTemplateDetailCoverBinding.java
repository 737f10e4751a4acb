/*
 * Binds the item_template_detail_cover layout to typed references for its root and four child
 * views, which have the same ids and types as the detail content binding. inflate builds the view
 * tree and hands its root to bind. bind checks the ids iv_image, tv_close, tv_page_view and
 * tv_title in that order and builds the binding only when all of them resolve. The first lookup
 * that fails stops the search, and its id is reported in a NullPointerException.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for item_template_detail_cover, with the views its callers (TemplateDetailAdapter.kt, TemplateDetailAdapter.kt) read.
 */
public final class ItemTemplateDetailCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvPageView;

  @NonNull
  public final TextView tvTitle;

  private ItemTemplateDetailCoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvClose, @NonNull TextView tvPageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvClose = tvClose;
    this.tvPageView = tvPageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateDetailCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_* attributes, and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateDetailCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only, with attachToRoot false; when attachToParent is
    // true, addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_detail_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateDetailCoverBinding bind(@NonNull View rootView) {
    // The order of the checks below decides which id is reported when several are missing: if
    // tv_close and tv_title are both absent, tv_close is named.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_page_view;
      TextView tvPageView = ViewBindings.findChildViewById(rootView, id);
      if (tvPageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemTemplateDetailCoverBinding((ConstraintLayout) rootView, ivImage, tvClose, tvPageView, tvTitle);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
