/*
 * Binds layout_page_head, whose views are inflated straight into a caller's container rather than
 * under a root of their own. inflate adds them to parent, then calls bind on parent to find the
 * CommonTitleBar by ID. As a result, getRoot returns the parent that was passed in. There is also
 * no inflate variant that works without a parent.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.view.CommonTitleBar;

public final class LayoutPageHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonTitleBar titlebar;

  private LayoutPageHeadBinding(@NonNull View rootView, @NonNull CommonTitleBar titlebar) {
    this.rootView = rootView;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because it receives the inflated views and then serves as the binding's
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent itself, so no separate addView is
    // needed.
    inflater.inflate(R.layout.layout_page_head, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutPageHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set first so that the failure path below can name it.
      id = R.id.titlebar;
      CommonTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, because it is whatever container the views were
      // added to.
      return new LayoutPageHeadBinding(rootView, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
