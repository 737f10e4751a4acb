/*
 * Binds dialog_import_doc: a ConstraintLayout root whose twenty-two required children include an
 * EditText, a NestedScrollView, three nested ConstraintLayouts with their own icons and texts, and
 * a GradientBorderView. inflate turns the layout resource into a tree and passes its root to bind.
 * bind resolves the children one at a time by ID and either returns a fully populated binding or
 * throws on the first one not found. Callers then read views through the public fields and attach
 * or show the tree through getRoot.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.GradientBorderView;

public final class DialogImportDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind accepts this field only if the view with the border ID is a GradientBorderView; any other
   * class at that ID fails with ClassCastException on assignment.
   */
  @NonNull
  public final GradientBorderView border;

  /**
   * Declared as AppCompatImageView while ivClose and ivExpend are plain ImageView, so the view
   * inflated at btn_generate must be an AppCompatImageView or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView btnGenerate;

  /**
   * clGenerateType, iphoneCreateWork and wechatCreateWork are nested containers; their inner views
   * are still bound as separate fields found from the dialog root, since the lookup reaches any
   * depth below it.
   */
  @NonNull
  public final ConstraintLayout clGenerateType;

  @NonNull
  public final TextView createImportDes;

  @NonNull
  public final TextView createImportTv;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView inputTitleTv;

  @NonNull
  public final ConstraintLayout iphoneCreateWork;

  @NonNull
  public final TextView iphoneDesTv;

  @NonNull
  public final AppCompatImageView iphoneIv;

  @NonNull
  public final TextView iphoneTitleTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExpend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvGenerateType;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final TextView tvSelectedType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout wechatCreateWork;

  @NonNull
  public final TextView wechatDesTv;

  @NonNull
  public final AppCompatImageView wechatIv;

  @NonNull
  public final TextView wechatTitleTv;

  /**
   * Arguments are positional and most share the TextView type, so the call in bind must keep this
   * same order; swapping two TextViews would compile and bind the wrong views.
   */
  private DialogImportDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientBorderView border, @NonNull AppCompatImageView btnGenerate,
      @NonNull ConstraintLayout clGenerateType, @NonNull TextView createImportDes,
      @NonNull TextView createImportTv, @NonNull EditText etInput, @NonNull TextView inputTitleTv,
      @NonNull ConstraintLayout iphoneCreateWork, @NonNull TextView iphoneDesTv,
      @NonNull AppCompatImageView iphoneIv, @NonNull TextView iphoneTitleTv,
      @NonNull ImageView ivClose, @NonNull ImageView ivExpend, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvGenerateType, @NonNull TextView tvRemainNum,
      @NonNull TextView tvSelectedType, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout wechatCreateWork, @NonNull TextView wechatDesTv,
      @NonNull AppCompatImageView wechatIv, @NonNull TextView wechatTitleTv) {
    this.rootView = rootView;
    this.border = border;
    this.btnGenerate = btnGenerate;
    this.clGenerateType = clGenerateType;
    this.createImportDes = createImportDes;
    this.createImportTv = createImportTv;
    this.etInput = etInput;
    this.inputTitleTv = inputTitleTv;
    this.iphoneCreateWork = iphoneCreateWork;
    this.iphoneDesTv = iphoneDesTv;
    this.iphoneIv = iphoneIv;
    this.iphoneTitleTv = iphoneTitleTv;
    this.ivClose = ivClose;
    this.ivExpend = ivExpend;
    this.scrollView = scrollView;
    this.tvGenerateType = tvGenerateType;
    this.tvRemainNum = tvRemainNum;
    this.tvSelectedType = tvSelectedType;
    this.tvTitle = tvTitle;
    this.wechatCreateWork = wechatCreateWork;
    this.wechatDesTv = wechatDesTv;
    this.wechatIv = wechatIv;
    this.wechatTitleTv = wechatTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that it returns the inflated root rather than parent;
   * parent only contributes layout params. When attachToParent is true, parent must be non-null
   * for addView.
   */
  @NonNull
  public static DialogImportDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_import_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical ID order from border to wechat_title_tv, and each null exits the
   * labelled block at once, so later IDs are not looked up once one fails.
   */
  @NonNull
  public static DialogImportDocBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still set, so the error below can name it.
    int id;
    missingId: {
      id = R.id.border;
      GradientBorderView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      AppCompatImageView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.cl_generate_type;
      ConstraintLayout clGenerateType = ViewBindings.findChildViewById(rootView, id);
      if (clGenerateType == null) {
        break missingId;
      }

      id = R.id.create_import_des;
      TextView createImportDes = ViewBindings.findChildViewById(rootView, id);
      if (createImportDes == null) {
        break missingId;
      }

      id = R.id.create_import_tv;
      TextView createImportTv = ViewBindings.findChildViewById(rootView, id);
      if (createImportTv == null) {
        break missingId;
      }

      // et_input is the only EditText and is required like every other view, so a layout without
      // the input field cannot be bound.
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.input_title_tv;
      TextView inputTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inputTitleTv == null) {
        break missingId;
      }

      id = R.id.iphone_create_work;
      ConstraintLayout iphoneCreateWork = ViewBindings.findChildViewById(rootView, id);
      if (iphoneCreateWork == null) {
        break missingId;
      }

      id = R.id.iphone_des_tv;
      TextView iphoneDesTv = ViewBindings.findChildViewById(rootView, id);
      if (iphoneDesTv == null) {
        break missingId;
      }

      id = R.id.iphone_iv;
      AppCompatImageView iphoneIv = ViewBindings.findChildViewById(rootView, id);
      if (iphoneIv == null) {
        break missingId;
      }

      id = R.id.iphone_title_tv;
      TextView iphoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (iphoneTitleTv == null) {
        break missingId;
      }

      // iv_close is the same generated constant used by other dialog bindings; the search is
      // limited to the views below this root, so only this dialog's close icon matches.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_expend;
      ImageView ivExpend = ViewBindings.findChildViewById(rootView, id);
      if (ivExpend == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_generate_type;
      TextView tvGenerateType = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateType == null) {
        break missingId;
      }

      id = R.id.tv_remain_num;
      TextView tvRemainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainNum == null) {
        break missingId;
      }

      id = R.id.tv_selected_type;
      TextView tvSelectedType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wechat_create_work;
      ConstraintLayout wechatCreateWork = ViewBindings.findChildViewById(rootView, id);
      if (wechatCreateWork == null) {
        break missingId;
      }

      id = R.id.wechat_des_tv;
      TextView wechatDesTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatDesTv == null) {
        break missingId;
      }

      id = R.id.wechat_iv;
      AppCompatImageView wechatIv = ViewBindings.findChildViewById(rootView, id);
      if (wechatIv == null) {
        break missingId;
      }

      id = R.id.wechat_title_tv;
      TextView wechatTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatTitleTv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast requires the inflated root to
      // be a ConstraintLayout; otherwise ClassCastException is thrown here instead of the
      // missing-view error.
      return new DialogImportDocBinding((ConstraintLayout) rootView, border, btnGenerate,
          clGenerateType, createImportDes, createImportTv, etInput, inputTitleTv, iphoneCreateWork,
          iphoneDesTv, iphoneIv, iphoneTitleTv, ivClose, ivExpend, scrollView, tvGenerateType,
          tvRemainNum, tvSelectedType, tvTitle, wechatCreateWork, wechatDesTv, wechatIv,
          wechatTitleTv);
    }
    // Turns the ID left in id into a readable name, of the form package:id/tv_remain_num when
    // every view before tv_remain_num was found and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
