/*
 * Wraps the root of the common_web_layout layout, a RoundLayout, and has no child fields; inflate
 * builds the tree and bind only checks for null and casts the root.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.R;
import com.qualeria.aippt.view.RoundLayout;

public final class CommonWebLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundLayout rootView;

  private CommonWebLayoutBinding(@NonNull RoundLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWebLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, and casting null would not throw, so
    // this check stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new CommonWebLayoutBinding((RoundLayout) rootView);
  }
}
