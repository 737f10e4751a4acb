/*
 * Binds the item_product_sku layout to a holder whose five children are all TextViews: currency,
 * description, flag, price and title. The inflate overloads produce the view tree and call bind.
 * bind resolves each child by id, builds the holder only when all five exist, and otherwise throws
 * with the missing id's resource name.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for item_product_sku, with the views its callers (ProductsAdapter.kt) read.
 */
public final class ItemProductSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so the only way to get an instance is through bind, after every child has been found.
   */
  private ItemProductSkuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCurrency, @NonNull TextView tvDesc, @NonNull TextView tvFlag, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCurrency = tvCurrency;
    this.tvDesc = tvDesc;
    this.tvFlag = tvFlag;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; if attachToParent is true it must be non-null,
    // because the addView call below dereferences it.
    View root = inflater.inflate(R.layout.item_product_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSkuBinding bind(@NonNull View rootView) {
    int id;
    // Each step saves its id before looking the view up. For example, if tv_currency and tv_desc
    // are found but tv_flag is not, the break leaves id at tv_flag and the message names it.
    missingId: {
      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // here.
      return new ItemProductSkuBinding((ConstraintLayout) rootView, tvCurrency, tvDesc, tvFlag, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
