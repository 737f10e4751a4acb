/*
 * Wraps the layout_login resource: a RelativeLayout root holding the cb_privacy CheckBox, five
 * TextViews and two LinearLayouts. Both inflate overloads funnel into bind, so every binding,
 * however it is created, has passed the same seven id lookups. Fields are final and set once in
 * the private constructor, and getRoot hands back the view that bind received.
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

import com.qualeria.aippt.R;

public final class LayoutLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final TextView changeLoginWay;

  @NonNull
  public final LinearLayout layoutQuick;

  @NonNull
  public final LinearLayout loginInput;

  @NonNull
  public final TextView oneKeyLogin;

  @NonNull
  public final TextView quickPhone;

  @NonNull
  public final TextView tvPrivacy;

  private LayoutLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbPrivacy,
      @NonNull TextView changeLoginWay, @NonNull LinearLayout layoutQuick,
      @NonNull LinearLayout loginInput, @NonNull TextView oneKeyLogin,
      @NonNull TextView quickPhone, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.changeLoginWay = changeLoginWay;
    this.layoutQuick = layoutQuick;
    this.loginInput = loginInput;
    this.oneKeyLogin = oneKeyLogin;
    this.quickPhone = quickPhone;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a standalone view: the parent is null and nothing is attached, so the caller
    // adds getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the new root rather than
    // parent; addView then attaches it when asked. A true attachToParent with a null parent ends
    // in a NullPointerException on addView.
    View root = inflater.inflate(R.layout.layout_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id naming
    // the missing view. Views are checked in the order cb_privacy, change_login_way, layout_quick,
    // login_input, one_key_login, quick_phone, tv_privacy, and only the first absent one is
    // reported.
    missingId: {
      id = R.id.cb_privacy;
      CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.change_login_way;
      TextView changeLoginWay = ViewBindings.findChildViewById(rootView, id);
      if (changeLoginWay == null) {
        break missingId;
      }

      id = R.id.layout_quick;
      LinearLayout layoutQuick = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuick == null) {
        break missingId;
      }

      id = R.id.login_input;
      LinearLayout loginInput = ViewBindings.findChildViewById(rootView, id);
      if (loginInput == null) {
        break missingId;
      }

      id = R.id.one_key_login;
      TextView oneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLogin == null) {
        break missingId;
      }

      id = R.id.quick_phone;
      TextView quickPhone = ViewBindings.findChildViewById(rootView, id);
      if (quickPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what lets the @NonNull
      // fields hold. The cast requires the root to be a RelativeLayout.
      return new LayoutLoginBinding((RelativeLayout) rootView, cbPrivacy, changeLoginWay,
          layoutQuick, loginInput, oneKeyLogin, quickPhone, tvPrivacy);
    }
    // Example: if layout_quick is absent, id was last set to R.id.layout_quick, so the message
    // names that resource even though login_input and the later views were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
