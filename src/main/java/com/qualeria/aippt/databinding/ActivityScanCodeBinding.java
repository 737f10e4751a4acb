/*
 * Binds the activity_scan_code layout under a ConstraintLayout root. It holds two FrameLayouts, an
 * ImageView, a Placeholder and two TextViews. inflate builds the view tree and hands its root to
 * bind. bind looks up all six IDs in a fixed order and returns a binding only when every one is
 * found. The fields are final and set once, so the binding holds the same view objects for its
 * whole life.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final Placeholder phStatusBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  private ActivityScanCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout background, @NonNull FrameLayout frameLayout, @NonNull ImageView ivLine,
      @NonNull Placeholder phStatusBar, @NonNull TextView tvCancel, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.background = background;
    this.frameLayout = frameLayout;
    this.ivLine = ivLine;
    this.phStatusBar = phStatusBar;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the method can return the layout root and attach it
    // itself when asked. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ph_status_bar;
      // The assignment casts the found view to Placeholder. A view of another class at
      // ph_status_bar therefore throws ClassCastException instead of reaching the null check.
      Placeholder phStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (phStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a ConstraintLayout for this
      // cast.
      return new ActivityScanCodeBinding((ConstraintLayout) rootView, background, frameLayout,
          ivLine, phStatusBar, tvCancel, tvHint);
    }
    // getResourceName turns the failing ID into its full name. For example, a missing tv_hint
    // after the other five were found yields a message ending in id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
