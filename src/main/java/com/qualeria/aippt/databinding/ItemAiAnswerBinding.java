/*
 * Binds the item_ai_answer layout, which holds twelve child views under a ConstraintLayout root: a
 * constraint Group, two nested ConstraintLayouts, a LoadingIndicatorView, an image, six text views
 * and a plain View. inflate builds the views and hands the root to bind, which looks up each ID in
 * a fixed order and builds the binding only when every one is found. The first missing ID ends the
 * lookups and is reported by resource name, so a returned binding never has a null field.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.loading.LoadingIndicatorView;

public final class ItemAiAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. It applies visibility to the views it
   * references, so toggling it affects several views together.
   */
  @NonNull
  public final Group gFeature;

  @NonNull
  public final AppCompatImageView ivGeneratePpt;

  @NonNull
  public final ConstraintLayout layAnswer;

  @NonNull
  public final ConstraintLayout layLoading;

  @NonNull
  public final LoadingIndicatorView loadingView;

  @NonNull
  public final AppCompatTextView tvAigcHint;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvGenerateTitle;

  @NonNull
  public final AppCompatTextView tvRegenerate;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  private ItemAiAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull Group gFeature,
      @NonNull AppCompatImageView ivGeneratePpt, @NonNull ConstraintLayout layAnswer,
      @NonNull ConstraintLayout layLoading, @NonNull LoadingIndicatorView loadingView,
      @NonNull AppCompatTextView tvAigcHint, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvCopy, @NonNull AppCompatTextView tvDownload,
      @NonNull AppCompatTextView tvGenerateTitle, @NonNull AppCompatTextView tvRegenerate,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.gFeature = gFeature;
    this.ivGeneratePpt = ivGeneratePpt;
    this.layAnswer = layAnswer;
    this.layLoading = layLoading;
    this.loadingView = loadingView;
    this.tvAigcHint = tvAigcHint;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvDownload = tvDownload;
    this.tvGenerateTitle = tvGenerateTitle;
    this.tvRegenerate = tvRegenerate;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters during inflation. When attachToParent is
    // true the root is added by addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.g_feature;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself. It returns null rather than throwing when nothing matches, and the check
      // below turns that into a labelled break.
      Group gFeature = ViewBindings.findChildViewById(rootView, id);
      if (gFeature == null) {
        break missingId;
      }

      id = R.id.iv_generate_ppt;
      AppCompatImageView ivGeneratePpt = ViewBindings.findChildViewById(rootView, id);
      if (ivGeneratePpt == null) {
        break missingId;
      }

      id = R.id.lay_answer;
      // The lookup returns its declared type through an unchecked generic cast. A view with this
      // ID but a different class would therefore fail with ClassCastException at this assignment
      // rather than with a missing-view error.
      ConstraintLayout layAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layAnswer == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      ConstraintLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_aigc_hint;
      AppCompatTextView tvAigcHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAigcHint == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      AppCompatTextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_download;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_generate_title;
      AppCompatTextView tvGenerateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateTitle == null) {
        break missingId;
      }

      id = R.id.tv_regenerate;
      AppCompatTextView tvRegenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegenerate == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // All twelve views are found by this point. The root is cast to ConstraintLayout, which
      // throws ClassCastException for any other root type.
      return new ItemAiAnswerBinding((ConstraintLayout) rootView, gFeature, ivGeneratePpt,
          layAnswer, layLoading, loadingView, tvAigcHint, tvContent, tvCopy, tvDownload,
          tvGenerateTitle, tvRegenerate, vLine);
    }
    // Because id is overwritten before each lookup, it names the failing one. For example, if
    // everything up to tv_copy is found but tv_download is missing, the message names the
    // tv_download resource and the last three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
