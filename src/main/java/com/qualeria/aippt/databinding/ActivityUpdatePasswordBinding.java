/*
 * Exposes the seventeen required views of the password update screen as typed final fields.
 * inflate creates the layout without attaching it, optionally adds it to a parent, and hands the
 * root to bind. bind resolves each id in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws naming the first missing id. The ConstraintLayout helpers,
 * two Flow objects and a Placeholder, are found by id like any other child.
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

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is typed ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final EditText etPassword2;

  /**
   * Flow is a ConstraintLayout virtual layout that positions the views it references; here it is
   * bound like an ordinary child.
   */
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

  /**
   * A ConstraintLayout Placeholder, which can take the position of another view by id; this class
   * holds only the reference.
   */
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

  /**
   * Just copies arguments into final fields; bind has already checked that each one is non-null.
   */
  private ActivityUpdatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etCode, @NonNull EditText etPassword1,
      @NonNull EditText etPassword2, @NonNull Flow flowPassword, @NonNull Flow flowTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivPasswordVisible1,
      @NonNull ImageView ivPasswordVisible2, @NonNull LinearLayout layCode,
      @NonNull LinearLayout layPassword1, @NonNull LinearLayout layPassword2,
      @NonNull Placeholder placeholder, @NonNull TextView tvDesc, @NonNull TextView tvHint,
      @NonNull TextView tvObtainCode, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCode = etCode;
    this.etPassword1 = etPassword1;
    this.etPassword2 = etPassword2;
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
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so this call returns the inflated root that
    // bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    // With attachToParent true, a non-null parent must be given, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception below, where id still holds the failed lookup.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Example of order mattering: if et_password1 and tv_hint were both missing, the chain stops
      // here and only et_password1 is named.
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

      id = R.id.flow_password;
      // The declared type fixes the cast, so a view with this id that is not a Flow raises
      // ClassCastException at assignment.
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

      // Reached after all seventeen lookups succeed. Casting the root to ConstraintLayout throws
      // ClassCastException if the layout root is another class.
      return new ActivityUpdatePasswordBinding((ConstraintLayout) rootView, btnSave, etCode,
          etPassword1, etPassword2, flowPassword, flowTitle, ivClose, ivPasswordVisible1,
          ivPasswordVisible2, layCode, layPassword1, layPassword2, placeholder, tvDesc, tvHint,
          tvObtainCode, tvWelcome);
    }
    // Converts the failed id to its full resource name, for example one ending in id/et_password1,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
