/*
 * Binds item_create_works, an item layout holding a file-type image and a title. Either inflate
 * overload inflates the layout and calls bind, which resolves both ids in order and raises a
 * NullPointerException with the first missing id's resource name. The returned binding keeps final
 * references to the root and both children and passes the root out through getRoot.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for item_create_works, with the views its callers (WorksCreateItem.kt) read.
 */
public final class ItemCreateWorksBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; the cast in bind means any root class other than
   * ConstraintLayout throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after both lookups have succeeded, so neither field is null.
   */
  private ItemCreateWorksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFileType, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFileType = ivFileType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, giving a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params here even though the view is only attached by
    // hand below.
    View root = inflater.inflate(R.layout.item_create_works, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateWorksBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable tells the error path which lookup failed: iv_file_type is checked
    // before tv_title.
    missingId: {
      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCreateWorksBinding((ConstraintLayout) rootView, ivFileType, tvTitle);
    }
    // The id becomes a package:id/name string, so a missing title produces a message whose name
    // ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
