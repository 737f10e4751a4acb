/*
 * Wraps the permission hint layout so callers get its icon, title text and detail text as fields.
 * inflate builds the view tree, optionally adds it to a parent, and passes it to bind. bind
 * requires all three children. It throws an exception naming the first id it cannot find, so a
 * layout missing a view fails at bind time rather than later on use.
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

public final class ViewPermissionTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHintIcon;

  @NonNull
  public final TextView tvHintDetail;

  @NonNull
  public final TextView tvHintTitle;

  private ViewPermissionTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHintIcon, @NonNull TextView tvHintDetail,
      @NonNull TextView tvHintTitle) {
    this.rootView = rootView;
    this.ivHintIcon = ivHintIcon;
    this.tvHintDetail = tvHintDetail;
    this.tvHintTitle = tvHintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
    // params without adding the view. The manual add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPermissionTipsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The order of lookups decides which id is reported: icon, then detail, then title. id holds
    // whichever one returned null first.
    missingId: {
      id = R.id.iv_hint_icon;
      ImageView ivHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHintIcon == null) {
        break missingId;
      }

      id = R.id.tv_hint_detail;
      TextView tvHintDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvHintDetail == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose top view is not a ConstraintLayout throws
      // ClassCastException even after all three children are found.
      return new ViewPermissionTipsBinding((ConstraintLayout) rootView, ivHintIcon, tvHintDetail,
          tvHintTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
