/*
 * Gives the dialog_share_qrcode layout typed access to its save button, close icon and image view.
 * The layout is either inflated here or taken as given, and bind then looks up the three views in
 * turn. The first id not found makes it throw a NullPointerException naming that id; otherwise it
 * wraps the three views with the root in a final holder.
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
 * View binding for dialog_share_qrcode, with the views its callers (ShareQRCodeDialog.kt) read.
 */
public final class DialogShareQrcodeBinding implements ViewBinding {
  /**
   * The inflated root; getRoot hands back this same instance on each call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  private DialogShareQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave, @NonNull ImageView ivClose, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params without adding the
    // view; addView is done only on request, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareQrcodeBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogShareQrcodeBinding((ConstraintLayout) rootView, btnSave, ivClose, ivImage);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
