/*
 * Binds activity_premium_plans, whose root must be a ConstraintLayout, to the plans list, an
 * empty-state text and a tip text. The one-argument inflate delegates with no parent. The
 * three-argument one inflates unattached and adds the root itself on request. bind then resolves
 * the three children in field order and fails fast on the first one absent.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for activity_premium_plans, with the views its callers (PremiumPlansActivity.kt) read.
 */
public final class ActivityPremiumPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPlanTip;

  private ActivityPremiumPlansBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPlans, @NonNull TextView tvEmpty, @NonNull TextView tvPlanTip) {
    this.rootView = rootView;
    this.rvPlans = rvPlans;
    this.tvEmpty = tvEmpty;
    this.tvPlanTip = tvPlanTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is not yet in any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumPlansBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rv_plans, tv_empty, then tv_plan_tip; a break exits with id set to the one not
    // found, skipping construction.
    missingId: {
      id = R.id.rv_plans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_plan_tip;
      TextView tvPlanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPremiumPlansBinding((ConstraintLayout) rootView, rvPlans, tvEmpty, tvPlanTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name stops binding instead of returning views
    // that are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
