/*
 * Binds the download layout, which has a FrameLayout root, an image view, a text view and a
 * loading indicator. inflate produces the view tree and passes its root to bind. bind resolves the
 * three children by id in order and builds the binding, or throws NullPointerException naming the
 * first absent id.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.view.loading.LoadingIndicatorView;

public final class LayoutDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView completeView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LoadingIndicatorView loadingView;

  /**
   * Reachable only through bind, after all three children are non-null.
   */
  private LayoutDownloadBinding(@NonNull FrameLayout rootView, @NonNull ImageView completeView,
      @NonNull TextView content, @NonNull LoadingIndicatorView loadingView) {
    this.rootView = rootView;
    this.completeView = completeView;
    this.content = content;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without attaching. The
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.complete_view;
      ImageView completeView = ViewBindings.findChildViewById(rootView, id);
      if (completeView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // If a view with this id exists but is not a LoadingIndicatorView, the assignment throws
      // ClassCastException instead of reaching the null check.
      id = R.id.loading_view;
      LoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutDownloadBinding((FrameLayout) rootView, completeView, content, loadingView);
    }
    // The failed id is turned into its package:type/name resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
