/*
 * Binds a dialog layout with a text field, a remaining-count label, an image used as the generate
 * button, a close image and a plain container view, all inside a ConstraintLayout root. inflate
 * produces the tree, and bind fetches all five children, throwing on the first one missing, before
 * the private constructor stores them as final fields. Callers then work with these views
 * directly; the binding keeps no other state.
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
 * View binding for dialog_create_work_input, with the views its callers (CreateWorkInputDialog.kt) read.
 */
public final class DialogCreateWorkInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, not a Button, so it carries no text of its own.
   */
  @NonNull
  public final ImageView btnGenerate;

  /**
   * Typed as plain View, so only View-level methods are available without a cast.
   */
  @NonNull
  public final View container;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRemainNum;

  private DialogCreateWorkInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnGenerate, @NonNull View container, @NonNull EditText etInput, @NonNull ImageView ivClose, @NonNull TextView tvRemainNum) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.container = container;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvRemainNum = tvRemainNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateWorkInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateWorkInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: the optional attachment is done by addView below, and
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_create_work_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateWorkInputBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps straight to the error path, with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.btn_generate;
      ImageView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_remain_num;
      TextView tvRemainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainNum == null) {
        break missingId;
      }

      // Reached only when all five views are present; the root cast requires a ConstraintLayout.
      return new DialogCreateWorkInputBinding((ConstraintLayout) rootView, btnGenerate, container, etInput, ivClose, tvRemainNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
