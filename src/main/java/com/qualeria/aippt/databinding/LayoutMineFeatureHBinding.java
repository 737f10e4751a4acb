/*
 * Holds the three TextViews of layout_mine_feature_h (customer_service, feedback and voucher)
 * under a LinearLayout root. bind looks them up in that order and creates the binding only when
 * all three exist. The inflate overloads create the root and delegate to bind. The fields are
 * final and set once, so the binding is a fixed view holder.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class LayoutMineFeatureHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerService;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView voucher;

  private LayoutMineFeatureHBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerService, @NonNull TextView feedback, @NonNull TextView voucher) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.feedback = feedback;
    this.voucher = voucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineFeatureHBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineFeatureHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that inflate returns this layout's root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mine_feature_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineFeatureHBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if customer_service is found and feedback is missing, id is R.id.feedback at the
    // break. voucher is never looked up, and the message names feedback.
    missingId: {
      id = R.id.customer_service;
      TextView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.voucher;
      TextView voucher = ViewBindings.findChildViewById(rootView, id);
      if (voucher == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new LayoutMineFeatureHBinding((LinearLayout) rootView, customerService, feedback,
          voucher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
