/*
 * Binds the fragment_input_theme layout, whose root is a ScrollView, to typed references for 19
 * children: six RecyclerViews, two EpoxyRecyclerViews, an EditText, a button, image and text
 * views, a guideline, a nested ConstraintLayout, and two children kept only as plain View. The
 * inflate overloads create the root and pass it to bind. bind resolves every id in a fixed order
 * and either constructs the binding or throws, naming the first id it could not find. No adapters,
 * listeners or text are set here; the binding only stores the views.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.qualeria.aippt.R;

public final class FragmentInputThemeBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ScrollView; the cast in bind requires the layout root
   * to have this type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Declared as plain RecyclerView, unlike rvInput and rvRecommendTemplate, so EpoxyRecyclerView
   * methods are reachable only through those two fields.
   */
  @NonNull
  public final RecyclerView rvHotWord;

  @NonNull
  public final EpoxyRecyclerView rvInput;

  @NonNull
  public final EpoxyRecyclerView rvRecommendTemplate;

  @NonNull
  public final RecyclerView rvRecommendWord;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as plain View, so bind accepts any view class at import_doc, and callers must cast to
   * use anything beyond View.
   */
  @NonNull
  public final View importDoc;

  @NonNull
  public final ImageView ivFiltrate;

  /**
   * Also plain View, so any view class with the id select_model satisfies bind.
   */
  @NonNull
  public final View selectModel;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RecyclerView rvWord;

  @NonNull
  public final RecyclerView rvConfig;

  @NonNull
  public final RecyclerView rvFiles;

  /**
   * Parameter order must match the argument list at the end of bind. The six RecyclerView
   * parameters and four ImageView parameters can be swapped among themselves without a compile
   * error, which would store the wrong view in each field.
   */
  private FragmentInputThemeBinding(@NonNull ScrollView rootView, @NonNull Button btnGenerate,
      @NonNull ConstraintLayout clContent, @NonNull Guideline guideline13,
      @NonNull ImageView ivArrow, @NonNull RecyclerView rvHotWord, @NonNull EpoxyRecyclerView rvInput,
      @NonNull EpoxyRecyclerView rvRecommendTemplate, @NonNull RecyclerView rvRecommendWord, @NonNull EditText etInput, @NonNull RecyclerView recyclerview, @NonNull View importDoc, @NonNull ImageView ivFiltrate, @NonNull View selectModel, @NonNull ImageView ivModel, @NonNull TextView tvModel, @NonNull ImageView ivVoice, @NonNull RecyclerView rvWord, @NonNull RecyclerView rvConfig, @NonNull RecyclerView rvFiles) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.recyclerview = recyclerview;
    this.importDoc = importDoc;
    this.ivFiltrate = ivFiltrate;
    this.selectModel = selectModel;
    this.ivModel = ivModel;
    this.tvModel = tvModel;
    this.ivVoice = ivVoice;
    this.rvWord = rvWord;
    this.rvConfig = rvConfig;
    this.rvFiles = rvFiles;
    this.btnGenerate = btnGenerate;
    this.clContent = clContent;
    this.guideline13 = guideline13;
    this.ivArrow = ivArrow;
    this.rvHotWord = rvHotWord;
    this.rvInput = rvInput;
    this.rvRecommendTemplate = rvRecommendTemplate;
    this.rvRecommendWord = rvRecommendWord;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the returned view is the layout's root, not the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_input_theme, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputThemeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // For example, if rv_input is absent, the five lookups before it pass, id is left at
    // R.id.rv_input, and the break skips to the throw that names it.
    missingId: {
      id = R.id.btn_generate;
      // A view with this id that is not a Button makes this assignment throw ClassCastException,
      // not the missing-id exception.
      Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.guideline_1_3;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv_hot_word;
      RecyclerView rvHotWord = ViewBindings.findChildViewById(rootView, id);
      if (rvHotWord == null) {
        break missingId;
      }

      id = R.id.rv_input;
      EpoxyRecyclerView rvInput = ViewBindings.findChildViewById(rootView, id);
      if (rvInput == null) {
        break missingId;
      }

      id = R.id.rv_recommend_template;
      EpoxyRecyclerView rvRecommendTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendTemplate == null) {
        break missingId;
      }

      id = R.id.rv_recommend_word;
      RecyclerView rvRecommendWord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendWord == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.import_doc;
      // With View as the target type no cast can fail here; only an absent import_doc causes a
      // break.
      View importDoc = ViewBindings.findChildViewById(rootView, id);
      if (importDoc == null) {
        break missingId;
      }

      id = R.id.iv_filtrate;
      ImageView ivFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltrate == null) {
        break missingId;
      }

      id = R.id.select_model;
      View selectModel = ViewBindings.findChildViewById(rootView, id);
      if (selectModel == null) {
        break missingId;
      }

      id = R.id.iv_model;
      ImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.rv_word;
      RecyclerView rvWord = ViewBindings.findChildViewById(rootView, id);
      if (rvWord == null) {
        break missingId;
      }

      id = R.id.rv_config;
      RecyclerView rvConfig = ViewBindings.findChildViewById(rootView, id);
      if (rvConfig == null) {
        break missingId;
      }

      id = R.id.rv_files;
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new FragmentInputThemeBinding((ScrollView) rootView, btnGenerate, clContent,
          guideline13, ivArrow, rvHotWord, rvInput, rvRecommendTemplate, rvRecommendWord, etInput, recyclerview, importDoc, ivFiltrate, selectModel, ivModel, tvModel, ivVoice, rvWord, rvConfig, rvFiles);
    }
    // id holds the lookup that failed; getResourceName gives its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
