/*
 * Binds the works_item layout, whose ConstraintLayout root holds a RoundedImageView, two
 * TextViews, two ImageViews and a Placeholder. The root also serves as the preview field, so
 * preview and getRoot return the same object. Each inflate overload creates the tree and calls
 * bind, which resolves the six children by id. Any absent child stops binding with an exception
 * that names it.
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
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.view.roundImageview.RoundedImageView;

public final class WorksItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final Placeholder placeholder;

  /**
   * Not a child view: bind assigns the root itself to this field.
   */
  @NonNull
  public final ConstraintLayout preview;

  @NonNull
  public final ImageView worksDel;

  @NonNull
  public final ImageView worksEdit;

  @NonNull
  public final TextView worksName;

  private WorksItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView createTime,
      @NonNull RoundedImageView iv, @NonNull Placeholder placeholder,
      @NonNull ConstraintLayout preview, @NonNull ImageView worksDel, @NonNull ImageView worksEdit,
      @NonNull TextView worksName) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.iv = iv;
    this.placeholder = placeholder;
    this.preview = preview;
    this.worksDel = worksDel;
    this.worksEdit = worksEdit;
    this.worksName = worksName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root for bind. The parent only lends layout params,
    // and attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.works_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorksItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six ids are checked in order: create_time, iv, placeholder, works_del, works_edit,
    // works_name. On a break, id holds the one that failed.
    missingId: {
      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundedImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only below the root and the preview
      // view is the root. The cast fails unless the root is a ConstraintLayout.
      ConstraintLayout preview = (ConstraintLayout) rootView;

      id = R.id.works_del;
      ImageView worksDel = ViewBindings.findChildViewById(rootView, id);
      if (worksDel == null) {
        break missingId;
      }

      id = R.id.works_edit;
      ImageView worksEdit = ViewBindings.findChildViewById(rootView, id);
      if (worksEdit == null) {
        break missingId;
      }

      id = R.id.works_name;
      TextView worksName = ViewBindings.findChildViewById(rootView, id);
      if (worksName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once, through preview, as a named view.
      return new WorksItemBinding((ConstraintLayout) rootView, createTime, iv, placeholder,
          preview, worksDel, worksEdit, worksName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
