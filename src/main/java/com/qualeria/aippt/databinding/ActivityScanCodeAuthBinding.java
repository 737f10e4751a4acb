/*
 * Binds the activity_scan_code_auth layout: a LinearLayout root with a login button, a cancel
 * TextView and an included title bar wrapped in TitleBarBinding. inflate builds the tree and bind
 * verifies the three IDs in order. If one cannot be found, bind throws with the name of the first
 * such ID.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityScanCodeAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAuthLogin;

  /**
   * Nested binding for the view with ID title. Its children are reached through this object rather
   * than as fields of this class.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tvCancel;

  private ActivityScanCodeAuthBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAuthLogin, @NonNull TitleBarBinding title, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnAuthLogin = btnAuthLogin;
    this.title = title;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is added manually when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_code_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeAuthBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_auth_login;
      Button btnAuthLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthLogin == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityScanCodeAuthBinding((LinearLayout) rootView, btnAuthLogin, binding_title,
          tvCancel);
    }
    // id tells which lookup broke out. If tv_cancel alone is missing, the first two lookups pass
    // and the message names tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
