/*
 * Wraps the layout_outline view tree in a binding that exposes only its LinearLayout root, with no
 * child views resolved. inflate builds the tree and passes it to bind, which checks for null and
 * casts the root.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.R;

public final class LayoutOutlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOutlineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the add happens below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutlineBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast unchanged and be stored as the binding's
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new LayoutOutlineBinding((LinearLayout) rootView);
  }
}
