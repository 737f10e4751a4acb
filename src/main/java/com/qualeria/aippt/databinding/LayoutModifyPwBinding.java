/*
 * Resolves the password-change layout into typed references: password and confirmation inputs with
 * their check boxes, a verification-code input and a fetch button, a save button, description
 * texts and a CommonTitleBar. inflate builds the tree from layout_modify_pw and passes it to bind.
 * bind checks the IDs one at a time and stops at the first one that is absent. Only when all are
 * present does bind cast the root to LinearLayout and build the binding.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.view.CommonTitleBar;

public final class LayoutModifyPwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText conformPw;

  @NonNull
  public final CheckBox conformPwVisible;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView fetchVerfyCode;

  @NonNull
  public final EditText inputPw;

  @NonNull
  public final EditText inputVerfyCode;

  @NonNull
  public final TextView pwDesc;

  @NonNull
  public final CheckBox pwVisible;

  @NonNull
  public final TextView saveNewPw;

  @NonNull
  public final CommonTitleBar titlebar;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private LayoutModifyPwBinding(@NonNull LinearLayout rootView, @NonNull EditText conformPw,
      @NonNull CheckBox conformPwVisible, @NonNull TextView desc, @NonNull TextView fetchVerfyCode,
      @NonNull EditText inputPw, @NonNull EditText inputVerfyCode, @NonNull TextView pwDesc,
      @NonNull CheckBox pwVisible, @NonNull TextView saveNewPw, @NonNull CommonTitleBar titlebar) {
    this.rootView = rootView;
    this.conformPw = conformPw;
    this.conformPwVisible = conformPwVisible;
    this.desc = desc;
    this.fetchVerfyCode = fetchVerfyCode;
    this.inputPw = inputPw;
    this.inputVerfyCode = inputVerfyCode;
    this.pwDesc = pwDesc;
    this.pwVisible = pwVisible;
    this.saveNewPw = saveNewPw;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent shapes the layout params but does not receive the view; the
    // conditional addView below attaches it.
    View root = inflater.inflate(R.layout.layout_modify_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyPwBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order from conform_pw to titlebar, and id always holds the ID
    // being checked. For example, if both input_pw and titlebar are absent, input_pw is reached
    // first and is the one reported.
    missingId: {
      id = R.id.conform_pw;
      EditText conformPw = ViewBindings.findChildViewById(rootView, id);
      if (conformPw == null) {
        break missingId;
      }

      id = R.id.conform_pw_visible;
      // Each assignment also checks the view's class: a non-CheckBox under conform_pw_visible
      // throws ClassCastException here rather than returning null.
      CheckBox conformPwVisible = ViewBindings.findChildViewById(rootView, id);
      if (conformPwVisible == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.fetch_verfy_code;
      TextView fetchVerfyCode = ViewBindings.findChildViewById(rootView, id);
      if (fetchVerfyCode == null) {
        break missingId;
      }

      id = R.id.input_pw;
      EditText inputPw = ViewBindings.findChildViewById(rootView, id);
      if (inputPw == null) {
        break missingId;
      }

      id = R.id.input_verfy_code;
      EditText inputVerfyCode = ViewBindings.findChildViewById(rootView, id);
      if (inputVerfyCode == null) {
        break missingId;
      }

      id = R.id.pw_desc;
      TextView pwDesc = ViewBindings.findChildViewById(rootView, id);
      if (pwDesc == null) {
        break missingId;
      }

      id = R.id.pw_visible;
      CheckBox pwVisible = ViewBindings.findChildViewById(rootView, id);
      if (pwVisible == null) {
        break missingId;
      }

      id = R.id.save_new_pw;
      TextView saveNewPw = ViewBindings.findChildViewById(rootView, id);
      if (saveNewPw == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // titlebar must be the app's CommonTitleBar class; a plain view under this ID fails at this
      // assignment.
      CommonTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the LinearLayout cast is the last check that
      // can fail.
      return new LayoutModifyPwBinding((LinearLayout) rootView, conformPw, conformPwVisible, desc,
          fetchVerfyCode, inputPw, inputVerfyCode, pwDesc, pwVisible, saveNewPw, titlebar);
    }
    // Turns the integer ID into a name such as "pkg:id/save_new_pw" so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
