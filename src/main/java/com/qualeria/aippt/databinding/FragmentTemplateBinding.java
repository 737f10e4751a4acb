/*
 * Binds fragment_template, the largest of these layouts, with sixteen typed view fields: a search
 * field, a filter panel, three lists, a refresh container, a status-bar placeholder and several
 * labels and icons. inflate always ends in bind, which runs the sixteen lookups in a fixed order
 * inside one labelled block. Any lookup that comes back empty breaks out to code that turns the
 * remembered id into a resource name and throws a NullPointerException. The included no-network
 * layout is wrapped by its own binding during the same pass. A successful bind returns an object
 * whose fields are all final and non-null.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for fragment_template, with the views its callers (TemplateFragment.kt, TemplateFragment.kt) read.
 */
public final class FragmentTemplateBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it, and bind requires the root to be a ConstraintLayout because
   * of the cast it performs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed only as View, so callers get no panel-specific methods without a cast of their own.
   */
  @NonNull
  public final View flowPanel;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final View layColor;

  /**
   * A nested binding built from the lay_no_net view; its inner views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final LayoutNoNetBinding layNoNet;

  /**
   * A ConstraintLayout Placeholder, which takes the place of another view in its constraint layout
   * rather than drawing content of its own.
   */
  @NonNull
  public final Placeholder phStatusBar;

  /**
   * recyclerview, rvPanel and rvPurpose are three separate RecyclerViews found under three
   * distinct ids.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPanel;

  @NonNull
  public final RecyclerView rvPurpose;

  @NonNull
  public final TextView tvBtnSearch;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvPanelTitle;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStyle;

  /**
   * Takes all sixteen views in field order; bind is its only caller and passes them only once all
   * were found.
   */
  private FragmentTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch, @NonNull View flowPanel, @NonNull ImageView ivClear, @NonNull ImageView ivColor, @NonNull View layColor, @NonNull LayoutNoNetBinding layNoNet, @NonNull Placeholder phStatusBar, @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvPanel, @NonNull RecyclerView rvPurpose, @NonNull TextView tvBtnSearch, @NonNull TextView tvColor, @NonNull TextView tvPanelTitle, @NonNull TextView tvSort, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flowPanel = flowPanel;
    this.ivClear = ivClear;
    this.ivColor = ivColor;
    this.layColor = layColor;
    this.layNoNet = layNoNet;
    this.phStatusBar = phStatusBar;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rvPanel = rvPanel;
    this.rvPurpose = rvPurpose;
    this.tvBtnSearch = tvBtnSearch;
    this.tvColor = tvColor;
    this.tvPanelTitle = tvPanelTitle;
    this.tvSort = tvSort;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the optional parent can supply layout params without
    // the inflater adding the view itself.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; the parent must then be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups share one exit: each assigns id first, so the code after the block always knows
    // which lookup failed.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flow_panel;
      View flowPanel = ViewBindings.findChildViewById(rootView, id);
      if (flowPanel == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.lay_color;
      View layColor = ViewBindings.findChildViewById(rootView, id);
      if (layColor == null) {
        break missingId;
      }

      // The included layout is first looked up as a plain View; only once it is found is it
      // wrapped in LayoutNoNetBinding, before the later ids are checked.
      id = R.id.lay_no_net;
      View view_layNoNet = ViewBindings.findChildViewById(rootView, id);
      if (view_layNoNet == null) {
        break missingId;
      }
      LayoutNoNetBinding layNoNet = LayoutNoNetBinding.bind(view_layNoNet);

      id = R.id.ph_status_bar;
      // The generic lookup is cast on assignment, so a view of another class under ph_status_bar
      // throws ClassCastException instead of the missing-id error.
      Placeholder phStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (phStatusBar == null) {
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

      id = R.id.rv_panel;
      RecyclerView rvPanel = ViewBindings.findChildViewById(rootView, id);
      if (rvPanel == null) {
        break missingId;
      }

      id = R.id.rv_purpose;
      RecyclerView rvPurpose = ViewBindings.findChildViewById(rootView, id);
      if (rvPurpose == null) {
        break missingId;
      }

      id = R.id.tv_btn_search;
      TextView tvBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSearch == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_panel_title;
      TextView tvPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPanelTitle == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // Only reached after all sixteen lookups succeeded, so none of the arguments is null.
      return new FragmentTemplateBinding((ConstraintLayout) rootView, etSearch, flowPanel, ivClear, ivColor, layColor, layNoNet, phStatusBar, recyclerview, refreshLayout, rvPanel, rvPurpose, tvBtnSearch, tvColor, tvPanelTitle, tvSort, tvStyle);
    }
    // Only the first missing id in the order above is named, in package:id/name form; later
    // missing views go unreported until that one is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
