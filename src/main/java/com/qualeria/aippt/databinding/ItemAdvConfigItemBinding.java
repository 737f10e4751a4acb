/*
 * Binds the item_adv_config_item layout, a FrameLayout root with two image views and a text view.
 * inflate creates the views, and bind resolves iv_beta, iv_vip and tv_text in order, building the
 * binding only when all three are found. A missing view stops the lookups at once and is reported
 * through an exception naming its resource.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ItemAdvConfigItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBeta;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvText;

  private ItemAdvConfigItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBeta,
      @NonNull ImageView ivVip, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivBeta = ivBeta;
    this.ivVip = ivVip;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters during inflation. When attachToParent is true the
    // root is added afterwards, so a null parent then fails.
    View root = inflater.inflate(R.layout.item_adv_config_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvConfigItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_beta;
      ImageView ivBeta = ViewBindings.findChildViewById(rootView, id);
      if (ivBeta == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException here.
      return new ItemAdvConfigItemBinding((FrameLayout) rootView, ivBeta, ivVip, tvText);
    }
    // For example, with iv_beta present and iv_vip missing, the second check breaks out while id
    // holds iv_vip, and tv_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
