/*
 * Binds the feedback_item layout, a FrameLayout root with eight child views of mixed types,
 * including the project's RoundLayout and LoadingIndicatorView, to typed fields. inflate builds
 * the tree from the layout and passes its root to bind. bind looks up all eight children by id in
 * a fixed order and only then calls the private constructor. If a lookup comes back null, bind
 * stops at once and throws with that view's resource name, so a returned binding always has every
 * field set.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.view.RoundLayout;
import com.qualeria.aippt.view.loading.LoadingIndicatorView;

public final class FeedbackItemBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView add;

  /**
   * del is typed as a FrameLayout, not an ImageView, so code using it gets container methods, not
   * image ones.
   */
  @NonNull
  public final FrameLayout del;

  @NonNull
  public final ImageView icVideo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LoadingIndicatorView loadingView;

  @NonNull
  public final RoundLayout rlContent;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView time;

  /**
   * Called only from bind once all eight lookups succeed; parameters are in field order, so adding
   * a view means changing the fields, this signature and the bind call together.
   */
  private FeedbackItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView add,
      @NonNull FrameLayout del, @NonNull ImageView icVideo, @NonNull ImageView image,
      @NonNull LoadingIndicatorView loadingView, @NonNull RoundLayout rlContent,
      @NonNull RelativeLayout rlVideo, @NonNull TextView time) {
    this.rootView = rootView;
    this.add = add;
    this.del = del;
    this.icVideo = icVideo;
    this.image = image;
    this.loadingView = loadingView;
    this.rlContent = rlContent;
    this.rlVideo = rlVideo;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first absent id is reported: with add present and del
      // absent, the exception names del.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.del;
      FrameLayout del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.ic_video;
      ImageView icVideo = ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // findChildViewById is generic, so the cast to RoundLayout happens at this assignment and a
      // view of another class under rl_content throws ClassCastException here.
      RoundLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Casts the root last; a root that is not a FrameLayout throws ClassCastException only after
      // all children were found.
      return new FeedbackItemBinding((FrameLayout) rootView, add, del, icVideo, image, loadingView,
          rlContent, rlVideo, time);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
