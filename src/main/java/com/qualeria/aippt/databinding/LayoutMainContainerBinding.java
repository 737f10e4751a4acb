/*
 * Wraps layout_main_container, whose root is itself the LinearLayout exposed as idMainContainer.
 * bind does no child lookups, so it cannot fail on a missing id; it only checks for null and
 * casts.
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

public final class LayoutMainContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idMainContainer;

  private LayoutMainContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idMainContainer) {
    this.rootView = rootView;
    this.idMainContainer = idMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_main_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainContainerBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would produce a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and idMainContainer are the same view object, so getRoot() and idMainContainer are
    // interchangeable. A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout idMainContainer = (LinearLayout) rootView;

    return new LayoutMainContainerBinding((LinearLayout) rootView, idMainContainer);
  }
}
