/*
 * Binds layout_popup_style: a ConstraintLayout root holding one RecyclerView. inflate builds the
 * tree and passes it to bind. bind finds the list by ID, casts the root, and returns both in one
 * object. Nothing here configures the list; the binding only holds the reference.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutPopupStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private LayoutPopupStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_popup_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupStyleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only ever name recyclerview when the block is left by break.
    missingId: {
      id = R.id.recyclerview;
      // A view under this ID that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the list
      // was already found.
      return new LayoutPopupStyleBinding((ConstraintLayout) rootView, recyclerview);
    }
    // The resource name, e.g. "pkg:id/recyclerview", makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
