/*
 * Wraps the quick-login history hint layout so callers reach its root, its image and its text view
 * as fields instead of looking them up each time. Both inflate overloads end in bind. bind looks
 * up each required child by id and builds the object only when every one is found. A missing child
 * ends in an exception that names its id. getRoot hands back the same ConstraintLayout that bind
 * received.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutQuickLoginHistoryHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoginHintQuick;

  @NonNull
  public final TextView tvJump;

  private LayoutQuickLoginHistoryHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoginHintQuick, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.ivLoginHintQuick = ivLoginHintQuick;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickLoginHistoryHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickLoginHistoryHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, while
    // attaching is left to the flag below. With attachToParent true the parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.layout_quick_login_history_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickLoginHistoryHintBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Ids are tried in the listed order and id keeps the last one tried. If both children are
    // missing, the message names iv_login_hint_quick and nothing else.
    missingId: {
      id = R.id.iv_login_hint_quick;
      ImageView ivLoginHintQuick = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHintQuick == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout,
      // even when both children were found.
      return new LayoutQuickLoginHistoryHintBinding((ConstraintLayout) rootView, ivLoginHintQuick,
          tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
