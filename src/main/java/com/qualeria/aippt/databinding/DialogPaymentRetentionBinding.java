/*
 * Binds a dialog layout with a ConstraintLayout root, a pay text button, a close image, several
 * text views, a ViewFlipper and four texts for day, hour, minute and second values. inflate builds
 * the tree, and bind resolves all ten children, throwing on the first absent one, before the
 * private constructor stores them. Callers then drive these views through the final fields, and
 * getRoot supplies the root as the dialog content.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for dialog_payment_retention, with the views its callers (PaymentRetentionDialog.kt) read.
 */
public final class DialogPaymentRetentionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgreementTip;

  @NonNull
  public final TextView tvFavourablePrice;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * A ViewFlipper shows one child at a time; only the container is bound here, not its children.
   */
  @NonNull
  public final ViewFlipper vfScrollTip;

  /**
   * Declared after vfScrollTip, matching the constructor's parameter order and bind's lookup
   * order.
   */
  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSec;

  /**
   * Parameters arrive in lookup order; the assignments below run in a different order, which has
   * no effect since each field is written once.
   */
  private DialogPaymentRetentionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPay, @NonNull ImageView ivClose, @NonNull TextView tvAgreementTip, @NonNull TextView tvFavourablePrice, @NonNull TextView tvOriginalPrice, @NonNull ViewFlipper vfScrollTip, @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvMin, @NonNull TextView tvSec) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
    this.btnPay = btnPay;
    this.ivClose = ivClose;
    this.tvAgreementTip = tvAgreementTip;
    this.tvFavourablePrice = tvFavourablePrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.vfScrollTip = vfScrollTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentRetentionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent to supply layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentRetentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root, which bind requires; the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_payment_retention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentRetentionBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, from btn_pay through tv_sec; the first null breaks out with
    // id naming that view.
    missingId: {
      id = R.id.btn_pay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_agreement_tip;
      TextView tvAgreementTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTip == null) {
        break missingId;
      }

      id = R.id.tv_favourable_price;
      TextView tvFavourablePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourablePrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.vf_scroll_tip;
      ViewFlipper vfScrollTip = ViewBindings.findChildViewById(rootView, id);
      if (vfScrollTip == null) {
        break missingId;
      }

      // The four time-unit texts are checked last, so a layout missing both btn_pay and tv_day is
      // reported as missing btn_pay.
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      // All ten views were found; the cast still requires the root to be a ConstraintLayout.
      return new DialogPaymentRetentionBinding((ConstraintLayout) rootView, btnPay, ivClose, tvAgreementTip, tvFavourablePrice, tvOriginalPrice, vfScrollTip, tvDay, tvHour, tvMin, tvSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
