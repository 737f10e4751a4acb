/*
 * Binds the layout_about layout, whose root is a RelativeLayout, to a nested LayoutPageHeadBinding
 * for the page_head view and a TextView versionName. bind finds page_head, wraps it with
 * LayoutPageHeadBinding.bind, then finds version_name, and builds this binding only after both
 * succeed.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view, built in bind from the view found under page_head.
   */
  @NonNull
  public final LayoutPageHeadBinding pageHead;

  @NonNull
  public final TextView versionName;

  private LayoutAboutBinding(@NonNull RelativeLayout rootView, @NonNull LayoutPageHeadBinding pageHead,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.pageHead = pageHead;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the view is added only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.page_head;
      // Found as a plain View because only the nested binding needs its concrete type;
      // LayoutPageHeadBinding.bind runs on it before version_name is searched, so anything that
      // call throws comes before a missing version_name is reported.
      View pageHead = ViewBindings.findChildViewById(rootView, id);
      if (pageHead == null) {
        break missingId;
      }
      LayoutPageHeadBinding binding_pageHead = LayoutPageHeadBinding.bind(pageHead);

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast requires layout_about's root to be a RelativeLayout, otherwise
      // ClassCastException.
      return new LayoutAboutBinding((RelativeLayout) rootView, binding_pageHead, versionName);
    }
    // id still holds the id whose lookup failed, turned here into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
