/*
 * Binds the fragment_tools layout to typed fields. inflate builds the view tree from the layout
 * and hands its root to bind, which finds the status bar placeholder and the Epoxy list among the
 * root's children and stores them with the root. A binding is only constructed once every required
 * view is found, so callers can use the public fields without null checks.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.qualeria.aippt.R;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Placeholder phStatusBar;

  @NonNull
  public final EpoxyRecyclerView recyclerview;

  private FragmentToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Placeholder phStatusBar, @NonNull EpoxyRecyclerView recyclerview) {
    this.rootView = rootView;
    this.phStatusBar = phStatusBar;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when attaching, so the parent only
    // supplies layout parameters. A true flag then adds the root explicitly, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ph_status_bar;
      Placeholder phStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (phStatusBar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      EpoxyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails here with a
      // ClassCastException.
      return new FragmentToolsBinding((ConstraintLayout) rootView, phStatusBar, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
