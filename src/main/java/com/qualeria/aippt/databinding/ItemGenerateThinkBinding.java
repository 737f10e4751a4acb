/*
 * Binds the item_generate_think layout, rooted in a ConstraintLayout, to four children: an
 * EditText, two ImageViews and a TextView. bind resolves them one by one in a fixed order and
 * stops at the first one missing. A layout lacking several of them therefore reports only the
 * earliest in that order. Both inflate overloads route through bind, so the same checks apply to
 * every instance.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ItemGenerateThinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCollapse;

  @NonNull
  public final ImageView ivThinkIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemGenerateThinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivCollapse, @NonNull ImageView ivThinkIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCollapse = ivCollapse;
    this.ivThinkIcon = ivThinkIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateThinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateThinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent rather than the new root. False is
    // therefore forwarded here, and the root is added by hand so that bind always receives the
    // item root.
    View root = inflater.inflate(R.layout.item_generate_think, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateThinkBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step writes its id before the lookup and breaks out on null. Because the write comes
    // first, id always names the view that was not found.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_collapse;
      ImageView ivCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapse == null) {
        break missingId;
      }

      id = R.id.iv_think_icon;
      ImageView ivThinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThinkIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGenerateThinkBinding((ConstraintLayout) rootView, etContent, ivCollapse,
          ivThinkIcon, tvTitle);
    }
    // Example: if et_content and iv_collapse resolve but iv_think_icon does not, id still holds
    // R.id.iv_think_icon, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
