/*
 * Binds the views of the system_message_permission layout to typed fields so screens can reach
 * them without repeated lookups. The inflate methods build the view tree and pass it to bind. bind
 * looks up each required child by ID, in a fixed order, and wraps the no-network include in its
 * own binding. The resulting object only holds those references and exposes the root LinearLayout
 * through getRoot.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class SystemMessagePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included no-network layout rather than a plain view, so its
   * children are reached through it.
   */
  @NonNull
  public final LayoutNoNetBinding layNoNet;

  @NonNull
  public final LinearLayoutCompat llAllRead;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvAllRead;

  @NonNull
  public final View vLine;

  private SystemMessagePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNoNetBinding layNoNet, @NonNull LinearLayoutCompat llAllRead,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvAllRead, @NonNull View vLine) {
    this.rootView = rootView;
    this.layNoNet = layNoNet;
    this.llAllRead = llAllRead;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvAllRead = tvAllRead;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessagePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is created without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemMessagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so the root is the layout's own
    // view rather than the parent that inflate returns when attaching; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.system_message_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemMessagePermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing, so one error path can report it.
    missingId: {
      id = R.id.lay_no_net;
      View layNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layNoNet == null) {
        break missingId;
      }
      // The included root is bound immediately, before the remaining lookups run.
      LayoutNoNetBinding binding_layNoNet = LayoutNoNetBinding.bind(layNoNet);

      id = R.id.ll_all_read;
      LinearLayoutCompat llAllRead = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView tvAllRead = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRead == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other view type throws
      // ClassCastException here.
      return new SystemMessagePermissionBinding((LinearLayout) rootView, binding_layNoNet,
          llAllRead, recyclerview, refreshLayout, tvAllRead, vLine);
    }
    // Converts the numeric ID into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
