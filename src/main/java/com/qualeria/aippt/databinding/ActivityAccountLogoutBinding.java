/*
 * Holds typed references to the ConstraintLayout root of R.layout.activity_account_logout and nine
 * of its child views. inflate inflates that layout and passes the tree to bind, and callers with
 * an existing tree can call bind themselves. bind resolves all nine ids in a fixed order before
 * calling the private constructor, so no instance is built with a missing view. The first id not
 * found stops the search and raises a NullPointerException whose message carries that id's
 * resource name.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityAccountLogoutBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout; getRoot hands out this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layCode;

  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvObtainCode;

  @NonNull
  public final TextView tvWelcome;

  private ActivityAccountLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
      @NonNull EditText etCode, @NonNull Flow flow, @NonNull ImageView ivClose,
      @NonNull LinearLayout layCode, @NonNull Placeholder placeholder, @NonNull TextView tvDesc,
      @NonNull TextView tvObtainCode, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.etCode = etCode;
    this.flow = flow;
    this.ivClose = ivClose;
    this.layCode = layCode;
    this.placeholder = placeholder;
    this.tvDesc = tvDesc;
    this.tvObtainCode = tvObtainCode;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so the inflater returns the layout root, not
    // the parent. The parent, when present, still shapes the root's layout params before the
    // manual add below.
    View root = inflater.inflate(R.layout.activity_account_logout, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; calling with true and null throws
      // NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a null result breaks out with id holding the view
    // that failed. If flow is missing, btn_logout and et_code were already found, id equals
    // R.id.flow, and nothing after flow is searched.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lay_code;
      LinearLayout layCode = ViewBindings.findChildViewById(rootView, id);
      if (layCode == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_obtain_code;
      TextView tvObtainCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainCode == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ActivityAccountLogoutBinding((ConstraintLayout) rootView, btnLogout, etCode, flow,
          ivClose, layCode, placeholder, tvDesc, tvObtainCode, tvWelcome);
    }
    // Maps the numeric id kept from the failed lookup to its full resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
