/*
 * Binds the activity_push_setting layout: a card, a FrameLayout, an ImageView switch and an
 * included title bar exposed through TitleBarBinding. inflate builds the tree and passes its root
 * to bind. bind checks four IDs in order and throws with the name of the first absent one.
 * Otherwise it builds the binding, reusing the root as the main field.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityPushSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPushSetting;

  @NonNull
  public final ImageView ivPushSwitch;

  @NonNull
  public final FrameLayout layPushSetting;

  @NonNull
  public final TitleBarBinding layTitle;

  /**
   * Same object as rootView and getRoot(). It is never looked up by ID, so it can never be the
   * cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout main;

  private ActivityPushSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPushSetting, @NonNull ImageView ivPushSwitch,
      @NonNull FrameLayout layPushSetting, @NonNull TitleBarBinding layTitle,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.cardPushSetting = cardPushSetting;
    this.ivPushSwitch = ivPushSwitch;
    this.layPushSetting = layPushSetting;
    this.layTitle = layTitle;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent would fail at addView; the one-argument
    // overload avoids this by passing false.
    View root = inflater.inflate(R.layout.activity_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.card_push_setting;
      CardView cardPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (cardPushSetting == null) {
        break missingId;
      }

      id = R.id.iv_push_switch;
      ImageView ivPushSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivPushSwitch == null) {
        break missingId;
      }

      id = R.id.lay_push_setting;
      FrameLayout layPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (layPushSetting == null) {
        break missingId;
      }

      id = R.id.lay_title;
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_layTitle = TitleBarBinding.bind(layTitle);

      // main is simply the root cast, so it needs no lookup or null check. Both this cast and the
      // one below require a ConstraintLayout root.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityPushSettingBinding((ConstraintLayout) rootView, cardPushSetting,
          ivPushSwitch, layPushSetting, binding_layTitle, main);
    }
    // Only the four looked-up IDs can land here. For example, a missing iv_push_switch after
    // card_push_setting was found reports iv_push_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
