/*
 * Holds typed references to the views of the dialog_share_history layout, so callers avoid
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each required child by id, wraps the included table in its own binding and builds the
 * holder, whose fields are final. If a required view is absent, binding stops with an exception
 * that names that id.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding for dialog_share_history, with the views its callers (ShareHistoryDialog.kt) read.
 */
public final class DialogShareHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a layout with another
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built around the view found under include_share_table, giving typed access to
   * that included layout's own children.
   */
  @NonNull
  public final ItemShareHistoryTableBinding includeShareTable;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final BaseEpoxyRecyclerView rvShareHistory;

  private DialogShareHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ItemShareHistoryTableBinding includeShareTable, @NonNull ImageView ivClose, @NonNull SwipeRefreshLayout refreshLayout, @NonNull BaseEpoxyRecyclerView rvShareHistory) {
    this.rootView = rootView;
    this.includeShareTable = includeShareTable;
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rvShareHistory = rvShareHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params suited to it, but without attaching;
    // the root is added below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_share_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id holding the
    // first absent view; for example, with refresh_layout missing, id is R.id.refresh_layout and
    // the message below names it.
    missingId: {
      id = R.id.include_share_table;
      View view_includeShareTable = ViewBindings.findChildViewById(rootView, id);
      if (view_includeShareTable == null) {
        break missingId;
      }
      ItemShareHistoryTableBinding includeShareTable = ItemShareHistoryTableBinding.bind(view_includeShareTable);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_share_history;
      BaseEpoxyRecyclerView rvShareHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvShareHistory == null) {
        break missingId;
      }

      return new DialogShareHistoryBinding((ConstraintLayout) rootView, includeShareTable, ivClose, refreshLayout, rvShareHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
