/*
 * Binds a dialog layout with three text options for camera, gallery and cancel inside a
 * ConstraintLayout root. inflate builds the tree and calls bind, which resolves the three children
 * and throws if one is absent, so a binding exists only for a complete layout. getRoot returns
 * that root to show as the dialog's content.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for dialog_choose_picture, with the views its callers (ChoosePictureDialog.kt) read.
 */
public final class DialogChoosePictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChooseCamera;

  @NonNull
  public final TextView tvChooseCancel;

  @NonNull
  public final TextView tvChooseGallery;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   */
  private DialogChoosePictureBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvChooseCamera, @NonNull TextView tvChooseCancel, @NonNull TextView tvChooseGallery) {
    this.rootView = rootView;
    this.tvChooseCamera = tvChooseCamera;
    this.tvChooseCancel = tvChooseCancel;
    this.tvChooseGallery = tvChooseGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoosePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoosePictureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so whichever search fails leaves its own ID for the
    // error path below.
    missingId: {
      id = R.id.tv_choose_camera;
      TextView tvChooseCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCamera == null) {
        break missingId;
      }

      id = R.id.tv_choose_cancel;
      TextView tvChooseCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_gallery;
      TextView tvChooseGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseGallery == null) {
        break missingId;
      }

      return new DialogChoosePictureBinding((ConstraintLayout) rootView, tvChooseCamera, tvChooseCancel, tvChooseGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name; for example, it names tv_choose_camera
    // when both that option and the gallery option are missing, since camera is searched first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
