/*
 * Gathers the views of fragment_mine into one typed holder. They include avatar and nickname
 * widgets, several image views and text entries, a LinearLayout, a status-bar Placeholder, a
 * Banner, a recycler view, and a nested binding for the included banner layout. Inflation ends in
 * bind, which looks up twenty-eight ids under the root in a fixed order and wraps the banner_view
 * include in its own binding. bind throws on the first id that has no view; it builds the holder
 * only when all twenty-eight are present.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import com.youth.banner.Banner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding for fragment_mine, with the views its callers (MineFragment.kt, MineFragment.kt, MineV2Fragment.kt) read.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the fragment_mine tree, handed back by getRoot; bind requires it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever widget carries the background id is accepted.
   */
  @NonNull
  public final View background;

  /**
   * Nested binding created from the view found under banner_view, giving typed access to that
   * included layout's children.
   */
  @NonNull
  public final LayoutBannerViewBinding bannerView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarVip;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivStudentConfirm;

  @NonNull
  public final LinearLayout llIconContainer;

  /**
   * Stores the ConstraintLayout Placeholder found under ph_status_bar; this class does not set its
   * content.
   */
  @NonNull
  public final Placeholder phStatusBar;

  @NonNull
  public final BaseEpoxyRecyclerView rvMyWorks;

  @NonNull
  public final TextView tvAppScore;

  @NonNull
  public final TextView tvCoupon;

  /**
   * Filled from the view with id tv_service_help, not an id matching the field name, so renaming
   * either side needs care.
   */
  @NonNull
  public final TextView tvDorteRix;

  @NonNull
  public final TextView tvExchangeMember;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStudentConfirm;

  @NonNull
  public final TextView tvUnreadPoint;

  @NonNull
  public final TextView tvUserid;

  /**
   * Banner widget from the com.youth.banner library; this field and the five after it are looked
   * up last in bind, after tv_userid.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final View layUserInfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvTodayNum;

  @NonNull
  public final TextView tvUserType;

  /**
   * The parameter order is the lookup order in bind; the assignments below run in a different
   * order, which has no effect since each field is set once.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull View background, @NonNull LayoutBannerViewBinding bannerView, @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarVip, @NonNull ImageView ivCopyLink, @NonNull ImageView ivMessage, @NonNull ImageView ivScanCode, @NonNull ImageView ivStudentConfirm, @NonNull LinearLayout llIconContainer, @NonNull Placeholder phStatusBar, @NonNull BaseEpoxyRecyclerView rvMyWorks, @NonNull TextView tvAppScore, @NonNull TextView tvCoupon, @NonNull TextView tvDorteRix, @NonNull TextView tvExchangeMember, @NonNull TextView tvFeedback, @NonNull TextView tvNickname, @NonNull TextView tvReport, @NonNull TextView tvSetting, @NonNull TextView tvStudentConfirm, @NonNull TextView tvUnreadPoint, @NonNull TextView tvUserid, @NonNull Banner banner, @NonNull View layUserInfo, @NonNull TextView tvDesc, @NonNull TextView tvOpenVip, @NonNull TextView tvTodayNum, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.banner = banner;
    this.layUserInfo = layUserInfo;
    this.tvDesc = tvDesc;
    this.tvOpenVip = tvOpenVip;
    this.tvTodayNum = tvTodayNum;
    this.tvUserType = tvUserType;
    this.background = background;
    this.bannerView = bannerView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarVip = ivAvatarVip;
    this.ivCopyLink = ivCopyLink;
    this.ivMessage = ivMessage;
    this.ivScanCode = ivScanCode;
    this.ivStudentConfirm = ivStudentConfirm;
    this.llIconContainer = llIconContainer;
    this.phStatusBar = phStatusBar;
    this.rvMyWorks = rvMyWorks;
    this.tvAppScore = tvAppScore;
    this.tvCoupon = tvCoupon;
    this.tvDorteRix = tvDorteRix;
    this.tvExchangeMember = tvExchangeMember;
    this.tvFeedback = tvFeedback;
    this.tvNickname = tvNickname;
    this.tvReport = tvReport;
    this.tvSetting = tvSetting;
    this.tvStudentConfirm = tvStudentConfirm;
    this.tvUnreadPoint = tvUnreadPoint;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_mine using parent only for layout params, then attaches by addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; across twenty-eight sequential lookups it is the
    // only record of which one failed.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.banner_view;
      // The include is found as a plain View first, so a missing include breaks out with id still
      // R.id.banner_view before its nested binding is built.
      View view_bannerView = ViewBindings.findChildViewById(rootView, id);
      if (view_bannerView == null) {
        break missingId;
      }
      LayoutBannerViewBinding bannerView = LayoutBannerViewBinding.bind(view_bannerView);

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_vip;
      ImageView ivAvatarVip = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarVip == null) {
        break missingId;
      }

      id = R.id.iv_copy_link;
      ImageView ivCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = R.id.iv_student_confirm;
      ImageView ivStudentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentConfirm == null) {
        break missingId;
      }

      id = R.id.ll_icon_container;
      LinearLayout llIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIconContainer == null) {
        break missingId;
      }

      id = R.id.ph_status_bar;
      Placeholder phStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (phStatusBar == null) {
        break missingId;
      }

      id = R.id.rv_my_works;
      BaseEpoxyRecyclerView rvMyWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvMyWorks == null) {
        break missingId;
      }

      id = R.id.tv_app_score;
      TextView tvAppScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAppScore == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_service_help;
      // If this lookup fails, the message reports tv_service_help, the id, not the field name
      // tvDorteRix.
      TextView tvDorteRix = ViewBindings.findChildViewById(rootView, id);
      if (tvDorteRix == null) {
        break missingId;
      }

      id = R.id.tv_exchange_member;
      TextView tvExchangeMember = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeMember == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_student_confirm;
      TextView tvStudentConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentConfirm == null) {
        break missingId;
      }

      id = R.id.tv_unread_point;
      TextView tvUnreadPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadPoint == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.banner;
      // Banner is assigned without a cast because findChildViewById infers its return type; a view
      // of another class under this id would throw a ClassCastException here.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.lay_user_info;
      View layUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_today_num;
      TextView tvTodayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNum == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter list; many share the TextView
      // type, so a swapped pair would compile yet bind the wrong views.
      return new FragmentMineBinding((ConstraintLayout) rootView, background, bannerView, ivAvatar, ivAvatarVip, ivCopyLink, ivMessage, ivScanCode, ivStudentConfirm, llIconContainer, phStatusBar, rvMyWorks, tvAppScore, tvCoupon, tvDorteRix, tvExchangeMember, tvFeedback, tvNickname, tvReport, tvSetting, tvStudentConfirm, tvUnreadPoint, tvUserid, banner, layUserInfo, tvDesc, tvOpenVip, tvTodayNum, tvUserType);
    }
    // Example: if every view up to tv_today_num is found but tv_user_type is not, id is
    // R.id.tv_user_type, and getResourceName puts its full resource name into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
