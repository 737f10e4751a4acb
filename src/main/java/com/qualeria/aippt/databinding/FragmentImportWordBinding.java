/*
 * Wraps the view tree of the fragment_import_word layout and hands out typed references to its 25
 * named children: image buttons, text views, guidelines, a scroll view, nested ConstraintLayouts
 * and a Flow. Both inflate overloads funnel into bind, which looks up each child by id in a fixed
 * order and either stops at the first absent one and throws, or builds the binding through the
 * private constructor. The binding only stores references and sets no text, listeners or state on
 * the views. The ids iv_arrow, guideline_2_3, flow_import_file and tv_desc are also required by
 * the outline-import binding, and this layout must contain them as well, since bind requires them
 * here too.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class FragmentImportWordBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as ConstraintLayout to match the cast bind applies
   * to the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnGenerate;

  /**
   * Looked up by the id container, separately from rootView, which only getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView createImportDes;

  @NonNull
  public final TextView createImportTv;

  @NonNull
  public final ConstraintLayout createWorkUseCase;

  /**
   * Typed as TextView, so callers reach only TextView methods through it even if the layout
   * declares a subclass there.
   */
  @NonNull
  public final TextView etInput;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final ScrollView inputSv;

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
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout topBg;

  @NonNull
  public final TextView tvRemainNum;

  @NonNull
  public final AppCompatImageView useCaseIv;

  @NonNull
  public final TextView useCaseTv;

  @NonNull
  public final ConstraintLayout wechatCreateWork;

  @NonNull
  public final TextView wechatDesTv;

  @NonNull
  public final AppCompatImageView wechatIv;

  @NonNull
  public final TextView wechatTitleTv;

  @NonNull
  public final Flow flowImportFile;

  @NonNull
  public final TextView tvDesc;

  /**
   * Arguments are positional and many share a type, such as the TextViews createImportDes and
   * createImportTv; swapping two of them in the call at the end of bind still compiles but stores
   * the wrong view in each field.
   */
  private FragmentImportWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnGenerate, @NonNull ConstraintLayout container,
      @NonNull TextView createImportDes, @NonNull TextView createImportTv,
      @NonNull ConstraintLayout createWorkUseCase, @NonNull TextView etInput,
      @NonNull Guideline guideline13, @NonNull Guideline guideline23, @NonNull ScrollView inputSv,
      @NonNull TextView inputTitleTv, @NonNull ConstraintLayout iphoneCreateWork,
      @NonNull TextView iphoneDesTv, @NonNull AppCompatImageView iphoneIv,
      @NonNull TextView iphoneTitleTv, @NonNull ImageView ivArrow, @NonNull ConstraintLayout topBg,
      @NonNull TextView tvRemainNum, @NonNull AppCompatImageView useCaseIv,
      @NonNull TextView useCaseTv, @NonNull ConstraintLayout wechatCreateWork,
      @NonNull TextView wechatDesTv, @NonNull AppCompatImageView wechatIv,
      @NonNull TextView wechatTitleTv, @NonNull Flow flowImportFile, @NonNull TextView tvDesc) {
    // The assignment order differs from the parameter order and does not matter; what matters is
    // that each field gets its own parameter exactly once.
    this.rootView = rootView;
    this.flowImportFile = flowImportFile;
    this.tvDesc = tvDesc;
    this.btnGenerate = btnGenerate;
    this.container = container;
    this.createImportDes = createImportDes;
    this.createImportTv = createImportTv;
    this.createWorkUseCase = createWorkUseCase;
    this.etInput = etInput;
    this.guideline13 = guideline13;
    this.guideline23 = guideline23;
    this.inputSv = inputSv;
    this.inputTitleTv = inputTitleTv;
    this.iphoneCreateWork = iphoneCreateWork;
    this.iphoneDesTv = iphoneDesTv;
    this.iphoneIv = iphoneIv;
    this.iphoneTitleTv = iphoneTitleTv;
    this.ivArrow = ivArrow;
    this.topBg = topBg;
    this.tvRemainNum = tvRemainNum;
    this.useCaseIv = useCaseIv;
    this.useCaseTv = useCaseTv;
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
  public static FragmentImportWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view below, so that bind always gets the layout's root; inflating
    // with true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_import_word, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportWordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // A break jumps past the return straight to the throw. For example, if top_bg is absent, the
    // fifteen lookups before it succeed, id is left at R.id.top_bg, and that is the id the message
    // names.
    missingId: {
      id = R.id.btn_generate;
      // If a view with this id exists but is not an AppCompatImageView, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      AppCompatImageView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.create_work_use_case;
      ConstraintLayout createWorkUseCase = ViewBindings.findChildViewById(rootView, id);
      if (createWorkUseCase == null) {
        break missingId;
      }

      id = R.id.et_input;
      TextView etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.guideline_1_3;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.guideline_2_3;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.input_sv;
      ScrollView inputSv = ViewBindings.findChildViewById(rootView, id);
      if (inputSv == null) {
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

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ConstraintLayout topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_remain_num;
      TextView tvRemainNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainNum == null) {
        break missingId;
      }

      id = R.id.use_case_iv;
      AppCompatImageView useCaseIv = ViewBindings.findChildViewById(rootView, id);
      if (useCaseIv == null) {
        break missingId;
      }

      id = R.id.use_case_tv;
      TextView useCaseTv = ViewBindings.findChildViewById(rootView, id);
      if (useCaseTv == null) {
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

      // flow_import_file and tv_desc are checked last, so if several views are absent, an earlier
      // one in this order is the one reported.
      id = R.id.flow_import_file;
      Flow flowImportFile = ViewBindings.findChildViewById(rootView, id);
      if (flowImportFile == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentImportWordBinding((ConstraintLayout) rootView, btnGenerate, container,
          createImportDes, createImportTv, createWorkUseCase, etInput, guideline13, guideline23,
          inputSv, inputTitleTv, iphoneCreateWork, iphoneDesTv, iphoneIv, iphoneTitleTv, ivArrow,
          topBg, tvRemainNum, useCaseIv, useCaseTv, wechatCreateWork, wechatDesTv, wechatIv,
          wechatTitleTv, flowImportFile, tvDesc);
    }
    // Reached only through a break; id still holds the lookup that failed, and getResourceName
    // gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and both inflate overloads. With attachToParent true, the root has
    // already been added to parent by the time it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
