/*
 * Gives typed access to the layout_mine_head views: a description text, a head image and a
 * nickname text, plus the container that holds them. inflate builds the tree from
 * R.layout.layout_mine_head and passes it to bind. bind looks up the three children by ID and uses
 * the root ConstraintLayout itself as the container reference. If any child is absent, bind throws
 * instead of returning a partial binding.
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

public final class LayoutMineHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descDefault;

  @NonNull
  public final ImageView headDefault;

  @NonNull
  public final ConstraintLayout layoutHeadDefault;

  @NonNull
  public final TextView nickDefault;

  private LayoutMineHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descDefault,
      @NonNull ImageView headDefault, @NonNull ConstraintLayout layoutHeadDefault,
      @NonNull TextView nickDefault) {
    this.rootView = rootView;
    this.descDefault = descDefault;
    this.headDefault = headDefault;
    this.layoutHeadDefault = layoutHeadDefault;
    this.nickDefault = nickDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params; the attach happens below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the first view not
    // found.
    missingId: {
      id = R.id.desc_default;
      TextView descDefault = ViewBindings.findChildViewById(rootView, id);
      if (descDefault == null) {
        break missingId;
      }

      id = R.id.head_default;
      ImageView headDefault = ViewBindings.findChildViewById(rootView, id);
      if (headDefault == null) {
        break missingId;
      }

      // No lookup happens here because the root is itself the head container, so layoutHeadDefault
      // and getRoot() return the same object; a non-ConstraintLayout root fails here with
      // ClassCastException.
      ConstraintLayout layoutHeadDefault = (ConstraintLayout) rootView;

      id = R.id.nick_default;
      TextView nickDefault = ViewBindings.findChildViewById(rootView, id);
      if (nickDefault == null) {
        break missingId;
      }

      return new LayoutMineHeadBinding((ConstraintLayout) rootView, descDefault, headDefault,
          layoutHeadDefault, nickDefault);
    }
    // The message carries the resource name, e.g. "pkg:id/head_default", rather than the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
