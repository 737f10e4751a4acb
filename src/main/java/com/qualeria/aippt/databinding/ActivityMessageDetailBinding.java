/*
 * Binds the activity_message_detail layout. It holds agree and reject buttons, a card, a status
 * TextView and two included sub-layouts: the title bar and the message content. The static inflate
 * methods build the view tree and pass its root to bind. bind looks up six IDs in a fixed order
 * and wraps the two included views in their own binding classes. It constructs the binding only
 * after every lookup has succeeded; otherwise it throws with the name of the first absent ID.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TitleBarBinding layTitle;

  @NonNull
  public final ItemMessageApplyDetailBinding messageContent;

  @NonNull
  public final TextView tvApplyStatus;

  /**
   * Only bind calls this, after each argument has been found, so the non-null annotations hold for
   * every instance.
   */
  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgree, @NonNull Button btnReject, @NonNull CardView cardView,
      @NonNull TitleBarBinding layTitle, @NonNull ItemMessageApplyDetailBinding messageContent,
      @NonNull TextView tvApplyStatus) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnReject = btnReject;
    this.cardView = cardView;
    this.layTitle = layTitle;
    this.messageContent = messageContent;
    this.tvApplyStatus = tvApplyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. With attachToParent true, the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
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

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lay_title;
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_layTitle = TitleBarBinding.bind(layTitle);

      id = R.id.message_content;
      // message_content is looked up as a plain View and checked before
      // ItemMessageApplyDetailBinding.bind wraps it. A missing include is therefore reported by
      // its own ID here.
      View messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }
      ItemMessageApplyDetailBinding binding_messageContent = ItemMessageApplyDetailBinding.bind(messageContent);

      id = R.id.tv_apply_status;
      TextView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout at the top of the layout a precondition of bind.
      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, btnAgree, btnReject,
          cardView, binding_layTitle, binding_messageContent, tvApplyStatus);
    }
    // For example, with btn_agree and btn_reject present but card_view absent, id was last set to
    // R.id.card_view. The message then carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
