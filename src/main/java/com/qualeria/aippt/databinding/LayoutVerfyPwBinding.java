/*
 * Exposes the eight required child views of the layout_verfy_pw layout as typed final fields under
 * a RelativeLayout root. These are a LinearLayout, three TextViews, three CheckBoxes and a
 * ViewPager. Both inflate overloads build the tree and pass it to bind, which finds each child by
 * id. Only when all eight are present does bind call the private constructor, so no instance holds
 * a null field. A missing child ends binding with a NullPointerException that names its resource
 * id.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.qualeria.aippt.R;

public final class LayoutVerfyPwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTabC;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView privacyProtocol;

  @NonNull
  public final CheckBox pwLogin;

  @NonNull
  public final CheckBox userPrivacy;

  @NonNull
  public final TextView userProtocol;

  @NonNull
  public final CheckBox verfyLogin;

  @NonNull
  public final ViewPager viewpager;

  private LayoutVerfyPwBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTabC,
      @NonNull TextView login, @NonNull TextView privacyProtocol, @NonNull CheckBox pwLogin,
      @NonNull CheckBox userPrivacy, @NonNull TextView userProtocol, @NonNull CheckBox verfyLogin,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llTabC = llTabC;
    this.login = login;
    this.privacyProtocol = privacyProtocol;
    this.pwLogin = pwLogin;
    this.userPrivacy = userPrivacy;
    this.userProtocol = userProtocol;
    this.verfyLogin = verfyLogin;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerfyPwBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers that attach the root themselves; the result has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerfyPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward keeps the return value the inflated root
    // rather than the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_verfy_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerfyPwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from ll_tab_c to viewpager and stop at the first absent child.
    // Later ids are not checked, so adding one missing view back can reveal the next.
    missingId: {
      id = R.id.ll_tab_c;
      LinearLayout llTabC = ViewBindings.findChildViewById(rootView, id);
      if (llTabC == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.privacy_protocol;
      TextView privacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtocol == null) {
        break missingId;
      }

      id = R.id.pw_login;
      CheckBox pwLogin = ViewBindings.findChildViewById(rootView, id);
      if (pwLogin == null) {
        break missingId;
      }

      id = R.id.user_privacy;
      CheckBox userPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacy == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      TextView userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      id = R.id.verfy_login;
      CheckBox verfyLogin = ViewBindings.findChildViewById(rootView, id);
      if (verfyLogin == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a RelativeLayout or the
      // cast throws.
      return new LayoutVerfyPwBinding((RelativeLayout) rootView, llTabC, login, privacyProtocol,
          pwLogin, userPrivacy, userProtocol, verfyLogin, viewpager);
    }
    // getResourceName turns the numeric id left in id into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
