/*
 * Wraps layout_mine, whose LinearLayout root is exposed both through getRoot and as rootMine, plus
 * one child view, status_view. bind needs only that single child lookup to succeed, and inflate
 * creates the root and passes it to bind.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootMine;

  @NonNull
  public final View statusView;

  private LayoutMineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootMine,
      @NonNull View statusView) {
    this.rootView = rootView;
    this.rootMine = rootMine;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rootMine needs no lookup because it is the root itself, cast to LinearLayout. A root of
      // another type throws ClassCastException before status_view is searched.
      LinearLayout rootMine = (LinearLayout) rootView;

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new LayoutMineBinding((LinearLayout) rootView, rootMine, statusView);
    }
    // Only the status_view lookup can break out of the block, so the message here always names
    // status_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
