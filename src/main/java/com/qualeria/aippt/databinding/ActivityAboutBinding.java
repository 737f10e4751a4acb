/*
 * A view binding for the activity_about layout: a root LinearLayout, a nested title bar binding
 * and the version text view. inflate builds the tree and calls bind, which looks each view up by
 * id and throws a NullPointerException that names the first id it cannot find.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included title bar as its own binding, so the title bar's inner views are reached
   * through this object.
   */
  @NonNull
  public final TitleBarBinding layTitle;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding layTitle,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.layTitle = layTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // The view is added here rather than by the inflater, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is updated before each lookup, so the exception after the block names the view whose
    // lookup failed.
    missingId: {
      id = R.id.lay_title;
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding right away, before the version view is looked
      // up.
      TitleBarBinding binding_layTitle = TitleBarBinding.bind(layTitle);

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, binding_layTitle, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
