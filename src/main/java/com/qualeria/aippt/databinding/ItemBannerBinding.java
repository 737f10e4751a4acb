/*
 * Wraps the item_banner layout and expects its root to be a NewRoundImageView. That root is also
 * exposed as the public image field, so both refer to the same view.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.round.NewRoundImageView;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final NewRoundImageView rootView;

  /**
   * This is the same object as rootView, and no child lookup is done for it.
   */
  @NonNull
  public final NewRoundImageView image;

  private ItemBannerBinding(@NonNull NewRoundImageView rootView,
      @NonNull NewRoundImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public NewRoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear message before the cast. A root of another type fails
    // at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting twice yields one instance, which fills both constructor arguments.
    NewRoundImageView image = (NewRoundImageView) rootView;

    return new ItemBannerBinding((NewRoundImageView) rootView, image);
  }
}
