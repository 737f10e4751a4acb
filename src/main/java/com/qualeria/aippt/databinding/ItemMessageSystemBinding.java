/*
 * Gives typed access to the ten child views of the item_message_system layout. These are two text
 * views named as agree and reject buttons, an icon, an inner view found by the lay_root id, and
 * texts for the apply message, status, title, date and time, file name and name. inflate builds
 * the tree, and bind looks up every child by id in a fixed order before the private constructor
 * stores them in final fields. A missing child stops binding with an exception instead of leaving
 * a null field.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for item_message_system, with the views its callers (MessageAdapter.kt) read.
 */
public final class ItemMessageSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so callers get only TextView methods on this control without a cast;
   * btnReject is typed the same way.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not the same object as rootView: this is a child found by the lay_root id, and it is typed as
   * a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View layRoot;

  @NonNull
  public final TextView tvApplyMessage;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvName;

  /**
   * Private so every instance passes through bind, which guarantees that all ten arguments are
   * non-null.
   */
  private ItemMessageSystemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAgree, @NonNull TextView btnReject, @NonNull ImageView ivIcon, @NonNull View layRoot, @NonNull TextView tvApplyMessage, @NonNull TextView tvApplyStatus, @NonNull TextView tvApplyTitle, @NonNull TextView tvDateTime, @NonNull TextView tvFileName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.ivIcon = ivIcon;
    this.layRoot = layRoot;
    this.tvApplyMessage = tvApplyMessage;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyTitle = tvApplyTitle;
    this.tvDateTime = tvDateTime;
    this.tvFileName = tvFileName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root in XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root; the optional addView below
    // is what attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSystemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit. Each step records its id first, so a break
    // leaves id pointing at the first missing view in this order, for example tv_apply_status if
    // every earlier lookup succeeded.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      TextView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lay_root;
      View layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.tv_apply_message;
      TextView tvApplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyMessage == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_apply_title;
      TextView tvApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemMessageSystemBinding((ConstraintLayout) rootView, btnAgree, btnReject, ivIcon, layRoot, tvApplyMessage, tvApplyStatus, tvApplyTitle, tvDateTime, tvFileName, tvName);
    }
    // Converts the int id into its full resource name, so the exception message says which view id
    // was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
