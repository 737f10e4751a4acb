/*
 * Gives typed handles to the nine child views of the fragment_set_password layout, whose root is a
 * LinearLayout. inflate creates the view tree and hands it to bind, and bind can also be called on
 * a tree that already exists. The lookups run in a fixed order and stop at the first absent ID,
 * which is reported by resource name in a NullPointerException. A binding is built only when all
 * nine views are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * The two password inputs each have an ImageView under an ID with the same numeric suffix, but
   * this class links none of them, so pairing an icon with its field is up to the caller.
   */
  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final ImageView ivPasswordVisible1;

  @NonNull
  public final ImageView ivPasswordVisible2;

  @NonNull
  public final LinearLayout layPassword1;

  @NonNull
  public final LinearLayout layPassword2;

  @NonNull
  public final LinearLayout laySignUp;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private; only bind calls it, after checking that each of the nine views was found.
   */
  private FragmentSetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etPassword1, @NonNull EditText etPassword2,
      @NonNull ImageView ivPasswordVisible1, @NonNull ImageView ivPasswordVisible2,
      @NonNull LinearLayout layPassword1, @NonNull LinearLayout layPassword2,
      @NonNull LinearLayout laySignUp, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
    this.ivPasswordVisible1 = ivPasswordVisible1;
    this.ivPasswordVisible2 = ivPasswordVisible2;
    this.layPassword1 = layPassword1;
    this.layPassword2 = layPassword2;
    this.laySignUp = laySignUp;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout params while still
    // returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
    // The view is added by hand here, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the tree has et_password1 but not et_password2, the first two lookups succeed,
    // id is left as R.id.et_password2, and control jumps straight to the throw.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      id = R.id.lay_sign_up;
      LinearLayout laySignUp = ViewBindings.findChildViewById(rootView, id);
      if (laySignUp == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Argument order matters: the two EditTexts, the two ImageViews and the three LinearLayouts
      // each share a type, so swapped arguments would compile and bind the wrong views.
      return new FragmentSetPasswordBinding((LinearLayout) rootView, btnOk, etPassword1, etPassword2,
          ivPasswordVisible1, ivPasswordVisible2, layPassword1, layPassword2, laySignUp, tvLogin);
    }
    // getResourceName gives the ID's full package:type/entry name, so the message names the absent
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
