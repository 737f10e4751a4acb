/*
 * Binds a dialog layout with a close image and a BaseEpoxyRecyclerView of features inside a
 * ConstraintLayout root. inflate creates the tree and bind resolves both children, throwing with
 * the missing view's resource name if either is absent, so every returned binding is complete.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding for dialog_more_feature, with the views its callers (MoreFeatureDialog.kt) read.
 */
public final class DialogMoreFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BaseEpoxyRecyclerView rvFeatures;

  private DialogMoreFeatureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull BaseEpoxyRecyclerView rvFeatures) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvFeatures = rvFeatures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_more_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreFeatureBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: iv_close is checked before rv_features, so it is named
    // when both are missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_features;
      BaseEpoxyRecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new DialogMoreFeatureBinding((ConstraintLayout) rootView, ivClose, rvFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
