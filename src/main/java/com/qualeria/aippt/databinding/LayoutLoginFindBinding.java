/*
 * Collects the views of layout_login_find under a LinearLayout root: the find_pw and update_pw
 * LinearLayout sections, two EditTexts, two CheckBoxes, and the bt_next, pw_hint and save_new_pw
 * texts. Both inflate overloads end in bind, which requires all nine ids to resolve before it
 * builds the binding. Every field is final and checked non-null there, so code holding a binding
 * can use each view without null checks.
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

public final class LayoutLoginFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final LinearLayout findPw;

  @NonNull
  public final EditText inputPw;

  @NonNull
  public final EditText inputPwConform;

  @NonNull
  public final CheckBox inputPwConformVisible;

  @NonNull
  public final CheckBox inputPwVisible;

  @NonNull
  public final TextView pwHint;

  @NonNull
  public final TextView saveNewPw;

  @NonNull
  public final LinearLayout updatePw;

  private LayoutLoginFindBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull LinearLayout findPw, @NonNull EditText inputPw, @NonNull EditText inputPwConform,
      @NonNull CheckBox inputPwConformVisible, @NonNull CheckBox inputPwVisible,
      @NonNull TextView pwHint, @NonNull TextView saveNewPw, @NonNull LinearLayout updatePw) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.findPw = findPw;
    this.inputPw = inputPw;
    this.inputPwConform = inputPwConform;
    this.inputPwConformVisible = inputPwConformVisible;
    this.inputPwVisible = inputPwVisible;
    this.pwHint = pwHint;
    this.saveNewPw = saveNewPw;
    this.updatePw = updatePw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root. When attachToParent is true, the
    // explicit addView does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginFindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in a fixed order. The first null breaks out with id set to that view's id,
    // and every later lookup is skipped. Example: if bt_next, find_pw and input_pw are found but
    // input_pw_conform is missing, the block exits at the fourth check and the error names
    // input_pw_conform, whatever the state of the remaining views.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.find_pw;
      LinearLayout findPw = ViewBindings.findChildViewById(rootView, id);
      if (findPw == null) {
        break missingId;
      }

      id = R.id.input_pw;
      EditText inputPw = ViewBindings.findChildViewById(rootView, id);
      if (inputPw == null) {
        break missingId;
      }

      id = R.id.input_pw_conform;
      EditText inputPwConform = ViewBindings.findChildViewById(rootView, id);
      if (inputPwConform == null) {
        break missingId;
      }

      id = R.id.input_pw_conform_visible;
      CheckBox inputPwConformVisible = ViewBindings.findChildViewById(rootView, id);
      if (inputPwConformVisible == null) {
        break missingId;
      }

      id = R.id.input_pw_visible;
      CheckBox inputPwVisible = ViewBindings.findChildViewById(rootView, id);
      if (inputPwVisible == null) {
        break missingId;
      }

      id = R.id.pw_hint;
      TextView pwHint = ViewBindings.findChildViewById(rootView, id);
      if (pwHint == null) {
        break missingId;
      }

      id = R.id.save_new_pw;
      TextView saveNewPw = ViewBindings.findChildViewById(rootView, id);
      if (saveNewPw == null) {
        break missingId;
      }

      id = R.id.update_pw;
      LinearLayout updatePw = ViewBindings.findChildViewById(rootView, id);
      if (updatePw == null) {
        break missingId;
      }

      // Only reachable when all nine views were found. The cast fails with ClassCastException if
      // bind is given a root that is not a LinearLayout.
      return new LayoutLoginFindBinding((LinearLayout) rootView, btNext, findPw, inputPw,
          inputPwConform, inputPwConformVisible, inputPwVisible, pwHint, saveNewPw, updatePw);
    }
    // getResourceName gives the qualified name, for example "com.qualeria.aippt:id/input_pw", which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it, and callers meet
    // it only at run time on the first bind of a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
