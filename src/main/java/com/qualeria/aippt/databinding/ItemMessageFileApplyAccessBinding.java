/*
 * Binds the item_message_file_apply_access layout, which has a CardView root, to seventeen typed
 * views. They are two Buttons, two Flow helpers, three image views, two LinearLayouts, a plain
 * View, six TextViews, and the root again as layRoot. bind looks up sixteen children in a fixed
 * order and constructs the holder only once each has been found. The first null result ends the
 * search, and the exception names that id. inflate creates the tree, adds it to the parent on
 * request and calls bind.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.round.NewRoundImageView;

public final class ItemMessageFileApplyAccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnReject;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. The view under the
   * flow id must be a Flow, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final Flow flowTitle;

  @NonNull
  public final ImageView ivFileImage;

  @NonNull
  public final NewRoundImageView ivIcon;

  @NonNull
  public final LinearLayout layApplyFile;

  @NonNull
  public final LinearLayout layOpr;

  /**
   * Same object as rootView, typed as CardView. bind obtains it by casting, not by id.
   */
  @NonNull
  public final CardView layRoot;

  @NonNull
  public final View line;

  /**
   * Declared as ImageView, so the view under message_point may be any ImageView subclass.
   */
  @NonNull
  public final ImageView messagePoint;

  @NonNull
  public final TextView tvApplyMessage;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectDetail;

  private ItemMessageFileApplyAccessBinding(@NonNull CardView rootView, @NonNull Button btnAgree,
      @NonNull Button btnReject, @NonNull Flow flow, @NonNull Flow flowTitle,
      @NonNull ImageView ivFileImage, @NonNull NewRoundImageView ivIcon,
      @NonNull LinearLayout layApplyFile, @NonNull LinearLayout layOpr, @NonNull CardView layRoot,
      @NonNull View line, @NonNull ImageView messagePoint, @NonNull TextView tvApplyMessage,
      @NonNull TextView tvApplyStatus, @NonNull TextView tvApplyTitle, @NonNull TextView tvFileName,
      @NonNull TextView tvName, @NonNull TextView tvSelectDetail) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.flow = flow;
    this.flowTitle = flowTitle;
    this.ivFileImage = ivFileImage;
    this.ivIcon = ivIcon;
    this.layApplyFile = layApplyFile;
    this.layOpr = layOpr;
    this.layRoot = layRoot;
    this.line = line;
    this.messagePoint = messagePoint;
    this.tvApplyMessage = tvApplyMessage;
    this.tvApplyStatus = tvApplyStatus;
    this.tvApplyTitle = tvApplyTitle;
    this.tvFileName = tvFileName;
    this.tvName = tvName;
    this.tvSelectDetail = tvSelectDetail;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFileApplyAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFileApplyAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent, so the root is added with addView
    // afterwards, and the new item root is what reaches bind.
    View root = inflater.inflate(R.layout.item_message_file_apply_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFileApplyAccessBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.flow_title;
      Flow flowTitle = ViewBindings.findChildViewById(rootView, id);
      if (flowTitle == null) {
        break missingId;
      }

      id = R.id.iv_file_image;
      ImageView ivFileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFileImage == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      NewRoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lay_apply_file;
      LinearLayout layApplyFile = ViewBindings.findChildViewById(rootView, id);
      if (layApplyFile == null) {
        break missingId;
      }

      id = R.id.lay_opr;
      LinearLayout layOpr = ViewBindings.findChildViewById(rootView, id);
      if (layOpr == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root itself is obtained by cast. id
      // is not updated and still holds R.id.lay_opr.
      CardView layRoot = (CardView) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message_point;
      ImageView messagePoint = ViewBindings.findChildViewById(rootView, id);
      if (messagePoint == null) {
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

      id = R.id.tv_select_detail;
      TextView tvSelectDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDetail == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and layRoot end up as the
      // same CardView.
      return new ItemMessageFileApplyAccessBinding((CardView) rootView, btnAgree, btnReject, flow,
          flowTitle, ivFileImage, ivIcon, layApplyFile, layOpr, layRoot, line, messagePoint,
          tvApplyMessage, tvApplyStatus, tvApplyTitle, tvFileName, tvName, tvSelectDetail);
    }
    // Example: if every view through tv_apply_status exists but tv_apply_title does not, the block
    // is left with id equal to R.id.tv_apply_title. getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
