/*
 * Binds layout_account_logout, whose root is a LinearLayout, exposing a CheckBox agree, a TextView
 * conformLogout and the app's CommonTitleBar titlebar. Both inflate overloads route into bind,
 * which finds the three views by id in that order, throws with the resource name of the first one
 * missing, and otherwise calls the private constructor.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.view.CommonTitleBar;

public final class LayoutAccountLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final TextView conformLogout;

  /**
   * A CommonTitleBar from the app's own view package, reached like the platform widgets through
   * the id lookup in bind.
   */
  @NonNull
  public final CommonTitleBar titlebar;

  private LayoutAccountLogoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox agree,
      @NonNull TextView conformLogout, @NonNull CommonTitleBar titlebar) {
    this.rootView = rootView;
    this.agree = agree;
    this.conformLogout = conformLogout;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params for the root; adding to it happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_account_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountLogoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported below.
    int id;
    // The id of each lookup is saved before it runs; if agree is found but conform_logout is not,
    // the break leaves id at R.id.conform_logout and titlebar is never looked up.
    missingId: {
      id = R.id.agree;
      CheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.conform_logout;
      TextView conformLogout = ViewBindings.findChildViewById(rootView, id);
      if (conformLogout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The generic lookup casts on assignment, so a different view type declared under titlebar
      // throws ClassCastException here rather than the missing-view error.
      CommonTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, otherwise ClassCastException.
      return new LayoutAccountLogoutBinding((LinearLayout) rootView, agree, conformLogout,
          titlebar);
    }
    // Converts the failing id into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
