/*
 * Binds item_recommend_empty: bind finds iv_no_net and then tv_no_net under a ConstraintLayout
 * root and stores them in final fields. If either is absent, it throws a NullPointerException
 * naming the first missing id instead of returning a holder.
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

public final class ItemRecommendEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoNet;

  @NonNull
  public final TextView tvNoNet;

  private ItemRecommendEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoNet,
      @NonNull TextView tvNoNet) {
    this.rootView = rootView;
    this.ivNoNet = ivNoNet;
    this.tvNoNet = tvNoNet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is created detached and without LayoutParams derived from a
   * container.
   */
  @NonNull
  public static ItemRecommendEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendEmptyBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // For example, with iv_no_net present and tv_no_net absent, the first check passes, id becomes
    // R.id.tv_no_net, and the exception names tv_no_net.
    missingId: {
      id = R.id.iv_no_net;
      ImageView ivNoNet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNet == null) {
        break missingId;
      }

      id = R.id.tv_no_net;
      TextView tvNoNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNet == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException.
      return new ItemRecommendEmptyBinding((ConstraintLayout) rootView, ivNoNet, tvNoNet);
    }
    // Converts the remaining id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
