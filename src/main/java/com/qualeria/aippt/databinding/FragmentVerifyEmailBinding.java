/*
 * Binds fragment_verify_email, giving typed access to a confirm button, a code input field, a
 * sign-up container and three text views. Callers use inflate, which passes the new root to bind,
 * or call bind directly on an existing root. bind checks six ids in order and throws a
 * NullPointerException naming the first missing one, so a returned binding always has every field
 * set. The fields are final and the root is exposed only through getRoot.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for fragment_verify_email, with the views its callers (VerifyEmailFragment.kt) read.
 */
public final class FragmentVerifyEmailBinding implements ViewBinding {
  /**
   * Not public; getRoot hands it out, and the cast in bind fixes its class as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etCode;

  /**
   * Declared as a plain View, so callers get only View methods on the lay_sign_up element unless
   * they cast it themselves.
   */
  @NonNull
  public final View laySignUp;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvObtainCode;

  /**
   * Private, with bind as the only caller, which passes the views only after every lookup has
   * succeeded.
   */
  private FragmentVerifyEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk, @NonNull EditText etCode, @NonNull View laySignUp, @NonNull TextView tvDesc, @NonNull TextView tvLogin, @NonNull TextView tvObtainCode) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etCode = etCode;
    this.laySignUp = laySignUp;
    this.tvDesc = tvDesc;
    this.tvLogin = tvLogin;
    this.tvObtainCode = tvObtainCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives correct layout params while leaving the attaching
    // to the flag check below.
    View root = inflater.inflate(R.layout.fragment_verify_email, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyEmailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id before searching, so a break carries the failing id out of the
    // block.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.lay_sign_up;
      View laySignUp = ViewBindings.findChildViewById(rootView, id);
      if (laySignUp == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_obtain_code;
      TextView tvObtainCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainCode == null) {
        break missingId;
      }

      return new FragmentVerifyEmailBinding((ConstraintLayout) rootView, btnOk, etCode, laySignUp, tvDesc, tvLogin, tvObtainCode);
    }
    // The resource name has package:id/name form; et_code is named only if btn_ok was found,
    // because btn_ok is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
