/*
 * Holds final references to the views of the layout_bind tree: a title bar, row containers, and
 * the text views for titles, numbers, statuses and unbind actions. Callers use these references
 * instead of calling findViewById themselves. Both inflate overloads inflate R.layout.layout_bind
 * and pass the root to bind. bind resolves every required child by id in a fixed order and builds
 * the object through the private constructor. bind can also be called alone on a tree that was
 * inflated elsewhere. All fields are set once, so an instance describes exactly one view tree.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.view.CommonTitleBar;

public final class LayoutBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appleNo;

  @NonNull
  public final TextView appleUnbind;

  @NonNull
  public final TextView bindAppleTitle;

  @NonNull
  public final TextView bindEmailNo;

  @NonNull
  public final TextView bindEmailTitle;

  @NonNull
  public final TextView bindPhoneNo;

  @NonNull
  public final TextView bindQqTitle;

  @NonNull
  public final TextView bindWechatTitle;

  @NonNull
  public final TextView emailStatus;

  @NonNull
  public final TextView phoneBindStatus;

  @NonNull
  public final TextView qqNo;

  @NonNull
  public final TextView qqUnbind;

  @NonNull
  public final RelativeLayout rlApple;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final TextView wechatNo;

  @NonNull
  public final TextView wechatUnbind;

  /**
   * The constructor is private, so instances only come from bind, after every reference has been
   * checked for null. The constructor does no checks of its own.
   */
  private LayoutBindBinding(@NonNull LinearLayout rootView, @NonNull TextView appleNo,
      @NonNull TextView appleUnbind, @NonNull TextView bindAppleTitle,
      @NonNull TextView bindEmailNo, @NonNull TextView bindEmailTitle,
      @NonNull TextView bindPhoneNo, @NonNull TextView bindQqTitle,
      @NonNull TextView bindWechatTitle, @NonNull TextView emailStatus,
      @NonNull TextView phoneBindStatus, @NonNull TextView qqNo, @NonNull TextView qqUnbind,
      @NonNull RelativeLayout rlApple, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlQq,
      @NonNull RelativeLayout rlWechat, @NonNull CommonTitleBar titlebar,
      @NonNull TextView wechatNo, @NonNull TextView wechatUnbind) {
    this.rootView = rootView;
    this.appleNo = appleNo;
    this.appleUnbind = appleUnbind;
    this.bindAppleTitle = bindAppleTitle;
    this.bindEmailNo = bindEmailNo;
    this.bindEmailTitle = bindEmailTitle;
    this.bindPhoneNo = bindPhoneNo;
    this.bindQqTitle = bindQqTitle;
    this.bindWechatTitle = bindWechatTitle;
    this.emailStatus = emailStatus;
    this.phoneBindStatus = phoneBindStatus;
    this.qqNo = qqNo;
    this.qqUnbind = qqUnbind;
    this.rlApple = rlApple;
    this.rlEmail = rlEmail;
    this.rlPhone = rlPhone;
    this.rlQq = rlQq;
    this.rlWechat = rlWechat;
    this.titlebar = titlebar;
    this.wechatNo = wechatNo;
    this.wechatUnbind = wechatUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has nothing to build layout params from. The root's
    // layout attributes in the XML are not applied until the view is added to a container with its
    // own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root, not the
    // parent. The parent still supplies matching layout params, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_bind, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static LayoutBindBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each failed lookup breaks out of the labeled block, past the return, to the error path. id
    // always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    missingId: {
      // The checks run in this order and stop at the first miss. If the first and last lookups
      // would both fail, only the first id is reported.
      id = R.id.apple_no;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. It returns null when no view has the id.
      TextView appleNo = ViewBindings.findChildViewById(rootView, id);
      if (appleNo == null) {
        break missingId;
      }

      id = R.id.apple_unbind;
      TextView appleUnbind = ViewBindings.findChildViewById(rootView, id);
      if (appleUnbind == null) {
        break missingId;
      }

      id = R.id.bind_apple_title;
      TextView bindAppleTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindAppleTitle == null) {
        break missingId;
      }

      id = R.id.bind_email_no;
      TextView bindEmailNo = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailNo == null) {
        break missingId;
      }

      id = R.id.bind_email_title;
      TextView bindEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailTitle == null) {
        break missingId;
      }

      id = R.id.bind_phone_no;
      TextView bindPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneNo == null) {
        break missingId;
      }

      id = R.id.bind_qq_title;
      TextView bindQqTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindQqTitle == null) {
        break missingId;
      }

      id = R.id.bind_wechat_title;
      TextView bindWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindWechatTitle == null) {
        break missingId;
      }

      id = R.id.email_status;
      TextView emailStatus = ViewBindings.findChildViewById(rootView, id);
      if (emailStatus == null) {
        break missingId;
      }

      id = R.id.phone_bind_status;
      TextView phoneBindStatus = ViewBindings.findChildViewById(rootView, id);
      if (phoneBindStatus == null) {
        break missingId;
      }

      id = R.id.qq_no;
      TextView qqNo = ViewBindings.findChildViewById(rootView, id);
      if (qqNo == null) {
        break missingId;
      }

      id = R.id.qq_unbind;
      TextView qqUnbind = ViewBindings.findChildViewById(rootView, id);
      if (qqUnbind == null) {
        break missingId;
      }

      id = R.id.rl_apple;
      RelativeLayout rlApple = ViewBindings.findChildViewById(rootView, id);
      if (rlApple == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_qq;
      RelativeLayout rlQq = ViewBindings.findChildViewById(rootView, id);
      if (rlQq == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.titlebar;
      // The generic result is assigned to CommonTitleBar, so a view of another class under this id
      // throws a ClassCastException here, before the null check.
      CommonTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.wechat_no;
      TextView wechatNo = ViewBindings.findChildViewById(rootView, id);
      if (wechatNo == null) {
        break missingId;
      }

      id = R.id.wechat_unbind;
      TextView wechatUnbind = ViewBindings.findChildViewById(rootView, id);
      if (wechatUnbind == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null.
      return new LayoutBindBinding((LinearLayout) rootView, appleNo, appleUnbind, bindAppleTitle,
          bindEmailNo, bindEmailTitle, bindPhoneNo, bindQqTitle, bindWechatTitle, emailStatus,
          phoneBindStatus, qqNo, qqUnbind, rlApple, rlEmail, rlPhone, rlQq, rlWechat, titlebar,
          wechatNo, wechatUnbind);
    }
    // getResourceName gives the full "package:type/entry" form, so the message ends in something
    // like ":id/entry". The exception surfaces a layout that is out of step with this class at
    // bind time, not at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
