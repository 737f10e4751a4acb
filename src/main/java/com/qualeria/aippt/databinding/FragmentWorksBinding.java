/*
 * Binds the fragment_works layout. inflate builds the view tree, and bind fetches the no-network
 * include, the Epoxy list, the swipe-refresh container, the status bar view and the new-create
 * text, in that order, then stores them with the root. Lookups stop at the first missing view and
 * throw, so a returned binding always has every field set. The include is wrapped in
 * LayoutNoNetBinding before the remaining lookups run.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.qualeria.aippt.R;

public final class FragmentWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoNetBinding layNoNet;

  @NonNull
  public final EpoxyRecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View phStatusBar;

  @NonNull
  public final TextView tvNewCreate;

  private FragmentWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoNetBinding layNoNet, @NonNull EpoxyRecyclerView recyclerview,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull View phStatusBar, @NonNull TextView tvNewCreate) {
    this.rootView = rootView;
    this.phStatusBar = phStatusBar;
    this.tvNewCreate = tvNewCreate;
    this.layNoNet = layNoNet;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies layout parameters only. A true flag then
    // adds the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorksBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lay_no_net;
      View layNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layNoNet == null) {
        break missingId;
      }
      // Any exception from this nested bind is raised before the recyclerview and later lookups
      // are tried.
      LayoutNoNetBinding binding_layNoNet = LayoutNoNetBinding.bind(layNoNet);

      id = R.id.recyclerview;
      EpoxyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ph_status_bar;
      View phStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (phStatusBar == null) {
        break missingId;
      }

      id = R.id.tv_new_create;
      TextView tvNewCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCreate == null) {
        break missingId;
      }

      return new FragmentWorksBinding((ConstraintLayout) rootView, binding_layNoNet, recyclerview,
          refreshLayout, phStatusBar, tvNewCreate);
    }
    // The message names whichever ID was being tried when the block broke. If only tv_new_create
    // is absent, the four earlier lookups succeed and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
