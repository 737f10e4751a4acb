/*
 * Binds layout_member: a FrameLayout root holding a WebView and a layout_retry section wrapped in
 * a nested LayoutNoNetBinding. bind looks up layout_retry, builds its nested binding, then looks
 * up webview, so both levels come back in one object. The inflate overloads only create the root
 * and pass it to bind.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutMemberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutNoNetBinding layoutRetry;

  @NonNull
  public final WebView webview;

  private LayoutMemberBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutNoNetBinding layoutRetry, @NonNull WebView webview) {
    this.rootView = rootView;
    this.layoutRetry = layoutRetry;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is this layout's root. addView attaches it
    // afterwards when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_retry;
      View layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }
      // Built before webview is looked up, so a problem within the retry section is met first.
      LayoutNoNetBinding bindingLayoutRetry = LayoutNoNetBinding.bind(layoutRetry);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new LayoutMemberBinding((FrameLayout) rootView, bindingLayoutRetry, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
