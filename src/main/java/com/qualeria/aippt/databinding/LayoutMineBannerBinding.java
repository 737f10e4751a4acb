/*
 * Gives typed access to the views of layout_mine_banner under a ConstraintLayout root. These
 * include the Flow and Placeholder ConstraintLayout helpers, a ViewPager with the ll_indicator
 * LinearLayout, a FrameLayout and several TextViews. bind resolves all twelve ids in a fixed order
 * and builds the holder only when every one is present. Both inflate overloads produce the root
 * and delegate to bind. Fields are final, so a binding keeps pointing at the same views for its
 * lifetime.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.qualeria.aippt.R;

public final class LayoutMineBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so subclass members are not available through this field without a cast.
   */
  @NonNull
  public final View background;

  /**
   * Flow and Placeholder are found by id like any other child, so they must sit under the root in
   * the layout or bind fails.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final TextView remainNum;

  @NonNull
  public final TextView remainNumDesc;

  @NonNull
  public final TextView todayNum;

  @NonNull
  public final TextView unlogin;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final ViewPager viewpager;

  private LayoutMineBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull Flow flow, @NonNull FrameLayout layout, @NonNull LinearLayout llIndicator,
      @NonNull TextView openVip, @NonNull Placeholder placeholder, @NonNull TextView remainNum,
      @NonNull TextView remainNumDesc, @NonNull TextView todayNum, @NonNull TextView unlogin,
      @NonNull TextView versionName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.background = background;
    this.flow = flow;
    this.layout = layout;
    this.llIndicator = llIndicator;
    this.openVip = openVip;
    this.placeholder = placeholder;
    this.remainNum = remainNum;
    this.remainNumDesc = remainNumDesc;
    this.todayNum = todayNum;
    this.unlogin = unlogin;
    this.versionName = versionName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the banner root instead of parent. The optional addView
    // below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_mine_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run top to bottom. The first one that returns null exits the block with id
    // still set to it, and the lookups after it never run.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.open_vip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.remain_num;
      TextView remainNum = ViewBindings.findChildViewById(rootView, id);
      if (remainNum == null) {
        break missingId;
      }

      id = R.id.remain_num_desc;
      TextView remainNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (remainNumDesc == null) {
        break missingId;
      }

      id = R.id.today_num;
      TextView todayNum = ViewBindings.findChildViewById(rootView, id);
      if (todayNum == null) {
        break missingId;
      }

      id = R.id.unlogin;
      TextView unlogin = ViewBindings.findChildViewById(rootView, id);
      if (unlogin == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all twelve views were found. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new LayoutMineBannerBinding((ConstraintLayout) rootView, background, flow, layout,
          llIndicator, openVip, placeholder, remainNum, remainNumDesc, todayNum, unlogin,
          versionName, viewpager);
    }
    // Example: if every view through open_vip is present but placeholder is not, id equals
    // R.id.placeholder here. The exception then names placeholder, even if remain_num and later
    // views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
