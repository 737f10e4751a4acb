/*
 * Gives typed access to the views of the dialog_generate_loadding layout: a close ImageView, a
 * Lottie animation view and a TextView under a ConstraintLayout root. Instances come from inflate,
 * which builds the tree from the layout resource and passes its root to bind, or from bind
 * directly on a tree that is already inflated. bind resolves every required child before it
 * constructs the object, so a returned binding never holds a null field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.qualeria.aippt.R;

public final class DialogGenerateLoaddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView tvText;

  private DialogGenerateLoaddingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LottieAnimationView loading, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.loading = loading;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenerateLoaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the returned view the layout's own root instead of parent,
   * while parent still supplies layout params; attaching follows through addView, so a true
   * attachToParent with a null parent throws.
   */
  @NonNull
  public static DialogGenerateLoaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_generate_loadding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast below requires rootView to be a ConstraintLayout. If both iv_close and tv_text are
   * absent, the error names iv_close, because the checks run in field order.
   */
  @NonNull
  public static DialogGenerateLoaddingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still set, so the error below can name it.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogGenerateLoaddingBinding((ConstraintLayout) rootView, ivClose, loading,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
