/*
 * Gives typed access to the privacy dialog layout's root and its seven required child views. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so a
 * binding is never built with a null field. If a required child is missing, bind throws
 * NullPointerException naming the first id it could not find. A root that is not a LinearLayout
 * fails the cast with ClassCastException.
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

public final class LayoutDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Private, so the fields can only be filled by bind after each lookup has passed its null check.
   */
  private LayoutDialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextView btAction, @NonNull TextView btAction1, @NonNull TextView btAction2,
      @NonNull TextView content, @NonNull TextView subContent, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btAction = btAction;
    this.btAction1 = btAction1;
    this.btAction2 = btAction2;
    this.content = content;
    this.subContent = subContent;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params but leaves attaching to the explicit
    // addView below. A caller passing attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Any break leaves this labeled block before the constructor runs, with id still holding the
    // id that failed.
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

      // Reached only after all seven lookups succeeded, in the order above, which also decides
      // which id is reported when several are absent.
      return new LayoutDialogPrivacyBinding((LinearLayout) rootView, bottom, btAction, btAction1,
          btAction2, content, subContent, title);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
