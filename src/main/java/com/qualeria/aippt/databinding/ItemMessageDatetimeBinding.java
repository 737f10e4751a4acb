/*
 * Binds the item_message_datetime layout, a FrameLayout root with one TextView, so callers can set
 * the text through tvDateTime without doing their own lookups. inflate builds the tree and passes
 * it to bind, which throws if the text view is absent.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ItemMessageDatetimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDateTime;

  private ItemMessageDatetimeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDateTime) {
    this.rootView = rootView;
    this.tvDateTime = tvDateTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive the root's layout params from
    // that parent. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_message_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDatetimeBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_date_time;
      // A null here sends control to the throw, with id set to R.id.tv_date_time.
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a FrameLayout.
      return new ItemMessageDatetimeBinding((FrameLayout) rootView, tvDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
