/*
 * Gives typed access to the dialog_genertion_type layout: a RecyclerView, a close icon, a Button
 * and a title TextView, all under a ConstraintLayout root. inflate creates the tree from the
 * layout resource and hands its root to bind. bind looks up each child by ID and builds the
 * binding only once all four are found; otherwise it throws. getRoot returns the same root view
 * that bind received.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class DialogGenertionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView generationTypeRv;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView titleTv;

  private DialogGenertionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView generationTypeRv, @NonNull AppCompatImageView ivClose,
      @NonNull Button nextBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.generationTypeRv = generationTypeRv;
    this.ivClose = ivClose;
    this.nextBtn = nextBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without container layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static DialogGenertionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, because attaching would make it return parent rather than the
   * inflated root that bind needs; when attachToParent is true the root is added afterwards, which
   * requires a non-null parent.
   */
  @NonNull
  public static DialogGenertionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_genertion_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenertionTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still set, so the error below can name it.
    int id;
    missingId: {
      id = R.id.generation_type_rv;
      RecyclerView generationTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (generationTypeRv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogGenertionTypeBinding((ConstraintLayout) rootView, generationTypeRv, ivClose,
          nextBtn, titleTv);
    }
    // getResourceName yields the full name of the first missing ID, of the form
    // package:id/next_btn when generation_type_rv and iv_close were found but next_btn was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
