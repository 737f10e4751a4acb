/*
 * Binds item_recommend_template: inflate creates the tree, and bind looks up iv_hot, iv_icon and
 * tv_title in that order, keeping them with the ConstraintLayout root in final fields. The iv_icon
 * view is typed as the app's NewRoundImageView, so the view with that id must be of that class for
 * bind to succeed. A missing id stops the lookups and is named in the thrown NullPointerException.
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
import com.qualeria.aippt.widget.round.NewRoundImageView;

public final class ItemRecommendTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHot;

  /**
   * Typed as NewRoundImageView, so callers can use that class's methods without casting.
   */
  @NonNull
  public final NewRoundImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemRecommendTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHot, @NonNull NewRoundImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHot = ivHot;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendTemplateBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The result is cast to NewRoundImageView on assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the missing-view message.
      NewRoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemRecommendTemplateBinding((ConstraintLayout) rootView, ivHot, ivIcon, tvTitle);
    }
    // Reached only by a break; the id of the first missing view becomes a resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
