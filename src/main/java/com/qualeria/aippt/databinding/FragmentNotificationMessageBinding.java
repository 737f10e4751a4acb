/*
 * Wraps the fragment_notification_message layout so its named views are reached as typed fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds each required view, wraps the included no-network layout in its own binding,
 * and fails with a NullPointerException naming the first absent id. Instances never change after
 * construction, and getRoot supplies the view to display.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for fragment_notification_message, with the views its callers (NotificationMessageFragment.kt) read.
 */
public final class FragmentNotificationMessageBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; the cast in bind means the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included no-network layout, so that layout's own views are read through
   * this field.
   */
  @NonNull
  public final LayoutNoNetBinding layNoNet;

  @NonNull
  public final View llAllRead;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAllRead;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of a returned
   * binding is ever null.
   */
  private FragmentNotificationMessageBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutNoNetBinding layNoNet, @NonNull View llAllRead, @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvAllRead) {
    this.rootView = rootView;
    this.layNoNet = layNoNet;
    this.llAllRead = llAllRead;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvAllRead = tvAllRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach flag, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while attaching is
    // done by hand below; passing true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding exactly the
    // id that was not found.
    missingId: {
      id = R.id.lay_no_net;
      View view_layNoNet = ViewBindings.findChildViewById(rootView, id);
      if (view_layNoNet == null) {
        break missingId;
      }
      LayoutNoNetBinding layNoNet = LayoutNoNetBinding.bind(view_layNoNet);

      id = R.id.ll_all_read;
      View llAllRead = ViewBindings.findChildViewById(rootView, id);
      if (llAllRead == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_read;
      TextView tvAllRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRead == null) {
        break missingId;
      }

      return new FragmentNotificationMessageBinding((ConstraintLayout) rootView, layNoNet, llAllRead, recyclerview, refreshLayout, tvAllRead);
    }
    // getResourceName gives the id in package:id/name form, so a missing TextView is reported by a
    // name ending in id/tv_all_read; only the first missing view in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
