/*
 * A view binding for the activity_account_bind layout: a root LinearLayout holding a card, a title
 * bar and five account rows, each row with text views for its actions. inflate builds the tree and
 * hands it to bind, which looks up all seventeen child views in turn and wraps the included title
 * bar in TitleBarBinding. The first id that is not found stops the lookup with a
 * NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityAccountBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * These are the container rows, one for each account type; the actions for each row are the text
   * views further down.
   */
  @NonNull
  public final LinearLayout layApple;

  @NonNull
  public final LinearLayout layEmail;

  @NonNull
  public final LinearLayout layPhone;

  @NonNull
  public final LinearLayout layQq;

  /**
   * The included title bar is exposed as its own binding rather than as a plain View.
   */
  @NonNull
  public final TitleBarBinding layTitle;

  @NonNull
  public final LinearLayout layWechat;

  /**
   * The apple, qq and wechat rows each have a bind and an unbind text view, while the email and
   * phone rows have bind and change instead.
   */
  @NonNull
  public final TextView tvAppleBind;

  @NonNull
  public final TextView tvAppleUnbind;

  @NonNull
  public final TextView tvEmailBind;

  @NonNull
  public final TextView tvEmailChange;

  @NonNull
  public final TextView tvPhoneBind;

  @NonNull
  public final TextView tvPhoneChange;

  @NonNull
  public final TextView tvQqBind;

  @NonNull
  public final TextView tvQqUnbind;

  @NonNull
  public final TextView tvWechatBind;

  @NonNull
  public final TextView tvWechatUnbind;

  /**
   * The constructor is private and called only from bind, after every lookup has succeeded, so no
   * field is ever null.
   */
  private ActivityAccountBindBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout layApple, @NonNull LinearLayout layEmail,
      @NonNull LinearLayout layPhone, @NonNull LinearLayout layQq, @NonNull TitleBarBinding layTitle,
      @NonNull LinearLayout layWechat, @NonNull TextView tvAppleBind,
      @NonNull TextView tvAppleUnbind, @NonNull TextView tvEmailBind,
      @NonNull TextView tvEmailChange, @NonNull TextView tvPhoneBind,
      @NonNull TextView tvPhoneChange, @NonNull TextView tvQqBind, @NonNull TextView tvQqUnbind,
      @NonNull TextView tvWechatBind, @NonNull TextView tvWechatUnbind) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layApple = layApple;
    this.layEmail = layEmail;
    this.layPhone = layPhone;
    this.layQq = layQq;
    this.layTitle = layTitle;
    this.layWechat = layWechat;
    this.tvAppleBind = tvAppleBind;
    this.tvAppleUnbind = tvAppleUnbind;
    this.tvEmailBind = tvEmailBind;
    this.tvEmailChange = tvEmailChange;
    this.tvPhoneBind = tvPhoneBind;
    this.tvPhoneChange = tvPhoneChange;
    this.tvQqBind = tvQqBind;
    this.tvQqUnbind = tvQqUnbind;
    this.tvWechatBind = tvWechatBind;
    this.tvWechatUnbind = tvWechatUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching is done with addView below, which
    // fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The lookups run in the alphabetical order of the id names. If several views are missing, the
    // one reported is the first in that order, because id is set before each lookup.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lay_apple;
      LinearLayout layApple = ViewBindings.findChildViewById(rootView, id);
      if (layApple == null) {
        break missingId;
      }

      id = R.id.lay_email;
      LinearLayout layEmail = ViewBindings.findChildViewById(rootView, id);
      if (layEmail == null) {
        break missingId;
      }

      id = R.id.lay_phone;
      LinearLayout layPhone = ViewBindings.findChildViewById(rootView, id);
      if (layPhone == null) {
        break missingId;
      }

      id = R.id.lay_qq;
      LinearLayout layQq = ViewBindings.findChildViewById(rootView, id);
      if (layQq == null) {
        break missingId;
      }

      id = R.id.lay_title;
      // The included view is fetched as a plain View and wrapped only after the null check, so a
      // missing title bar is reported by its id like any other view.
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_layTitle = TitleBarBinding.bind(layTitle);

      id = R.id.lay_wechat;
      LinearLayout layWechat = ViewBindings.findChildViewById(rootView, id);
      if (layWechat == null) {
        break missingId;
      }

      id = R.id.tv_apple_bind;
      TextView tvAppleBind = ViewBindings.findChildViewById(rootView, id);
      if (tvAppleBind == null) {
        break missingId;
      }

      id = R.id.tv_apple_unbind;
      TextView tvAppleUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvAppleUnbind == null) {
        break missingId;
      }

      id = R.id.tv_email_bind;
      TextView tvEmailBind = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailBind == null) {
        break missingId;
      }

      id = R.id.tv_email_change;
      TextView tvEmailChange = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailChange == null) {
        break missingId;
      }

      id = R.id.tv_phone_bind;
      TextView tvPhoneBind = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneBind == null) {
        break missingId;
      }

      id = R.id.tv_phone_change;
      TextView tvPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneChange == null) {
        break missingId;
      }

      id = R.id.tv_qq_bind;
      TextView tvQqBind = ViewBindings.findChildViewById(rootView, id);
      if (tvQqBind == null) {
        break missingId;
      }

      id = R.id.tv_qq_unbind;
      TextView tvQqUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvQqUnbind == null) {
        break missingId;
      }

      id = R.id.tv_wechat_bind;
      TextView tvWechatBind = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatBind == null) {
        break missingId;
      }

      id = R.id.tv_wechat_unbind;
      TextView tvWechatUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatUnbind == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; the argument order follows the
      // constructor, not the layout.
      return new ActivityAccountBindBinding((LinearLayout) rootView, cardView, layApple, layEmail,
          layPhone, layQq, binding_layTitle, layWechat, tvAppleBind, tvAppleUnbind, tvEmailBind,
          tvEmailChange, tvPhoneBind, tvPhoneChange, tvQqBind, tvQqUnbind, tvWechatBind,
          tvWechatUnbind);
    }
    // Reached only through a break, so id is the missing view's id, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
