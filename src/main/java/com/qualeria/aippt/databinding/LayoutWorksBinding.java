/*
 * Binds the layout_works layout: a LinearLayout root with a FrameLayout, a TextView, a
 * RecyclerView, a SwipeRefreshLayout and a no_net child. The no_net child is wrapped in its own
 * LayoutNoNetBinding, so callers reach its contents through noNet's fields rather than a raw View.
 * Each inflate overload builds the tree and calls bind. bind resolves every child by id and throws
 * on the first one missing.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final TextView newCreate;

  /**
   * Nested binding created inside bind from the view found under no_net.
   */
  @NonNull
  public final LayoutNoNetBinding noNet;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private LayoutWorksBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout empty,
      @NonNull TextView newCreate, @NonNull LayoutNoNetBinding noNet,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.newCreate = newCreate;
    this.noNet = noNet;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run empty, new_create, no_net, recyclerview, refresh_layout in that order, and only
    // the first absent id is reported.
    missingId: {
      id = R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.new_create;
      TextView newCreate = ViewBindings.findChildViewById(rootView, id);
      if (newCreate == null) {
        break missingId;
      }

      id = R.id.no_net;
      // Fetched as a plain View because it is passed to LayoutNoNetBinding.bind rather than stored
      // directly.
      View noNet = ViewBindings.findChildViewById(rootView, id);
      if (noNet == null) {
        break missingId;
      }
      // The nested bind runs before recyclerview and refresh_layout are checked. Any exception it
      // throws therefore escapes ahead of a missing later id.
      LayoutNoNetBinding binding_noNet = LayoutNoNetBinding.bind(noNet);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // noNet receives the nested binding, not the raw view found under no_net.
      return new LayoutWorksBinding((LinearLayout) rootView, empty, newCreate, binding_noNet,
          recyclerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
