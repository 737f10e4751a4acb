/*
 * Holds typed references to the LinearLayout root of R.layout.activity_account_logout_hint and its
 * three child views btn_logout, cb_agree and tv_hint. inflate hands the inflated tree to bind.
 * bind finds all three before building the object, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityAccountLogoutHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView tvHint;

  private ActivityAccountLogoutHintBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogout, @NonNull CheckBox cbAgree, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cbAgree = cbAgree;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogoutHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the parent only provides layout params. A true attachToParent
    // with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.activity_account_logout_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogoutHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_logout, cb_agree, tv_hint, and id always holds the one being
    // searched, so the error names the first absent view.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Here the root must be a LinearLayout, unlike the ConstraintLayout roots of the other
      // bindings; any other type makes this cast throw ClassCastException.
      return new ActivityAccountLogoutHintBinding((LinearLayout) rootView, btnLogout, cbAgree,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
