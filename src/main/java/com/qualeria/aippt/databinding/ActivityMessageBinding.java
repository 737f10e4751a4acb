/*
 * Binds the activity_message layout. It holds a filter checkbox and radio group, a tab layout with
 * a ViewPager2, a RecyclerView inside a swipe-refresh layout, and two included sub-layouts wrapped
 * in their own binding classes. inflate produces the view tree and hands it to bind, which checks
 * every ID in a fixed order. bind either returns a fully populated binding or throws, naming the
 * first absent view. Callers reach each widget through the public final fields, and the root
 * ConstraintLayout through getRoot.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.qualeria.aippt.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbFilter;

  @NonNull
  public final TitleBarBinding layTitle;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbUnread;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final LayoutNoNetBinding layNoNet;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Private, so the only way in is through bind, which has already checked each argument for null.
   * The order of the assignments below does not matter, since each final field is set exactly
   * once.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbFilter,
      @NonNull TitleBarBinding layTitle, @NonNull RadioButton rbAll, @NonNull RadioButton rbUnread,
      @NonNull RadioGroup rgFilter, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager, @NonNull LayoutNoNetBinding layNoNet, @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layNoNet = layNoNet;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.cbFilter = cbFilter;
    this.layTitle = layTitle;
    this.rbAll = rbAll;
    this.rbUnread = rbUnread;
    this.rgFilter = rgFilter;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, as in the one-argument overload; it is passed only so the root gets
    // layout params. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cb_filter;
      CheckBox cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      id = R.id.lay_title;
      // Included layouts are first found as plain Views, so the null check runs before
      // TitleBarBinding.bind wraps them.
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_layTitle = TitleBarBinding.bind(layTitle);

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_unread;
      RadioButton rbUnread = ViewBindings.findChildViewById(rootView, id);
      if (rbUnread == null) {
        break missingId;
      }

      id = R.id.rg_filter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.lay_no_net;
      View layNoNetView = ViewBindings.findChildViewById(rootView, id);
      if (layNoNetView == null) {
        break missingId;
      }
      // Same pattern as lay_title: the included view is null-checked, then wrapped, so layNoNet
      // exposes its contents through LayoutNoNetBinding.
      LayoutNoNetBinding layNoNet = LayoutNoNetBinding.bind(layNoNetView);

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

      // Reached only when all ten lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityMessageBinding((ConstraintLayout) rootView, cbFilter, binding_layTitle,
          rbAll, rbUnread, rgFilter, tabLayout, viewpager, layNoNet, recyclerview, refreshLayout);
    }
    // If both rb_all and tab_layout were missing, only rb_all is reported, because the lookups
    // stop at the first failure and id keeps that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
