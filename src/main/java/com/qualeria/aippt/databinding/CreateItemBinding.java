/*
 * Binds the create_item layout: a FrameLayout root holding a content TextView and an ic_hot
 * ImageView. inflate builds the view tree and passes its root to bind, which finds both children
 * by id and only then creates the binding through the private constructor. Construction always
 * goes through bind, so the two public fields are never null.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class CreateItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icHot;

  private CreateItemBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull ImageView icHot) {
    this.rootView = rootView;
    this.content = content;
    this.icHot = icHot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below runs only when the caller asks for attachment, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.create_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The content lookup runs first, so if both children are missing the exception names
      // content.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ic_hot;
      ImageView icHot = ViewBindings.findChildViewById(rootView, id);
      if (icHot == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after both lookups
      // succeed.
      return new CreateItemBinding((FrameLayout) rootView, content, icHot);
    }
    // id still holds the failed lookup when the break lands here, so the message names that view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
