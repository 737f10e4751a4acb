/*
 * Ties the account-email and code inputs, the obtain-code text and the save button of
 * fragment_bind_mail to fields. The caller inflates through one of the inflate methods or binds an
 * existing root. bind then resolves each id under that root in turn. It either returns the holder
 * or throws a NullPointerException naming the first view it could not find.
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
 * View binding for fragment_bind_mail, with the views its callers (LinkEmailFragment.kt) read.
 */
public final class FragmentBindMailBinding implements ViewBinding {
  /**
   * Single root for this layout; getRoot returns this instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etAccountEmail;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvObtainCode;

  private FragmentBindMailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSave, @NonNull EditText etAccountEmail, @NonNull EditText etCode, @NonNull TextView tvObtainCode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAccountEmail = etAccountEmail;
    this.etCode = etCode;
    this.tvObtainCode = tvObtainCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the root's layout params are then not generated from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root itself, because lookups search only its descendants and it is
   * cast to ConstraintLayout.
   */
  @NonNull
  public static FragmentBindMailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_account_email;
      // Both inputs are typed EditText, so the views under et_account_email and et_code must be
      // EditText instances.
      EditText etAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (etAccountEmail == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_obtain_code;
      TextView tvObtainCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainCode == null) {
        break missingId;
      }

      return new FragmentBindMailBinding((ConstraintLayout) rootView, btnSave, etAccountEmail, etCode, tvObtainCode);
    }
    // With et_code absent, for instance, btn_save and et_account_email resolve, id stays
    // R.id.et_code, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
