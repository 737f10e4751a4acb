/*
 * Binds the item_message_apply_detail layout, whose root is a ConstraintLayout, to nine typed
 * children: an avatar ImageView, a NewRoundImageView, a plain View and six TextViews. The root is
 * also exposed a second time as layRoot. bind looks each child up in a fixed order and builds the
 * holder only once all are present. The first missing id ends the lookups and is named in the
 * thrown NullPointerException. inflate builds the tree and then calls bind, so the same rule holds
 * for inflated and existing views.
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
import com.qualeria.aippt.widget.round.NewRoundImageView;

public final class ItemMessageApplyDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final NewRoundImageView ivTemplate;

  /**
   * Refers to the same object as rootView. bind sets it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  /**
   * Declared as a plain View, so any view class under the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvApplyLabel;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageApplyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull NewRoundImageView ivTemplate,
      @NonNull ConstraintLayout layRoot, @NonNull View line, @NonNull TextView tvApplyLabel,
      @NonNull TextView tvApplyTitle, @NonNull TextView tvDateTime, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTemplate = ivTemplate;
    this.layRoot = layRoot;
    this.line = line;
    this.tvApplyLabel = tvApplyLabel;
    this.tvApplyTitle = tvApplyTitle;
    this.tvDateTime = tvDateTime;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView rather than by the inflater. Inflating with attach true would
    // return the parent, not the item root that bind expects.
    View root = inflater.inflate(R.layout.item_message_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageApplyDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_template;
      NewRoundImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      // The root cannot be found among its own children, so it is taken by casting rootView. No
      // lookup happens here, so id keeps R.id.iv_template until the next step.
      ConstraintLayout layRoot = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_apply_label;
      TextView tvApplyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyLabel == null) {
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

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMessageApplyDetailBinding((ConstraintLayout) rootView, ivAvatar, ivTemplate,
          layRoot, line, tvApplyLabel, tvApplyTitle, tvDateTime, tvMessage, tvName, tvTitle);
    }
    // Example: if tv_date_time is absent but every view before it exists, id holds
    // R.id.tv_date_time here. The message then ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
