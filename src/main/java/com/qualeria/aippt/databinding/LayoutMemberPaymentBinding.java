/*
 * Binds the layout_member_payment layout: a ConstraintLayout root holding two plain Views and four
 * TextViews for the payment option's name, currency, price and hint. inflate creates the view tree
 * and passes its root to bind. bind resolves the six ids in a fixed order and builds the binding
 * only when all are present. If one is missing, it stops at the first gap and throws a
 * NullPointerException naming that id.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for layout_member_payment, with the views its callers (MemberPaymentManager.kt) read.
 */
public final class LayoutMemberPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class with the id payment satisfies the lookup.
   */
  @NonNull
  public final View payment;

  @NonNull
  public final View paymentLine;

  @NonNull
  public final TextView tvPaymentName;

  @NonNull
  public final TextView tvPaymentCurrency;

  @NonNull
  public final TextView tvPaymentPrice;

  @NonNull
  public final TextView tvPaymentHint;

  /**
   * The fields are assigned in a different order from the parameters; each parameter still goes to
   * the field of the same name, so the order has no effect.
   */
  private LayoutMemberPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull View payment, @NonNull View paymentLine, @NonNull TextView tvPaymentName, @NonNull TextView tvPaymentCurrency, @NonNull TextView tvPaymentPrice, @NonNull TextView tvPaymentHint) {
    this.rootView = rootView;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentCurrency = tvPaymentCurrency;
    this.tvPaymentPrice = tvPaymentPrice;
    this.tvPaymentHint = tvPaymentHint;
    this.payment = payment;
    this.paymentLine = paymentLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToParent=true then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.layout_member_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberPaymentBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error below names the exact view that failed
    // among the six.
    int id;
    missingId: {
      id = R.id.payment;
      View payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.payment_line;
      View paymentLine = ViewBindings.findChildViewById(rootView, id);
      if (paymentLine == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      TextView tvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_payment_currency;
      TextView tvPaymentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCurrency == null) {
        break missingId;
      }

      id = R.id.tv_payment_price;
      TextView tvPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentPrice == null) {
        break missingId;
      }

      id = R.id.tv_payment_hint;
      TextView tvPaymentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new LayoutMemberPaymentBinding((ConstraintLayout) rootView, payment, paymentLine, tvPaymentName, tvPaymentCurrency, tvPaymentPrice, tvPaymentHint);
    }
    // Checks run from payment to tv_payment_hint, so if both payment_line and tv_payment_price are
    // missing, com.qualeria.aippt:id/payment_line is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
