/*
 * Binds the layout_loading resource to typed fields: the FrameLayout root, the content TextView
 * and the LoadingIndicatorView. Callers either inflate the resource through one of the inflate
 * overloads or pass an already inflated view to bind. Both routes end in bind, which resolves each
 * child by id and builds the immutable holder.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.view.loading.LoadingIndicatorView;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LoadingIndicatorView loadingView;

  private LayoutLoadingBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull LoadingIndicatorView loadingView) {
    this.rootView = rootView;
    this.content = content;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from XML get no LayoutParams from a
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create fitting LayoutParams. Attaching is done afterwards by
    // addView, so the view handed to bind is the inflated root, not parent. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new LayoutLoadingBinding((FrameLayout) rootView, content, loadingView);
    }
    // Reached only by a break, so id still holds the first id that was not found. If content is
    // missing, the loading_view lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
