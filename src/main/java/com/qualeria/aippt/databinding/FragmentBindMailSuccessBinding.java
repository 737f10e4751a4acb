/*
 * Holds the reset button, the email text and the emailLinked view of fragment_bind_mail_success.
 * bind is the only place an instance is built. It finds those three ids under the root in order
 * and returns the holder, or throws naming the first id that has no view.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for fragment_bind_mail_success, with the views its callers (LinkEmailSuccessFragment.kt) read.
 */
public final class FragmentBindMailSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReset;

  /**
   * Typed as plain View, so any widget class under email_linked satisfies the lookup.
   */
  @NonNull
  public final View emailLinked;

  @NonNull
  public final TextView tvEmail;

  private FragmentBindMailSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReset, @NonNull View emailLinked, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.emailLinked = emailLinked;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindMailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindMailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, then adds the root only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bind_mail_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindMailSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the constructor call to the error path below, with id
    // still set to that lookup's id.
    missingId: {
      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.email_linked;
      View emailLinked = ViewBindings.findChildViewById(rootView, id);
      if (emailLinked == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // Reached only after all three views were found; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentBindMailSuccessBinding((ConstraintLayout) rootView, btnReset, emailLinked, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
