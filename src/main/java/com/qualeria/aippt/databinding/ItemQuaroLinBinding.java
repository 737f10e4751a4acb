/*
 * Binds the item_mine_works layout: inflate builds the view tree, and bind resolves six children
 * by id in a fixed order, then stores them with the ConstraintLayout root in final public fields.
 * The first id that is not found stops the lookups and is named in the thrown
 * NullPointerException, so a holder exists only when all six views were found.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ItemQuaroLinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWorksIcon;

  @NonNull
  public final AppCompatImageView ivWorksShare;

  @NonNull
  public final TextView tvGenerateType;

  @NonNull
  public final AppCompatTextView tvWorksTime;

  @NonNull
  public final AppCompatTextView tvWorksTitle;

  @NonNull
  public final View vBackBg;

  private ItemQuaroLinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWorksIcon, @NonNull AppCompatImageView ivWorksShare,
      @NonNull TextView tvGenerateType, @NonNull AppCompatTextView tvWorksTime,
      @NonNull AppCompatTextView tvWorksTitle, @NonNull View vBackBg) {
    this.rootView = rootView;
    this.ivWorksIcon = ivWorksIcon;
    this.ivWorksShare = ivWorksShare;
    this.tvGenerateType = tvGenerateType;
    this.tvWorksTime = tvWorksTime;
    this.tvWorksTitle = tvWorksTitle;
    this.vBackBg = vBackBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuaroLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuaroLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_mine_works; the ids looked up in bind must exist in that resource, or bind
    // throws.
    View root = inflater.inflate(R.layout.item_mine_works, parent, false);
    // attachToParent true requires a non-null parent, because the view is added here rather than
    // by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuaroLinBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // For example, if tv_works_time is absent, the icon, share and type lookups succeed and id is
    // left at R.id.tv_works_time, so the message names that id; tv_works_title and v_back_bg are
    // never looked up.
    missingId: {
      id = R.id.iv_works_icon;
      AppCompatImageView ivWorksIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWorksIcon == null) {
        break missingId;
      }

      id = R.id.iv_works_share;
      AppCompatImageView ivWorksShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWorksShare == null) {
        break missingId;
      }

      id = R.id.tv_generate_type;
      TextView tvGenerateType = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateType == null) {
        break missingId;
      }

      id = R.id.tv_works_time;
      // The result is cast to the local's declared type, so a view with this id that is not an
      // AppCompatTextView fails with ClassCastException here, not with the missing-view message.
      AppCompatTextView tvWorksTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksTime == null) {
        break missingId;
      }

      id = R.id.tv_works_title;
      AppCompatTextView tvWorksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksTitle == null) {
        break missingId;
      }

      id = R.id.v_back_bg;
      View vBackBg = ViewBindings.findChildViewById(rootView, id);
      if (vBackBg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemQuaroLinBinding((ConstraintLayout) rootView, ivWorksIcon, ivWorksShare,
          tvGenerateType, tvWorksTime, tvWorksTitle, vBackBg);
    }
    // Reached only by a break, with id holding the first missing view; its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
