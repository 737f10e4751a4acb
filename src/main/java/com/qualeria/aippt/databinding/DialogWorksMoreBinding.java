/*
 * Binds the dialog_works_more layout: close and file icons, file title and time labels, and the
 * rename, edit and delete text views. Either inflate path ends in bind, which looks up seven
 * children by id one after another. It stops at the first one not found and throws, naming it;
 * otherwise it stores all seven with the root in final fields.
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
 * View binding for dialog_works_more, with the views its callers (WorksMoreDialog.kt) read.
 */
public final class DialogWorksMoreBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind fails with a ClassCastException if the root view is not a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFileIcon;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFileTime;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvRename;

  private DialogWorksMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivFileIcon, @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvFileTime, @NonNull TextView tvFileTitle, @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFileIcon = ivFileIcon;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvFileTime = tvFileTime;
    this.tvFileTitle = tvFileTitle;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorksMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorksMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // addView below.
    View root = inflater.inflate(R.layout.dialog_works_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorksMoreBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several are missing: only the first
    // absent one in this sequence reaches the exception.
    missingId: {
      id = R.id.iv_close;
      // Each result is assigned straight to its declared widget type, since findChildViewById is
      // generic; a view of another class under this id would surface as a ClassCastException on
      // the assignment.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_file_time;
      TextView tvFileTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTime == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      return new DialogWorksMoreBinding((ConstraintLayout) rootView, ivClose, ivFileIcon, tvDelete, tvEdit, tvFileTime, tvFileTitle, tvRename);
    }
    // Turns the id of the failed lookup into its resource name for the message, for example
    // R.id.tv_rename when the other six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
