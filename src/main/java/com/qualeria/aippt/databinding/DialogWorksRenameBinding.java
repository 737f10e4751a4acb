/*
 * Exposes the save button, name input, clear icon and close icon of dialog_works_rename as fields.
 * bind runs after inflation, or on a view inflated elsewhere, and checks the four ids in the order
 * btn_save, et_name, iv_clear, iv_close. It returns the holder when all of them exist and
 * otherwise throws, naming the first one missing.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for dialog_works_rename, with the views its callers (WorksRenameDialog.kt) read.
 */
public final class DialogWorksRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * Typed EditText, so the view under et_name must be an EditText or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  private DialogWorksRenameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave, @NonNull EditText etName, @NonNull ImageView ivClear, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorksRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorksRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added to parent by hand only when attachToParent is
    // set; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_works_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorksRenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_name;
      // As with the other lookups, a null result here leaves id equal to R.id.et_name for the
      // message.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The view passed in becomes the binding root, cast to ConstraintLayout.
      return new DialogWorksRenameBinding((ConstraintLayout) rootView, btnSave, etName, ivClear, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
