/*
 * Binds layout_change_nick: a LinearLayout root with one edit field and an included header. The
 * header's inner views are wrapped by a nested LayoutPageHeadBinding instead of being held here
 * one by one. inflate builds the tree and passes the root to bind, which checks both ids in order
 * before building the object.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutChangeNickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittext;

  /**
   * pageHead is a binding object, not a view, so header children are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutPageHeadBinding pageHead;

  private LayoutChangeNickBinding(@NonNull LinearLayout rootView, @NonNull EditText edittext,
      @NonNull LayoutPageHeadBinding pageHead) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.pageHead = pageHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeNickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back. The parent only provides layout
    // params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_change_nick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeNickBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.page_head;
      // The header is fetched as a plain View because only its presence is checked here; its inner
      // views are resolved by the nested bind.
      View pageHead = ViewBindings.findChildViewById(rootView, id);
      if (pageHead == null) {
        break missingId;
      }
      // Nothing here catches an exception from the nested bind, so any failure inside the header
      // propagates unchanged. That happens after this method's own checks have passed.
      LayoutPageHeadBinding binding_pageHead = LayoutPageHeadBinding.bind(pageHead);

      return new LayoutChangeNickBinding((LinearLayout) rootView, edittext, binding_pageHead);
    }
    // Reached only through a break. id then holds either R.id.edittext or R.id.page_head,
    // depending on which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
