/*
 * Binds layout_dialog_default: a LinearLayout root holding a title, a content text and three
 * action texts. The inflate overloads create the tree from R.layout.layout_dialog_default and hand
 * the root to bind. bind checks the five ids in order, throws on the first one it cannot find, and
 * otherwise fills the final fields through the private constructor.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutDialogDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAction;

  @NonNull
  public final TextView btAction1;

  /**
   * bt_action, bt_action1 and bt_action2 are three distinct required ids. A layout that drops any
   * one of them makes bind throw.
   */
  @NonNull
  public final TextView btAction2;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * The private constructor means instances come only from bind, with all five references already
   * checked for null.
   */
  private LayoutDialogDefaultBinding(@NonNull LinearLayout rootView, @NonNull TextView btAction,
      @NonNull TextView btAction1, @NonNull TextView btAction2, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btAction = btAction;
    this.btAction1 = btAction1;
    this.btAction2 = btAction2;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes stay unapplied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root. The parent only helps build
    // layout params.
    View root = inflater.inflate(R.layout.layout_dialog_default, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The view is attached before bind
      // runs its checks.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDefaultBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id is assigned before each lookup, so after a break it names the first missing view in check
    // order.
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

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All five lookups succeeded here. The cast requires the layout's top view to be a
      // LinearLayout.
      return new LayoutDialogDefaultBinding((LinearLayout) rootView, btAction, btAction1, btAction2,
          content, title);
    }
    // getResourceName yields the "package:type/entry" form, so the message names the view in
    // readable terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
