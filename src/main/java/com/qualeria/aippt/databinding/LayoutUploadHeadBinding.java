/*
 * Holds typed references to the three required TextViews of the layout_upload_head layout, whose
 * root is a FrameLayout. Both inflate overloads build the view tree and hand it to bind. bind can
 * also be called directly on a view that is already inflated. It looks up each child by id and
 * builds the holder only when all three are found, so no field is ever null.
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

public final class LayoutUploadHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btAction;

  @NonNull
  public final TextView btAction1;

  @NonNull
  public final TextView btAction2;

  private LayoutUploadHeadBinding(@NonNull FrameLayout rootView, @NonNull TextView btAction,
      @NonNull TextView btAction1, @NonNull TextView btAction2) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.btAction1 = btAction1;
    this.btAction2 = btAction2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs. A parent, when
    // given, only supplies layout params, and attaching happens separately below. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_upload_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order bt_action, bt_action1, bt_action2, and id keeps the last one
    // tried. A break therefore leaves id naming the first missing view, and only that view is
    // reported.
    missingId: {
      id = R.id.bt_action;
      TextView btAction = ViewBindings.findChildViewById(rootView, id);
      if (btAction == null) {
        break missingId;
      }

      id = R.id.bt_action1;
      TextView btAction1 = ViewBindings.findChildViewById(rootView, id);
      if (btAction1 == null) {
        break missingId;
      }

      id = R.id.bt_action2;
      TextView btAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btAction2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout.
      return new LayoutUploadHeadBinding((FrameLayout) rootView, btAction, btAction1, btAction2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
