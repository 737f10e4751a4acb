/*
 * Binds the fragment_message_permission layout, rooted in a LinearLayout, to typed references for
 * five child views plus a nested binding for the included lay_no_net view. bind resolves the ids
 * in a fixed order and wraps lay_no_net in LayoutNoNetBinding as soon as it is found. It then
 * builds the instance through the private constructor; the inflate overloads only create the root
 * and delegate to bind. A failed lookup throws with the resource name of that id.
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

public final class FragmentMessagePermissionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind's cast requires the layout root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding, not a view; the included view itself is reached through that binding's
   * getRoot.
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

  private FragmentMessagePermissionBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMessagePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; passing true would return the parent,
    // which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_message_permission, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagePermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.lay_no_net;
      View layNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layNoNet == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from LayoutNoNetBinding.bind leaves
      // this method uncaught, before ll_all_read or any later id is checked.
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

      // vLine is a plain View, so no type check can fail for v_line; only its absence breaks out.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMessagePermissionBinding((LinearLayout) rootView, binding_layNoNet,
          llAllRead, recyclerview, refreshLayout, tvAllRead, vLine);
    }
    // id still holds the lookup that failed; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
