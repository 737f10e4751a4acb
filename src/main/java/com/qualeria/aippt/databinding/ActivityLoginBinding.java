/*
 * Gives the activity_login layout a binding object whose public fields point at its thirty
 * looked-up widgets, from the login button and the two text inputs to the layout helpers and text
 * links. inflate builds the tree without attaching it, optionally adds it to a parent and then
 * calls bind. bind resolves each id in one fixed order. It either returns a binding with every
 * field filled or throws, naming the first id it could not find. Nothing changes after
 * construction, so a binding stays tied to the one tree it was built from.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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

/**
 * Instances exist only through bind, since the constructor is private; holding one keeps every
 * bound view referenced through its fields.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot; unlike the other views, it has no public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbAgreementPrivacy;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etPasswordCode;

  /**
   * The Flow fields are ConstraintLayout helpers that arrange other views of the same layout.
   * Binding them gives code direct access to that arrangement without a lookup.
   */
  @NonNull
  public final Flow flowForgetPassword;

  @NonNull
  public final Flow flowOtherLogin;

  @NonNull
  public final Flow flowPasswordCode;

  @NonNull
  public final Flow flowTab;

  @NonNull
  public final Flow flowTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoginHintAccount;

  @NonNull
  public final ImageView ivLoginHintQq;

  @NonNull
  public final ImageView ivLoginHintWechat;

  @NonNull
  public final ImageView ivPasswordVisible;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final FrameLayout layFun;

  @NonNull
  public final LinearLayout layProtocol;

  /**
   * Placeholder is a ConstraintLayout helper that takes the place of a view set as its content;
   * bind only requires that it exists, not that any content has been set.
   */
  @NonNull
  public final Placeholder placeholderForgetPassword;

  @NonNull
  public final Placeholder placeholderTab;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvObtainCode;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvWelcome;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbAgreementPrivacy, @NonNull EditText etAccountNumber,
      @NonNull EditText etPasswordCode, @NonNull Flow flowForgetPassword,
      @NonNull Flow flowOtherLogin, @NonNull Flow flowPasswordCode, @NonNull Flow flowTab,
      @NonNull Flow flowTitle, @NonNull ImageView ivClose, @NonNull ImageView ivLoginHintAccount,
      @NonNull ImageView ivLoginHintQq, @NonNull ImageView ivLoginHintWechat,
      @NonNull ImageView ivPasswordVisible, @NonNull ImageView ivQq, @NonNull ImageView ivWechat,
      @NonNull FrameLayout layFun, @NonNull LinearLayout layProtocol,
      @NonNull Placeholder placeholderForgetPassword, @NonNull Placeholder placeholderTab,
      @NonNull TextView tvAgreement, @NonNull TextView tvCodeLogin, @NonNull TextView tvDesc,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvJump, @NonNull TextView tvObtainCode,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvPasswordLogin,
      @NonNull TextView tvPrivacy, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbAgreementPrivacy = cbAgreementPrivacy;
    this.etAccountNumber = etAccountNumber;
    this.etPasswordCode = etPasswordCode;
    this.flowForgetPassword = flowForgetPassword;
    this.flowOtherLogin = flowOtherLogin;
    this.flowPasswordCode = flowPasswordCode;
    this.flowTab = flowTab;
    this.flowTitle = flowTitle;
    this.ivClose = ivClose;
    this.ivLoginHintAccount = ivLoginHintAccount;
    this.ivLoginHintQq = ivLoginHintQq;
    this.ivLoginHintWechat = ivLoginHintWechat;
    this.ivPasswordVisible = ivPasswordVisible;
    this.ivQq = ivQq;
    this.ivWechat = ivWechat;
    this.layFun = layFun;
    this.layProtocol = layProtocol;
    this.placeholderForgetPassword = placeholderForgetPassword;
    this.placeholderTab = placeholderTab;
    this.tvAgreement = tvAgreement;
    this.tvCodeLogin = tvCodeLogin;
    this.tvDesc = tvDesc;
    this.tvForgetPassword = tvForgetPassword;
    this.tvJump = tvJump;
    this.tvObtainCode = tvObtainCode;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvWelcome = tvWelcome;
  }

  /**
   * Part of the ViewBinding contract; it returns the root already typed as ConstraintLayout, the
   * type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: no parent layout params are applied and the root is
   * left detached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent decides only whether addView runs after inflation. parent may be null only when
   * attachToParent is false; otherwise parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching even when attachToParent is true. This way the
    // root is added exactly once, below, and the view passed to bind is the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the thirty ids must resolve under rootView, and rootView must be a ConstraintLayout;
   * the result is a complete binding or an exception, never null and never partial.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block is a single error exit: id is overwritten before each lookup, so any
    // break carries out the id that failed. With btn_login present but cb_agreement_privacy
    // absent, the block exits after the second lookup with id set to R.id.cb_agreement_privacy,
    // and none of the remaining twenty-eight lookups run.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_agreement_privacy;
      CheckBox cbAgreementPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreementPrivacy == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_password_code;
      EditText etPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordCode == null) {
        break missingId;
      }

      id = R.id.flow_forget_password;
      Flow flowForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (flowForgetPassword == null) {
        break missingId;
      }

      id = R.id.flow_other_login;
      Flow flowOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (flowOtherLogin == null) {
        break missingId;
      }

      id = R.id.flow_password_code;
      Flow flowPasswordCode = ViewBindings.findChildViewById(rootView, id);
      if (flowPasswordCode == null) {
        break missingId;
      }

      id = R.id.flow_tab;
      Flow flowTab = ViewBindings.findChildViewById(rootView, id);
      if (flowTab == null) {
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

      id = R.id.iv_login_hint_account;
      ImageView ivLoginHintAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHintAccount == null) {
        break missingId;
      }

      id = R.id.iv_login_hint_qq;
      ImageView ivLoginHintQq = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHintQq == null) {
        break missingId;
      }

      id = R.id.iv_login_hint_wechat;
      ImageView ivLoginHintWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHintWechat == null) {
        break missingId;
      }

      id = R.id.iv_password_visible;
      ImageView ivPasswordVisible = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordVisible == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.lay_fun;
      FrameLayout layFun = ViewBindings.findChildViewById(rootView, id);
      if (layFun == null) {
        break missingId;
      }

      id = R.id.lay_protocol;
      LinearLayout layProtocol = ViewBindings.findChildViewById(rootView, id);
      if (layProtocol == null) {
        break missingId;
      }

      // A Placeholder is treated like any other view here, so a layout without it fails bind in
      // the same way.
      id = R.id.placeholder_forget_password;
      Placeholder placeholderForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (placeholderForgetPassword == null) {
        break missingId;
      }

      id = R.id.placeholder_tab;
      Placeholder placeholderTab = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTab == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_obtain_code;
      TextView tvObtainCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainCode == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all thirty views were found.
      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException rather than the missing-view error,
      // since no id was missing.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cbAgreementPrivacy,
          etAccountNumber, etPasswordCode, flowForgetPassword, flowOtherLogin, flowPasswordCode,
          flowTab, flowTitle, ivClose, ivLoginHintAccount, ivLoginHintQq, ivLoginHintWechat,
          ivPasswordVisible, ivQq, ivWechat, layFun, layProtocol, placeholderForgetPassword,
          placeholderTab, tvAgreement, tvCodeLogin, tvDesc, tvForgetPassword, tvJump, tvObtainCode,
          tvOtherLogin, tvPasswordLogin, tvPrivacy, tvWelcome);
    }
    // Only a break gets here; getResourceName maps the id to its full package:id/entry name, e.g.
    // ending in id/tv_welcome when that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout without one of these ids fails at
    // bind time, with the id in the message, rather than on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
