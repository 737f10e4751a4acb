/*
 * Binds the item_share_history_table layout to a holder with three text views, one each for a
 * register count, rewards and a user count, under a ConstraintLayout root. Both inflate overloads
 * end in bind. bind resolves the children by id in a fixed order and throws a NullPointerException
 * naming the first absent one, so a returned holder always has all fields set.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for item_share_history_table, with the views its callers (ShareHistoryDialog.kt) read.
 */
public final class ItemShareHistoryTableBinding implements ViewBinding {
  /**
   * The ConstraintLayout returned by getRoot; callers place this view, while the public fields are
   * views inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShowRegisterNum;

  @NonNull
  public final TextView tvShowRewards;

  @NonNull
  public final TextView tvShowUserNum;

  private ItemShareHistoryTableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvShowRegisterNum, @NonNull TextView tvShowRewards, @NonNull TextView tvShowUserNum) {
    this.rootView = rootView;
    this.tvShowRegisterNum = tvShowRegisterNum;
    this.tvShowRewards = tvShowRewards;
    this.tvShowUserNum = tvShowUserNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareHistoryTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareHistoryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. Attaching happens below, and only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_share_history_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareHistoryTableBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so breaking out leaves the failing id for the
    // error message. For example, if tv_show_register_num is found and tv_show_rewards is not, the
    // message names tv_show_rewards.
    missingId: {
      id = R.id.tv_show_register_num;
      TextView tvShowRegisterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRegisterNum == null) {
        break missingId;
      }

      id = R.id.tv_show_rewards;
      TextView tvShowRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRewards == null) {
        break missingId;
      }

      id = R.id.tv_show_user_num;
      TextView tvShowUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShowUserNum == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; it also requires the root to be a
      // ConstraintLayout.
      return new ItemShareHistoryTableBinding((ConstraintLayout) rootView, tvShowRegisterNum, tvShowRewards, tvShowUserNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
