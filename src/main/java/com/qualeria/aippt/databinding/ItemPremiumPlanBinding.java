/*
 * Binds the item_premium_plan layout to a holder with one background image and two text views, for
 * the description and the plan name. inflate creates the views and calls bind. bind finds each
 * child by id and throws a NullPointerException naming the first one that is missing, so a
 * successfully built holder never has a null field.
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

/**
 * View binding for item_premium_plan, with the views its callers (PremiumPlanAdapter.kt) read.
 */
public final class ItemPremiumPlanBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view the caller adds to a list or container, while the public
   * fields are children inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPremiumPlanBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPremiumPlan;

  private ItemPremiumPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPremiumPlanBg, @NonNull TextView tvDesc, @NonNull TextView tvPremiumPlan) {
    this.rootView = rootView;
    this.ivPremiumPlanBg = ivPremiumPlanBg;
    this.tvDesc = tvDesc;
    this.tvPremiumPlan = tvPremiumPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which is what bind must
    // receive; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_premium_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumPlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order background image, description, plan name. id is overwritten before
    // each one, so a break carries the id of the first view not found to the error below.
    missingId: {
      id = R.id.iv_premium_plan_bg;
      ImageView ivPremiumPlanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumPlanBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_premium_plan;
      TextView tvPremiumPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPlan == null) {
        break missingId;
      }

      return new ItemPremiumPlanBinding((ConstraintLayout) rootView, ivPremiumPlanBg, tvDesc, tvPremiumPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
