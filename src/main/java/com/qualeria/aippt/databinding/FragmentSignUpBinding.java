/*
 * Gives typed access to the sign-up screen's views from fragment_sign_up: a button, an agreement
 * checkbox, email and password fields, two images and two text links. A caller gets an instance
 * from inflate, or from bind on an already inflated root, then reads the public fields and shows
 * getRoot. bind checks the eight ids in a fixed order and stops at the first missing one, throwing
 * a NullPointerException that carries its resource name. No field can be reassigned, so a binding
 * stays tied to the views it was built from.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * View binding for fragment_sign_up, with the views its callers (SignUpFragment.kt) read.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot; bind casts to ConstraintLayout, so any
   * other root class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view under btn_sing_up must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnSingUp;

  @NonNull
  public final CheckBox cbAgreementPrivacy;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivPasswordVisible;

  @NonNull
  public final TextView tvAgreementPrivacy;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Reachable only from bind, which calls it once all eight views have been found; the argument
   * order must match the field list.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSingUp, @NonNull CheckBox cbAgreementPrivacy, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull ImageView ivGoogle, @NonNull ImageView ivPasswordVisible, @NonNull TextView tvAgreementPrivacy, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.btnSingUp = btnSingUp;
    this.cbAgreementPrivacy = cbAgreementPrivacy;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivGoogle = ivGoogle;
    this.ivPasswordVisible = ivPasswordVisible;
    this.tvAgreementPrivacy = tvAgreementPrivacy;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, giving a root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent, when given, still provides layout params; the root
    // is then added by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, so a null parent combined with true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every lookup one shared failure path: a break jumps past the return
    // to the code that reports id.
    missingId: {
      id = R.id.btn_sing_up;
      // findChildViewById searches the root's descendants for the id; the generic result is cast
      // on assignment, so a view of the wrong class throws ClassCastException rather than the
      // missing-id error.
      TextView btnSingUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSingUp == null) {
        break missingId;
      }

      id = R.id.cb_agreement_privacy;
      CheckBox cbAgreementPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementPrivacy == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_google;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.iv_password_visible;
      ImageView ivPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisible == null) {
        break missingId;
      }

      id = R.id.tv_agreement_privacy;
      TextView tvAgreementPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so the binding holds no nulls.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, btnSingUp, cbAgreementPrivacy, etEmail, etPassword, ivGoogle, ivPasswordVisible, tvAgreementPrivacy, tvSignIn);
    }
    // If both et_email and et_password are absent, only et_email is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
