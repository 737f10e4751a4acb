/*
 * Wraps the item_message_notification layout: inflate parses the layout and hands its root to
 * bind, which finds eight child views by id and stores them in final fields, so callers reach each
 * child without repeated lookups. The holder does not change after construction, and getRoot
 * returns the same ConstraintLayout it was built with. If the root is not a ConstraintLayout, or
 * any of the eight ids is absent, bind throws rather than returning a partly filled holder.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ItemMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so callers can
   * show or hide those views together through this one field.
   */
  @NonNull
  public final Group gButton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView messagePoint;

  @NonNull
  public final Button tvButton;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Private, so an instance can only come from bind, after all eight lookups returned non-null
   * views.
   */
  private ItemMessageNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull Group gButton,
      @NonNull ImageView ivIcon, @NonNull ImageView messagePoint, @NonNull Button tvButton,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.gButton = gButton;
    this.ivIcon = ivIcon;
    this.messagePoint = messagePoint;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes are not turned into LayoutParams and the
   * view stays detached until the caller adds it.
   */
  @NonNull
  public static ItemMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root instead of the parent,
    // yet still uses parent to build the root's LayoutParams; any attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.item_message_notification, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageNotificationBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in a fixed order, so when several views are absent the error names the first in
    // this order; for example, g_button is reported before iv_icon.
    missingId: {
      id = R.id.g_button;
      Group gButton = ViewBindings.findChildViewById(rootView, id);
      if (gButton == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.message_point;
      ImageView messagePoint = ViewBindings.findChildViewById(rootView, id);
      if (messagePoint == null) {
        break missingId;
      }

      id = R.id.tv_button;
      Button tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type ends in ClassCastException.
      return new ItemMessageNotificationBinding((ConstraintLayout) rootView, gButton, ivIcon,
          messagePoint, tvButton, tvContent, tvTime, tvTitle, vLine);
    }
    // Turns the numeric id into its resource name, so the message shows a readable name instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
