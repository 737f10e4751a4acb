/*
 * Binds the item_mine_works_title layout: bind looks up tv_works_all and then tv_works_title under
 * the given root, and keeps both with the ConstraintLayout root in final fields. A missing id ends
 * the lookups and is reported by name in a NullPointerException; inflate only creates the tree and
 * hands it to bind.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ItemQuaroLinTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvWorksAll;

  @NonNull
  public final AppCompatTextView tvWorksTitle;

  private ItemQuaroLinTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvWorksAll, @NonNull AppCompatTextView tvWorksTitle) {
    this.rootView = rootView;
    this.tvWorksAll = tvWorksAll;
    this.tvWorksTitle = tvWorksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuaroLinTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuaroLinTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_works_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuaroLinTitleBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // If both views are absent, the message names tv_works_all, because it is checked first and
    // the block exits before tv_works_title is looked up.
    missingId: {
      id = R.id.tv_works_all;
      AppCompatTextView tvWorksAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksAll == null) {
        break missingId;
      }

      id = R.id.tv_works_title;
      AppCompatTextView tvWorksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or a ClassCastException follows.
      return new ItemQuaroLinTitleBinding((ConstraintLayout) rootView, tvWorksAll, tvWorksTitle);
    }
    // Reached only by a break; id holds the missing view's id, which is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
