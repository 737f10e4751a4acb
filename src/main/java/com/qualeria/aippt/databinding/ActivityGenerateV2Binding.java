/*
 * Binds the views of the activity_generate_v2 layout to typed fields. inflate builds the tree from
 * that layout and finishes in bind, which looks up fifteen children by id in a fixed order. It
 * wraps the two included layouts, lay_no_net and lay_title, in their own binding classes, then
 * calls the private constructor with everything it found. The root fills both getRoot and the main
 * field, so both refer to the same ConstraintLayout. If any lookup returns null, bind throws and
 * no binding is created.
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
import com.qualeria.aippt.view.loading.LoadingIndicatorView;

public final class ActivityGenerateV2Binding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot; the public main field holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final Group groupLoading;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final LinearLayout layLoading;

  @NonNull
  public final FrameLayout layMask;

  /**
   * Holds a binding for the included no-network layout, built in bind from the view found under
   * lay_no_net, not the raw View.
   */
  @NonNull
  public final LayoutNoNetBinding layNoNet;

  @NonNull
  public final FrameLayout layOperateMenu;

  /**
   * Holds a binding for the included title bar, built in bind from the view found under lay_title.
   */
  @NonNull
  public final TitleBarBinding layTitle;

  @NonNull
  public final LoadingIndicatorView loadingView;

  /**
   * Not looked up by id: bind assigns the root view itself here.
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
  public final TextView tvLoadingContent;

  @NonNull
  public final TextView tvSwitch;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null; the parameters
   * follow the field order, and adding a view means changing the fields, this signature and the
   * bind call together.
   */
  private ActivityGenerateV2Binding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
      @NonNull Group groupLoading, @NonNull LinearLayout layButton,
      @NonNull LinearLayout layLoading, @NonNull FrameLayout layMask,
      @NonNull LayoutNoNetBinding layNoNet, @NonNull FrameLayout layOperateMenu,
      @NonNull TitleBarBinding layTitle, @NonNull LoadingIndicatorView loadingView,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvBtnTxt, @NonNull TextView tvDownload, @NonNull TextView tvGenerateHint,
      @NonNull TextView tvLoadingContent, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.flow = flow;
    this.groupLoading = groupLoading;
    this.layButton = layButton;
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
    this.tvLoadingContent = tvLoadingContent;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflated root; attaching is left to the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.activity_generate_v2, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order matters for reporting: the first missing id in this sequence is the one named in
      // the exception, even if later views are also absent.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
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

      id = R.id.lay_loading;
      LinearLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.lay_mask;
      FrameLayout layMask = ViewBindings.findChildViewById(rootView, id);
      if (layMask == null) {
        break missingId;
      }

      id = R.id.lay_no_net;
      // Looked up as a plain View because it is the root of an included layout, and checked for
      // null before it is handed to the nested bind.
      View layNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layNoNet == null) {
        break missingId;
      }
      // The LayoutNoNetBinding.bind result is what gets stored, not the View found above.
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
      // As with lay_no_net, the found view is wrapped by TitleBarBinding.bind and that binding is
      // kept.
      TitleBarBinding binding_layTitle = TitleBarBinding.bind(layTitle);

      id = R.id.loading_view;
      LoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Takes the root directly; a root that is not a ConstraintLayout fails here with
      // ClassCastException, before the remaining lookups run.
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

      // Casts rootView again for the private root field, so rootView and main end up as the same
      // instance.
      return new ActivityGenerateV2Binding((ConstraintLayout) rootView, flow, groupLoading, layButton,
          layLoading, layMask, binding_layNoNet, layOperateMenu, binding_layTitle, loadingView, main,
          recyclerview, tvBtnTxt, tvDownload, tvGenerateHint, tvLoadingContent, tvSwitch);
    }
    // Reached only by a break: if every view up to loading_view exists but recyclerview does not,
    // id still holds R.id.recyclerview and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
