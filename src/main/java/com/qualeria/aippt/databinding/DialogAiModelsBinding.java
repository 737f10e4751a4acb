/*
 * Binds a dialog layout with a save text button, a close image, an icon with a name label and a
 * RecyclerView, all inside a ConstraintLayout root. The inflate overloads create the tree and
 * delegate to bind. bind looks the five children up in order and builds the binding only when
 * every one is found; otherwise it throws, naming the first gap. getRoot returns the root for use
 * as the dialog content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for dialog_ai_models, with the views its callers (AiModelsDialog.kt) read.
 */
public final class DialogAiModelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvName;

  private DialogAiModelsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave, @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull RecyclerView recyclerview, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.recyclerview = recyclerview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, because attaching happens in
    // the next step via addView; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_ai_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiModelsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_save, iv_close, iv_icon, recyclerview, tv_name; that order
    // decides which ID is reported when several are absent.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All five lookups succeeded, so the constructor receives non-null views; the root must also
      // be a ConstraintLayout or the cast throws.
      return new DialogAiModelsBinding((ConstraintLayout) rootView, btnSave, ivClose, ivIcon, recyclerview, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
