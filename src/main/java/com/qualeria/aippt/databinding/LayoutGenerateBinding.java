/*
 * Binds the generation screen layout, which has a LinearLayout root and a mix of text views,
 * containers, a loading indicator, a RecyclerView, a CommonTitleBar and an included sub-layout.
 * inflate produces the tree and passes the root to bind. bind looks up each child by id in order
 * and wraps the included layout in its own LayoutNoNetBinding. It throws NullPointerException
 * naming the first id it cannot find. One field, layoutRoot, is the root view itself rather than a
 * looked-up child.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.view.CommonTitleBar;
import com.qualeria.aippt.view.loading.LoadingIndicatorView;

public final class LayoutGenerateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final TextView generateHint;

  /**
   * The same object as rootView, stored a second time under this public name.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout llLeftArea;

  @NonNull
  public final LoadingIndicatorView loadingView;

  @NonNull
  public final RelativeLayout menu;

  /**
   * A nested binding for the included sub-layout rather than a plain view.
   */
  @NonNull
  public final LayoutNoNetBinding noNet;

  @NonNull
  public final LinearLayout operateMenu;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CommonTitleBar title;

  @NonNull
  public final LinearLayout tvChoose;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvfocus;

  /**
   * Private, so instances come only from bind once every lookup and the nested bind have returned.
   */
  private LayoutGenerateBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull FrameLayout cover, @NonNull TextView generateHint, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout llLeftArea, @NonNull LoadingIndicatorView loadingView,
      @NonNull RelativeLayout menu, @NonNull LayoutNoNetBinding noNet,
      @NonNull LinearLayout operateMenu, @NonNull RecyclerView recyclerview,
      @NonNull CommonTitleBar title, @NonNull LinearLayout tvChoose, @NonNull TextView tvDownload,
      @NonNull TextView tvSwitch, @NonNull TextView tvfocus) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.generateHint = generateHint;
    this.layoutRoot = layoutRoot;
    this.llLeftArea = llLeftArea;
    this.loadingView = loadingView;
    this.menu = menu;
    this.noNet = noNet;
    this.operateMenu = operateMenu;
    this.recyclerview = recyclerview;
    this.title = title;
    this.tvChoose = tvChoose;
    this.tvDownload = tvDownload;
    this.tvSwitch = tvSwitch;
    this.tvfocus = tvfocus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_generate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGenerateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A break leaves the block with id holding the last looked-up id, which is what the error path
    // reports.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      FrameLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.generate_hint;
      TextView generateHint = ViewBindings.findChildViewById(rootView, id);
      if (generateHint == null) {
        break missingId;
      }

      // Taken from the root directly with no id lookup, so id is not updated and this step can
      // never trigger the missing-view path. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ll_left_area;
      LinearLayout llLeftArea = ViewBindings.findChildViewById(rootView, id);
      if (llLeftArea == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.menu;
      RelativeLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.no_net;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // handed to LayoutNoNetBinding.bind.
      View noNet = ViewBindings.findChildViewById(rootView, id);
      if (noNet == null) {
        break missingId;
      }
      // Runs only after noNet is known to be non-null, and before the remaining lookups, so its
      // own errors surface ahead of any later missing id.
      LayoutNoNetBinding binding_noNet = LayoutNoNetBinding.bind(noNet);

      id = R.id.operate_menu;
      LinearLayout operateMenu = ViewBindings.findChildViewById(rootView, id);
      if (operateMenu == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      CommonTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      LinearLayout tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tvfocus;
      TextView tvfocus = ViewBindings.findChildViewById(rootView, id);
      if (tvfocus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded and the nested binding was built.
      // rootView and layoutRoot are passed as the same view.
      return new LayoutGenerateBinding((LinearLayout) rootView, content, cover, generateHint,
          layoutRoot, llLeftArea, loadingView, menu, binding_noNet, operateMenu, recyclerview,
          title, tvChoose, tvDownload, tvSwitch, tvfocus);
    }
    // getResourceName turns the failed numeric id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
