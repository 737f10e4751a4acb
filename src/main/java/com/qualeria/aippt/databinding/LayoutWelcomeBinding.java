/*
 * Wraps the layout_welcome layout, a single FrameLayout root with no required children. bind
 * therefore does no id lookups and cannot fail on a missing child view.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.R;

public final class LayoutWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout welcomeRoot;

  private LayoutWelcomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout welcomeRoot) {
    this.rootView = rootView;
    this.welcomeRoot = welcomeRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelcomeBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of per-id lookups. Apart from the cast below, it is
    // the only way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // welcomeRoot is the root view itself, so both fields point at one FrameLayout and getRoot
    // returns the same object.
    FrameLayout welcomeRoot = (FrameLayout) rootView;

    return new LayoutWelcomeBinding((FrameLayout) rootView, welcomeRoot);
  }
}
