/*
 * Wraps the version-update dialog layout, which has a FrameLayout root and eight required
 * children, exposing each child through a final field. Inflating always funnels into bind. bind
 * finds each child by id in a fixed order and builds the binding only when none is null, so
 * callers can use the fields without null checks. A missing child ends in a NullPointerException
 * that carries the resource name of the first id that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutDialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView btAction;

  @NonNull
  public final TextView btAction1;

  @NonNull
  public final TextView btAction2;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView subContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateContent;

  /**
   * Only bind reaches this constructor, once every child view has been found.
   */
  private LayoutDialogVersionUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottom, @NonNull TextView btAction, @NonNull TextView btAction1,
      @NonNull TextView btAction2, @NonNull TextView content, @NonNull TextView subContent,
      @NonNull TextView title, @NonNull TextView updateContent) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btAction = btAction;
    this.btAction1 = btAction1;
    this.btAction2 = btAction2;
    this.content = content;
    this.subContent = subContent;
    this.title = title;
    this.updateContent = updateContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false even when the caller wants attachment. The root is
    // added to the parent separately below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A break skips the return and falls through to the error path, where id is the lookup that
    // returned null.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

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

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.sub_content;
      TextView subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked last, so its id is reported only when the seven earlier views are all present.
      id = R.id.update_content;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutDialogVersionUpdateBinding((FrameLayout) rootView, bottom, btAction,
          btAction1, btAction2, content, subContent, title, updateContent);
    }
    // The numeric id is converted to its package:type/name resource name so the message points at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
