/*
 * Binds the find-password screen, whose root is a ConstraintLayout, to typed fields for its
 * inputs, password-visibility icons, containers, labels, and the ConstraintLayout helpers Flow and
 * Placeholder. The first inflate overload delegates to the second, which creates
 * R.layout.activity_find_password and passes the root to bind. bind resolves all nineteen children
 * in the same order as the fields, treating each as required. It builds the binding only once
 * every child is found; otherwise it throws naming the first missing ID.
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

public final class ActivityFindPasswordBinding implements ViewBinding {
  /**
   * Holds the root cast to ConstraintLayout, so getRoot returns that type and bind requires the
   * root to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  /**
   * Flow and Placeholder are ConstraintLayout helper views with IDs, so bind looks them up and
   * requires them like any other child.
   */
  @NonNull
  public final Flow flowCode;

  @NonNull
  public final Flow flowPassword;

  @NonNull
  public final Flow flowTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPasswordVisible1;

  @NonNull
  public final ImageView ivPasswordVisible2;

  @NonNull
  public final LinearLayout layCode;

  @NonNull
  public final LinearLayout layPassword1;

  @NonNull
  public final LinearLayout layPassword2;

  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvObtainCode;

  @NonNull
  public final TextView tvWelcome;

  private ActivityFindPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etAccountNumber, @NonNull EditText etCode, @NonNull EditText etPassword1,
      @NonNull EditText etPassword2, @NonNull Flow flowCode, @NonNull Flow flowPassword,
      @NonNull Flow flowTitle, @NonNull ImageView ivClose, @NonNull ImageView ivPasswordVisible1,
      @NonNull ImageView ivPasswordVisible2, @NonNull LinearLayout layCode,
      @NonNull LinearLayout layPassword1, @NonNull LinearLayout layPassword2,
      @NonNull Placeholder placeholder, @NonNull TextView tvDesc, @NonNull TextView tvHint,
      @NonNull TextView tvObtainCode, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccountNumber = etAccountNumber;
    this.etCode = etCode;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.flowCode = flowCode;
    this.flowPassword = flowPassword;
    this.flowTitle = flowTitle;
    this.ivClose = ivClose;
    this.ivPasswordVisible1 = ivPasswordVisible1;
    this.ivPasswordVisible2 = ivPasswordVisible2;
    this.layCode = layCode;
    this.layPassword1 = layPassword1;
    this.layPassword2 = layPassword2;
    this.placeholder = placeholder;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
    this.tvObtainCode = tvObtainCode;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches directly; when attachToParent is true the explicit addView does
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view not found. For
    // example, if every child up to et_code exists but et_password1 does not, the exception names
    // et_password1, and the fifteen lookups after it are skipped.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password1;
      EditText etPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword1 == null) {
        break missingId;
      }

      id = R.id.et_password2;
      EditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
        break missingId;
      }

      id = R.id.flow_code;
      // The Flow type is inferred from the variable, so a view with this ID of another class
      // throws ClassCastException at this assignment rather than producing null.
      Flow flowCode = ViewBindings.findChildViewById(rootView, id);
      if (flowCode == null) {
        break missingId;
      }

      id = R.id.flow_password;
      Flow flowPassword = ViewBindings.findChildViewById(rootView, id);
      if (flowPassword == null) {
        break missingId;
      }

      id = R.id.flow_title;
      Flow flowTitle = ViewBindings.findChildViewById(rootView, id);
      if (flowTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_password_visible1;
      ImageView ivPasswordVisible1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisible1 == null) {
        break missingId;
      }

      id = R.id.iv_password_visible2;
      ImageView ivPasswordVisible2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisible2 == null) {
        break missingId;
      }

      id = R.id.lay_code;
      LinearLayout layCode = ViewBindings.findChildViewById(rootView, id);
      if (layCode == null) {
        break missingId;
      }

      id = R.id.lay_password1;
      LinearLayout layPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (layPassword1 == null) {
        break missingId;
      }

      id = R.id.lay_password2;
      LinearLayout layPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (layPassword2 == null) {
        break missingId;
      }

      id = R.id.placeholder;
      // Placeholder is required like the visible views; removing it from the layout makes bind
      // throw with its ID.
      Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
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

      // The cast requires a ConstraintLayout root. All arguments are positional, and many share a
      // type (four EditText, three Flow, three ImageView, three LinearLayout, four TextView), so a
      // swapped argument would still compile while binding the wrong view.
      return new ActivityFindPasswordBinding((ConstraintLayout) rootView, btnLogin, etAccountNumber,
          etCode, etPassword1, etPassword2, flowCode, flowPassword, flowTitle, ivClose,
          ivPasswordVisible1, ivPasswordVisible2, layCode, layPassword1, layPassword2, placeholder,
          tvDesc, tvHint, tvObtainCode, tvWelcome);
    }
    // This is reached only when a lookup breaks out of the block; getResourceName converts the
    // stored ID into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
