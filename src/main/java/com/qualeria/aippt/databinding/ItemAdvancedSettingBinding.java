/*
 * Binds the item_advanced_setting layout. inflate builds the view tree, and bind finds ivFiltrate,
 * layFiltrate and the EpoxyRecyclerView rvConfig under the ConstraintLayout root. Lookups run in
 * that order and stop at the first missing view, which is reported by resource name in a
 * NullPointerException, so a constructed binding holds all three views.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.qualeria.aippt.R;

public final class ItemAdvancedSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFiltrate;

  @NonNull
  public final FrameLayout layFiltrate;

  @NonNull
  public final EpoxyRecyclerView rvConfig;

  private ItemAdvancedSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFiltrate, @NonNull FrameLayout layFiltrate,
      @NonNull EpoxyRecyclerView rvConfig) {
    this.rootView = rootView;
    this.ivFiltrate = ivFiltrate;
    this.layFiltrate = layFiltrate;
    this.rvConfig = rvConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent's layout parameters apply. Attaching, when asked
    // for, happens through the explicit addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_advanced_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancedSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_filtrate;
      ImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.lay_filtrate;
      FrameLayout layFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (layFiltrate == null) {
        break missingId;
      }

      id = R.id.rv_config;
      EpoxyRecyclerView rvConfig = ViewBindings.findChildViewById(rootView, id);
      if (rvConfig == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the inflated or
      // supplied root has another type.
      return new ItemAdvancedSettingBinding((ConstraintLayout) rootView, ivFiltrate, layFiltrate,
          rvConfig);
    }
    // If iv_filtrate and lay_filtrate are found but rv_config is not, id holds rv_config here and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
