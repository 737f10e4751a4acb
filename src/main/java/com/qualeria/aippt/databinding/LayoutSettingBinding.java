/*
 * Resolves the settings layout into typed references for its user-info header, the rows such as
 * password change, account binding, protocols, about and logout, the exit button and the
 * CommonTitleBar. inflate builds the tree from layout_setting and passes it to bind. bind checks
 * eighteen IDs one by one and stops at the first absent one, throwing with that ID's name. Only
 * when all eighteen are found does bind cast the root to LinearLayout and build the binding, so
 * every field of a returned instance is non-null.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.view.CommonTitleBar;
import com.qualeria.aippt.view.roundImageview.RoundImageView;

public final class LayoutSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout about;

  @NonNull
  public final FrameLayout accountBind;

  @NonNull
  public final FrameLayout changePw;

  @NonNull
  public final TextView exitLogin;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final FrameLayout flHeadTop;

  /**
   * flPersonNick is typed LinearLayout, so the view under fl_person_nick must be a LinearLayout or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout flPersonNick;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView personNick;

  @NonNull
  public final FrameLayout privacyProtocol;

  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final TextView userId;

  @NonNull
  public final FrameLayout userLogout;

  @NonNull
  public final FrameLayout userProtocol;

  /**
   * Private, so instances come only from bind, with arguments in the same order bind resolves
   * them.
   */
  private LayoutSettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout about,
      @NonNull FrameLayout accountBind, @NonNull FrameLayout changePw,
      @NonNull TextView exitLogin, @NonNull FrameLayout flHead, @NonNull FrameLayout flHeadTop,
      @NonNull LinearLayout flPersonNick, @NonNull RoundImageView ivHead,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMid, @NonNull LinearLayout llUserInfo,
      @NonNull TextView nick, @NonNull TextView personNick, @NonNull FrameLayout privacyProtocol,
      @NonNull CommonTitleBar titlebar, @NonNull TextView userId,
      @NonNull FrameLayout userLogout, @NonNull FrameLayout userProtocol) {
    this.rootView = rootView;
    this.about = about;
    this.accountBind = accountBind;
    this.changePw = changePw;
    this.exitLogin = exitLogin;
    this.flHead = flHead;
    this.flHeadTop = flHeadTop;
    this.flPersonNick = flPersonNick;
    this.ivHead = ivHead;
    this.llBottom = llBottom;
    this.llMid = llMid;
    this.llUserInfo = llUserInfo;
    this.nick = nick;
    this.personNick = personNick;
    this.privacyProtocol = privacyProtocol;
    this.titlebar = titlebar;
    this.userId = userId;
    this.userLogout = userLogout;
    this.userProtocol = userProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; the conditional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.layout_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in fixed order from about to user_protocol, and id is set before each one.
    // For example, if change_pw and user_id are both absent, change_pw is checked earlier and is
    // the one reported.
    missingId: {
      id = R.id.about;
      FrameLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.account_bind;
      FrameLayout accountBind = ViewBindings.findChildViewById(rootView, id);
      if (accountBind == null) {
        break missingId;
      }

      id = R.id.change_pw;
      FrameLayout changePw = ViewBindings.findChildViewById(rootView, id);
      if (changePw == null) {
        break missingId;
      }

      id = R.id.exit_login;
      TextView exitLogin = ViewBindings.findChildViewById(rootView, id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.fl_head_top;
      FrameLayout flHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (flHeadTop == null) {
        break missingId;
      }

      id = R.id.fl_person_nick;
      LinearLayout flPersonNick = ViewBindings.findChildViewById(rootView, id);
      if (flPersonNick == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // ivHead must be the app's RoundImageView; any other class under iv_head throws
      // ClassCastException at this assignment.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.person_nick;
      TextView personNick = ViewBindings.findChildViewById(rootView, id);
      if (personNick == null) {
        break missingId;
      }

      id = R.id.privacy_protocol;
      FrameLayout privacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtocol == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The title bar is typed as CommonTitleBar, so a plain view under titlebar fails at this
      // assignment.
      CommonTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_logout;
      FrameLayout userLogout = ViewBindings.findChildViewById(rootView, id);
      if (userLogout == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      FrameLayout userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the LinearLayout cast of the root is the last check
      // that can fail.
      return new LayoutSettingBinding((LinearLayout) rootView, about, accountBind, changePw,
          exitLogin, flHead, flHeadTop, flPersonNick, ivHead, llBottom, llMid, llUserInfo, nick,
          personNick, privacyProtocol, titlebar, userId, userLogout, userProtocol);
    }
    // Converts the failed integer ID into a name such as "pkg:id/user_id" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
