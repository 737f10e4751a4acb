/*
 * Binds the web screen layout, which needs only a FrameLayout container and an included title bar.
 * inflate builds the layout detached, optionally adds it to a parent, and forwards the root to
 * bind. bind checks container, then lay_title, and throws naming the first absent id before any
 * binding is built.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Stores the TitleBarBinding made from the included view, not the view itself.
   */
  @NonNull
  public final TitleBarBinding layTitle;

  private ActivityWebBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull TitleBarBinding layTitle) {
    this.rootView = rootView;
    this.container = container;
    this.layTitle = layTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind expects. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lay_title;
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_layTitle = TitleBarBinding.bind(layTitle);

      // The root is cast to ConstraintLayout; a different root class causes ClassCastException.
      return new ActivityWebBinding((ConstraintLayout) rootView, container, binding_layTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
