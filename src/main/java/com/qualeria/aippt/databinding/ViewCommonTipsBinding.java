/*
 * Wraps the common tips banner layout. It exposes a close icon, a MarqueeLayout, a button text, a
 * type label and two content texts as fields. inflate produces the tree and hands it to bind. bind
 * resolves six children by id in a fixed order and returns the object only when all six exist. The
 * tipContainer field and getRoot are the same top-level ConstraintLayout, not separate views.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.MarqueeLayout;

public final class ViewCommonTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final MarqueeLayout marqueeLayout;

  @NonNull
  public final ConstraintLayout tipContainer;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentCopy;

  @NonNull
  public final TextView tvType;

  private ViewCommonTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull MarqueeLayout marqueeLayout,
      @NonNull ConstraintLayout tipContainer, @NonNull TextView tvButton,
      @NonNull TextView tvContent, @NonNull TextView tvContentCopy, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.marqueeLayout = marqueeLayout;
    this.tipContainer = tipContainer;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvContentCopy = tvContentCopy;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out the root's layout params, because attachToRoot is false.
    // Attaching happens in the next step, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.view_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTipsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The lookups stop at the first null. If tv_content and tv_type were both absent, id would
    // hold tv_content and only that view would appear in the message.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.marquee_layout;
      // Because the declared type drives the generic lookup, a view with this id that is not a
      // MarqueeLayout throws ClassCastException rather than the missing-view exception.
      MarqueeLayout marqueeLayout = ViewBindings.findChildViewById(rootView, id);
      if (marqueeLayout == null) {
        break missingId;
      }

      // tipContainer is the root view cast, not a child lookup. The cast happens after iv_close
      // and the marquee are found, so a missing one of those is reported first.
      ConstraintLayout tipContainer = (ConstraintLayout) rootView;

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_copy;
      TextView tvContentCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCopy == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ViewCommonTipsBinding((ConstraintLayout) rootView, ivClose, marqueeLayout,
          tipContainer, tvButton, tvContent, tvContentCopy, tvType);
    }
    // getResourceName turns the int id saved before the break into a readable name. The message
    // then identifies the absent view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
