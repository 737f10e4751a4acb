/*
 * Binds the ConstraintLayout root of activity_sign_up to its close icon and to a view with id
 * fragments. That view is typed only as View, so any view class there matches. inflate passes the
 * unattached root to bind, which resolves both ids in turn and throws on the first one missing.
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

/**
 * View binding for activity_sign_up, with the views its callers (SignUpActivity.kt) read.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only View methods are available here; a caller wanting a container type has to cast.
   */
  @NonNull
  public final View fragments;

  @NonNull
  public final ImageView ivClose;

  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull View fragments, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.fragments = fragments;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the root is added below only when asked, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragments;
      View fragments = ViewBindings.findChildViewById(rootView, id);
      if (fragments == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new ActivitySignUpBinding((ConstraintLayout) rootView, fragments, ivClose);
    }
    // Reached only through a break, with id naming fragments or iv_close, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
