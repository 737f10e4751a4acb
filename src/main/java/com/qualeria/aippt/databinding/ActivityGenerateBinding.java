/*
 * Holds typed references to the views of the activity_generate layout, so callers reach each
 * widget through a field instead of looking it up by id. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up every required id in a fixed order, wraps two
 * included layouts in their own binding objects and passes everything to the private constructor.
 * Fields are set once and never change, and a missing view makes bind throw rather than return a
 * partly filled object.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.loading.LoadingIndicatorView;

/**
 * Instances come only from bind, because the constructor is private; getRoot fulfils the
 * ViewBinding contract.
 */
public final class ActivityGenerateBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is the same object that the public field main holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flowOpr;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final LinearLayout layImageSource;

  @NonNull
  public final FrameLayout layLoading;

  @NonNull
  public final FrameLayout layMask;

  /**
   * Typed as LayoutNoNetBinding: bind builds it from the view with id lay_no_net instead of
   * storing that view itself.
   */
  @NonNull
  public final LayoutNoNetBinding layNoNet;

  @NonNull
  public final FrameLayout layOperateMenu;

  /**
   * Like layNoNet, this holds a TitleBarBinding that bind builds from the view with id lay_title.
   */
  @NonNull
  public final TitleBarBinding layTitle;

  @NonNull
  public final LoadingIndicatorView loadingView;

  /**
   * Not a child lookup: bind fills this by casting rootView itself, so it always equals the
   * private root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBtnTxt;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvGenerateHint;

  @NonNull
  public final TextView tvImageSource;

  @NonNull
  public final TextView tvLoadingContent;

  @NonNull
  public final TextView tvSwitch;

  private ActivityGenerateBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flowOpr,
      @NonNull Group groupLoading, @NonNull LinearLayout layButton,
      @NonNull LinearLayout layImageSource, @NonNull FrameLayout layLoading,
      @NonNull FrameLayout layMask, @NonNull LayoutNoNetBinding layNoNet,
      @NonNull FrameLayout layOperateMenu, @NonNull TitleBarBinding layTitle,
      @NonNull LoadingIndicatorView loadingView, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvBtnTxt, @NonNull TextView tvDownload,
      @NonNull TextView tvGenerateHint, @NonNull TextView tvImageSource,
      @NonNull TextView tvLoadingContent, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.flowOpr = flowOpr;
    this.groupLoading = groupLoading;
    this.layButton = layButton;
    this.layImageSource = layImageSource;
    this.layLoading = layLoading;
    this.layMask = layMask;
    this.layNoNet = layNoNet;
    this.layOperateMenu = layOperateMenu;
    this.layTitle = layTitle;
    this.loadingView = loadingView;
    this.main = main;
    this.recyclerview = recyclerview;
    this.tvBtnTxt = tvBtnTxt;
    this.tvDownload = tvDownload;
    this.tvGenerateHint = tvGenerateHint;
    this.tvImageSource = tvImageSource;
    this.tvLoadingContent = tvLoadingContent;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without parent layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added at most once, by the
    // addView below. The returned view is always the layout root, never the parent. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all seventeen ids under rootView, and rootView must be a ConstraintLayout or the casts
   * throw ClassCastException; the result is a full binding or an exception, never null.
   */
  @NonNull
  public static ActivityGenerateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten just before each lookup, so a break carries out the id that failed. If
    // flow_opr is found but group_loading is not, id holds R.id.group_loading, and that is the
    // only name reported even if later views are also absent.
    missingId: {
      id = R.id.flow_opr;
      Flow flowOpr = ViewBindings.findChildViewById(rootView, id);
      if (flowOpr == null) {
        break missingId;
      }

      id = R.id.group_loading;
      Group groupLoading = ViewBindings.findChildViewById(rootView, id);
      if (groupLoading == null) {
        break missingId;
      }

      id = R.id.lay_button;
      LinearLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_image_source;
      LinearLayout layImageSource = ViewBindings.findChildViewById(rootView, id);
      if (layImageSource == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      FrameLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.lay_mask;
      FrameLayout layMask = ViewBindings.findChildViewById(rootView, id);
      if (layMask == null) {
        break missingId;
      }

      id = R.id.lay_no_net;
      View layNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layNoNet == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so LayoutNoNetBinding.bind never
      // receives null.
      LayoutNoNetBinding binding_layNoNet = LayoutNoNetBinding.bind(layNoNet);

      id = R.id.lay_operate_menu;
      FrameLayout layOperateMenu = ViewBindings.findChildViewById(rootView, id);
      if (layOperateMenu == null) {
        break missingId;
      }

      id = R.id.lay_title;
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_layTitle = TitleBarBinding.bind(layTitle);

      id = R.id.loading_view;
      LoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_btn_txt;
      TextView tvBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnTxt == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_generate_hint;
      TextView tvGenerateHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateHint == null) {
        break missingId;
      }

      id = R.id.tv_image_source;
      TextView tvImageSource = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSource == null) {
        break missingId;
      }

      id = R.id.tv_loading_content;
      TextView tvLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingContent == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      return new ActivityGenerateBinding((ConstraintLayout) rootView, flowOpr, groupLoading,
          layButton, layImageSource, layLoading, layMask, binding_layNoNet, layOperateMenu,
          binding_layTitle, loadingView, main, recyclerview, tvBtnTxt, tvDownload, tvGenerateHint,
          tvImageSource, tvLoadingContent, tvSwitch);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, e.g. ending in id/tv_switch when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
