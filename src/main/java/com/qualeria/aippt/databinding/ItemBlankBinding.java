/*
 * Wraps the item_blank layout and keeps only its root view. There are no ids to look up and no
 * root type is required, so any View is accepted.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualeria.aippt.R;

public final class ItemBlankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemBlankBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even without children, inflating against the parent still gives the root layout params based
    // on that container.
    View root = inflater.inflate(R.layout.item_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlankBinding bind(@NonNull View rootView) {
    // Only this null test can fail, because no cast or lookup follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBlankBinding(rootView);
  }
}
