/*
 * Binds the item_bottom_button layout: under a ConstraintLayout root, it holds three
 * ConstraintLayout children, three ImageViews, three TextViews and one plain View, all found by
 * id. Instances are created only in bind, which either inflate overload calls after inflating. All
 * ten lookups must succeed, or bind throws an exception naming the first one that is absent.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

/**
 * 底部功能按钮
 */
public final class ItemBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnGenerate, btnImportDoc and btnImportOutline are typed as ConstraintLayout, so each of their
   * ids must sit on a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout btnGenerate;

  @NonNull
  public final ConstraintLayout btnImportDoc;

  @NonNull
  public final ConstraintLayout btnImportOutline;

  @NonNull
  public final ImageView ivGenerate;

  @NonNull
  public final ImageView ivImportDoc;

  @NonNull
  public final ImageView ivImportOutline;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvImportDoc;

  @NonNull
  public final TextView tvImportOutline;

  /**
   * Typed as plain View, so any widget under v_line is accepted.
   */
  @NonNull
  public final View vLine;

  private ItemBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGenerate, @NonNull ConstraintLayout btnImportDoc,
      @NonNull ConstraintLayout btnImportOutline, @NonNull ImageView ivGenerate,
      @NonNull ImageView ivImportDoc, @NonNull ImageView ivImportOutline,
      @NonNull TextView tvGenerate, @NonNull TextView tvImportDoc,
      @NonNull TextView tvImportOutline, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.btnImportDoc = btnImportDoc;
    this.btnImportOutline = btnImportOutline;
    this.ivGenerate = ivGenerate;
    this.ivImportDoc = ivImportDoc;
    this.ivImportOutline = ivImportOutline;
    this.tvGenerate = tvGenerate;
    this.tvImportDoc = tvImportDoc;
    this.tvImportOutline = tvImportOutline;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent to size the root but does not attach it. The explicit addView
    // below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. The three containers are checked first, then the three
    // images, then the three texts, and finally v_line. For instance, if iv_generate and
    // tv_generate are both missing, the message names iv_generate.
    missingId: {
      id = R.id.btn_generate;
      ConstraintLayout btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.btn_import_doc;
      ConstraintLayout btnImportDoc = ViewBindings.findChildViewById(rootView, id);
      if (btnImportDoc == null) {
        break missingId;
      }

      id = R.id.btn_import_outline;
      ConstraintLayout btnImportOutline = ViewBindings.findChildViewById(rootView, id);
      if (btnImportOutline == null) {
        break missingId;
      }

      id = R.id.iv_generate;
      ImageView ivGenerate = ViewBindings.findChildViewById(rootView, id);
      if (ivGenerate == null) {
        break missingId;
      }

      id = R.id.iv_import_doc;
      ImageView ivImportDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivImportDoc == null) {
        break missingId;
      }

      id = R.id.iv_import_outline;
      ImageView ivImportOutline = ViewBindings.findChildViewById(rootView, id);
      if (ivImportOutline == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_import_doc;
      TextView tvImportDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvImportDoc == null) {
        break missingId;
      }

      id = R.id.tv_import_outline;
      TextView tvImportOutline = ViewBindings.findChildViewById(rootView, id);
      if (tvImportOutline == null) {
        break missingId;
      }

      id = R.id.v_line;
      // findChildViewById searches only below the root, so it never matches the root even if the
      // root carried this id.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Arguments follow the constructor order exactly. Swapping two of the same type, such as two
      // TextViews, would compile but bind the wrong views.
      return new ItemBottomButtonBinding((ConstraintLayout) rootView, btnGenerate, btnImportDoc,
          btnImportOutline, ivGenerate, ivImportDoc, ivImportOutline, tvGenerate, tvImportDoc,
          tvImportOutline, vLine);
    }
    // The resource name, not the raw integer id, is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
