/*
 * Binds the views of the activity_custom_camera layout to typed fields. inflate builds the view
 * tree and passes its root to bind, which looks up the picture button and the image view by id and
 * hands both to the private constructor. Every path ends in bind, so a binding object exists only
 * once both child views have been found; otherwise bind throws before any object is made.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityCustomCameraBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTakePicture;

  @NonNull
  public final ImageView imageView;

  private ActivityCustomCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnTakePicture, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.btnTakePicture = btnTakePicture;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // false keeps it detached so only the attachToParent flag below decides whether it is added.
    View root = inflater.inflate(R.layout.activity_custom_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_take_picture;
      Button btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ActivityCustomCameraBinding((RelativeLayout) rootView, btnTakePicture, imageView);
    }
    // Reached only by a break, with id still holding the lookup that failed: with the button found
    // but the image view absent it names imageView, in the package:id/name form getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
