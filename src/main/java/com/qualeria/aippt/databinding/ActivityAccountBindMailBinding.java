/*
 * A view binding for the activity_account_bind_mail layout: a ConstraintLayout screen with two
 * edit texts, a save button, a close image, a code container, three text views, and the Flow and
 * Placeholder helpers. inflate builds the tree and passes it to bind, which fetches the ten child
 * views by id in alphabetical id order and throws a NullPointerException that names the first one
 * missing.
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

public final class ActivityAccountBindMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etCode;

  /**
   * Flow and Placeholder are ConstraintLayout helpers. They are looked up by id like ordinary
   * views, so a layout without them also makes bind fail.
   */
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

  /**
   * The constructor is private and used only by bind once all ten lookups have succeeded, so every
   * public field is non-null.
   */
  private ActivityAccountBindMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etAccountNumber, @NonNull EditText etCode,
      @NonNull Flow flow, @NonNull ImageView ivClose, @NonNull LinearLayout layCode,
      @NonNull Placeholder placeholder, @NonNull TextView tvDesc, @NonNull TextView tvObtainCode,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAccountNumber = etAccountNumber;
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
  public static ActivityAccountBindMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. If attachToParent is true,
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_bind_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindMailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id is set before each lookup, so after a break it still names the view that was absent and
    // the exception reports that view.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.flow;
      // A missing helper ends the lookup exactly like a missing ordinary view.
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

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException after all the lookups have passed.
      return new ActivityAccountBindMailBinding((ConstraintLayout) rootView, btnSave,
          etAccountNumber, etCode, flow, ivClose, layCode, placeholder, tvDesc, tvObtainCode,
          tvWelcome);
    }
    // This runs only after a break, and getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
