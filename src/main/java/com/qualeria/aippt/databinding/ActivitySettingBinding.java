/*
 * Gives typed references to the views of the settings screen layout so callers avoid repeated id
 * lookups. Control enters through inflate, which builds the layout and hands its root to bind, or
 * directly through bind on an existing view tree. bind resolves all twenty-one required child ids
 * in a fixed order and only then calls the private constructor. A binding therefore exists only
 * when every view was found. After that the fields never change, and getRoot returns the same root
 * that was bound.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.round.NewRoundImageView;

/**
 * Instances come only from bind, because the constructor is private. Each public field is final
 * and set once there, which is why all of them can be marked non-null.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot. It is typed as LinearLayout because bind
   * casts the bound view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardPushSetting;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardTwo;

  /**
   * A ConstraintLayout Group, which changes the visibility of the views it references together
   * rather than holding children of its own.
   */
  @NonNull
  public final Group groupLogin;

  @NonNull
  public final NewRoundImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout layAbout;

  @NonNull
  public final FrameLayout layAccountBind;

  @NonNull
  public final FrameLayout layAccountDelete;

  @NonNull
  public final FrameLayout layAgreement;

  @NonNull
  public final LinearLayout layNickname;

  @NonNull
  public final FrameLayout layPremiumPlans;

  @NonNull
  public final FrameLayout layPrivacy;

  @NonNull
  public final FrameLayout layPushSetting;

  /**
   * Holds the binding of an included layout rather than a raw view, so callers reach the title
   * bar's children through this nested object.
   */
  @NonNull
  public final TitleBarBinding layTitle;

  @NonNull
  public final FrameLayout layUpdatePassword;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameWeak;

  @NonNull
  public final TextView tvUserid;

  /**
   * Only stores references; every lookup and null check has already happened in bind before this
   * runs.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull CardView cardOne, @NonNull CardView cardPushSetting, @NonNull CardView cardThree,
      @NonNull CardView cardTwo, @NonNull Group groupLogin, @NonNull NewRoundImageView ivAvatar,
      @NonNull ImageView ivIcon, @NonNull FrameLayout layAbout, @NonNull FrameLayout layAccountBind,
      @NonNull FrameLayout layAccountDelete, @NonNull FrameLayout layAgreement,
      @NonNull LinearLayout layNickname, @NonNull FrameLayout layPremiumPlans,
      @NonNull FrameLayout layPrivacy, @NonNull FrameLayout layPushSetting,
      @NonNull TitleBarBinding layTitle, @NonNull FrameLayout layUpdatePassword,
      @NonNull TextView tvNickname, @NonNull TextView tvNicknameWeak, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cardOne = cardOne;
    this.cardPushSetting = cardPushSetting;
    this.cardThree = cardThree;
    this.cardTwo = cardTwo;
    this.groupLogin = groupLogin;
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.layAbout = layAbout;
    this.layAccountBind = layAccountBind;
    this.layAccountDelete = layAccountDelete;
    this.layAgreement = layAgreement;
    this.layNickname = layNickname;
    this.layPremiumPlans = layPremiumPlans;
    this.layPrivacy = layPrivacy;
    this.layPushSetting = layPushSetting;
    this.layTitle = layTitle;
    this.layUpdatePassword = layUpdatePassword;
    this.tvNickname = tvNickname;
    this.tvNicknameWeak = tvNicknameWeak;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. This makes the
    // call return the layout's own root, which bind needs, instead of the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      // Each step writes id before searching so the error can name it. For example, if tv_nickname
      // and tv_userid were both absent, the chain stops at tv_nickname and only that name is
      // reported.
      id = R.id.btn_logout;
      // The result's type comes from the assignment target, so a view with this id of an
      // incompatible class fails with ClassCastException rather than at the null check.
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.card_one;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_push_setting;
      CardView cardPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (cardPushSetting == null) {
        break missingId;
      }

      id = R.id.card_three;
      CardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = R.id.card_two;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.group_login;
      Group groupLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupLogin == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      NewRoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lay_about;
      FrameLayout layAbout = ViewBindings.findChildViewById(rootView, id);
      if (layAbout == null) {
        break missingId;
      }

      id = R.id.lay_account_bind;
      FrameLayout layAccountBind = ViewBindings.findChildViewById(rootView, id);
      if (layAccountBind == null) {
        break missingId;
      }

      id = R.id.lay_account_delete;
      FrameLayout layAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (layAccountDelete == null) {
        break missingId;
      }

      id = R.id.lay_agreement;
      FrameLayout layAgreement = ViewBindings.findChildViewById(rootView, id);
      if (layAgreement == null) {
        break missingId;
      }

      id = R.id.lay_nickname;
      LinearLayout layNickname = ViewBindings.findChildViewById(rootView, id);
      if (layNickname == null) {
        break missingId;
      }

      id = R.id.lay_premium_plans;
      FrameLayout layPremiumPlans = ViewBindings.findChildViewById(rootView, id);
      if (layPremiumPlans == null) {
        break missingId;
      }

      id = R.id.lay_privacy;
      FrameLayout layPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layPrivacy == null) {
        break missingId;
      }

      id = R.id.lay_push_setting;
      FrameLayout layPushSetting = ViewBindings.findChildViewById(rootView, id);
      if (layPushSetting == null) {
        break missingId;
      }

      id = R.id.lay_title;
      // Fetched as a plain View because it is the root of an included layout, then handed to
      // TitleBarBinding.bind.
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      // Only the binding object built here reaches the constructor; the raw layTitle view is not
      // kept.
      TitleBarBinding binding_layTitle = TitleBarBinding.bind(layTitle);

      id = R.id.lay_update_password;
      FrameLayout layUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (layUpdatePassword == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_nickname_weak;
      TextView tvNicknameWeak = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameWeak == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The root is cast to LinearLayout, so
      // binding a tree whose root is another class throws ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, cardOne,
          cardPushSetting, cardThree, cardTwo, groupLogin, ivAvatar, ivIcon, layAbout,
          layAccountBind, layAccountDelete, layAgreement, layNickname, layPremiumPlans, layPrivacy,
          layPushSetting, binding_layTitle, layUpdatePassword, tvNickname, tvNicknameWeak,
          tvUserid);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
