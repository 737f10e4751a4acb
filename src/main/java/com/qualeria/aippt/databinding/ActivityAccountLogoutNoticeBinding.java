/*
 * Holds typed references to the ConstraintLayout root of R.layout.activity_account_logout_notice
 * and thirteen named parts of it. Eleven are plain views. The other two, lay_no_net and
 * title_bar_il, are found as plain views and then wrapped in their own binding classes,
 * LayoutNoNetBinding and TitleBarBinding. inflate hands the inflated tree to bind, which resolves
 * every id in order before the private constructor runs. bind throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityAccountLogoutNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final ConstraintLayout designBottomCon;

  @NonNull
  public final TextView designCountTv;

  @NonNull
  public final TextView designTitleTv;

  /**
   * Binding for the included layout with id lay_no_net; its views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutNoNetBinding layNoNet;

  @NonNull
  public final TextView loginOutCancelTv;

  @NonNull
  public final TextView loginOutTv;

  @NonNull
  public final TextView noVipTv;

  @NonNull
  public final TextView templateCountTv;

  @NonNull
  public final TextView templateTitleTv;

  /**
   * Binding for the included layout with id title_bar_il, built from the view found under that id.
   */
  @NonNull
  public final TitleBarBinding titleBarIl;

  @NonNull
  public final TextView titleContentTv;

  @NonNull
  public final TextView titleDeletedTv;

  private ActivityAccountLogoutNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contentRecycler, @NonNull ConstraintLayout designBottomCon,
      @NonNull TextView designCountTv, @NonNull TextView designTitleTv,
      @NonNull LayoutNoNetBinding layNoNet, @NonNull TextView loginOutCancelTv,
      @NonNull TextView loginOutTv, @NonNull TextView noVipTv, @NonNull TextView templateCountTv,
      @NonNull TextView templateTitleTv, @NonNull TitleBarBinding titleBarIl,
      @NonNull TextView titleContentTv, @NonNull TextView titleDeletedTv) {
    this.rootView = rootView;
    this.contentRecycler = contentRecycler;
    this.designBottomCon = designBottomCon;
    this.designCountTv = designCountTv;
    this.designTitleTv = designTitleTv;
    this.layNoNet = layNoNet;
    this.loginOutCancelTv = loginOutCancelTv;
    this.loginOutTv = loginOutTv;
    this.noVipTv = noVipTv;
    this.templateCountTv = templateCountTv;
    this.templateTitleTv = templateTitleTv;
    this.titleBarIl = titleBarIl;
    this.titleContentTv = titleContentTv;
    this.titleDeletedTv = titleDeletedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountLogoutNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountLogoutNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root. A parent still gives it
    // layout params, and attaching happens by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_logout_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountLogoutNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it holds the id that was not found and the
    // message below names it. Lookups after the failing one are skipped.
    missingId: {
      id = R.id.content_recycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.design_bottom_con;
      ConstraintLayout designBottomCon = ViewBindings.findChildViewById(rootView, id);
      if (designBottomCon == null) {
        break missingId;
      }

      id = R.id.design_count_tv;
      TextView designCountTv = ViewBindings.findChildViewById(rootView, id);
      if (designCountTv == null) {
        break missingId;
      }

      id = R.id.design_title_tv;
      TextView designTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (designTitleTv == null) {
        break missingId;
      }

      id = R.id.lay_no_net;
      // Found as a plain View; typed access comes from the nested binding created next.
      View layNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layNoNet == null) {
        break missingId;
      }
      // The nested bind runs on the included layout's own root, so its children are resolved
      // relative to that view, not to rootView.
      LayoutNoNetBinding binding_layNoNet = LayoutNoNetBinding.bind(layNoNet);

      id = R.id.login_out_cancel_tv;
      TextView loginOutCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (loginOutCancelTv == null) {
        break missingId;
      }

      id = R.id.login_out_tv;
      TextView loginOutTv = ViewBindings.findChildViewById(rootView, id);
      if (loginOutTv == null) {
        break missingId;
      }

      id = R.id.no_vip_tv;
      TextView noVipTv = ViewBindings.findChildViewById(rootView, id);
      if (noVipTv == null) {
        break missingId;
      }

      id = R.id.template_count_tv;
      TextView templateCountTv = ViewBindings.findChildViewById(rootView, id);
      if (templateCountTv == null) {
        break missingId;
      }

      id = R.id.template_title_tv;
      TextView templateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (templateTitleTv == null) {
        break missingId;
      }

      id = R.id.title_bar_il;
      View titleBarIl = ViewBindings.findChildViewById(rootView, id);
      if (titleBarIl == null) {
        break missingId;
      }
      // Wraps the view found under title_bar_il; the lookups for title_content_tv and
      // title_deleted_tv run only after this nested bind returns.
      TitleBarBinding binding_titleBarIl = TitleBarBinding.bind(titleBarIl);

      id = R.id.title_content_tv;
      TextView titleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (titleContentTv == null) {
        break missingId;
      }

      id = R.id.title_deleted_tv;
      TextView titleDeletedTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDeletedTv == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, go to the constructor; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityAccountLogoutNoticeBinding((ConstraintLayout) rootView, contentRecycler,
          designBottomCon, designCountTv, designTitleTv, binding_layNoNet, loginOutCancelTv,
          loginOutTv, noVipTv, templateCountTv, templateTitleTv, binding_titleBarIl, titleContentTv,
          titleDeletedTv);
    }
    // getResourceName turns the saved numeric id into a package:type/name string for the message,
    // for example one ending in id/no_vip_tv when that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
