/*
 * Binds a dialog layout with a path label, an acknowledge text button and a close image inside a
 * ConstraintLayout root. inflate creates the tree, and bind checks the three children in order. If
 * one is absent it fails with a NullPointerException that names it; otherwise it returns a binding
 * whose fields are all non-null.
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
 * View binding for dialog_download_path, with the views its callers (DownloadPathDialog.kt) read.
 */
public final class DialogDownloadPathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvPath;

  private DialogDownloadPathBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnKnow, @NonNull ImageView ivClose, @NonNull TextView tvPath) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.ivClose = ivClose;
    this.tvPath = tvPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadPathBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is used, so the returned root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadPathBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so it always names the lookup in progress when a break
    // happens.
    missingId: {
      id = R.id.btn_know;
      TextView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is some other layout type.
      return new DialogDownloadPathBinding((ConstraintLayout) rootView, btnKnow, ivClose, tvPath);
    }
    // Example: with tv_path missing, the first two lookups succeed, the third breaks, and the
    // message names tv_path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
