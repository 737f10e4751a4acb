/*
 * Binds a dialog layout with feedback and praise text buttons and a close image inside a
 * ConstraintLayout root. Inflation and binding are separate steps: inflate produces the view tree,
 * and bind finds the three children, throwing if any is missing, before the private constructor
 * captures them.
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
 * View binding for dialog_app_score, with the views its callers (AppScoreDialog.kt, AppScoreDialog.kt) read.
 */
public final class DialogAppScoreBinding implements ViewBinding {
  /**
   * The same view passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final TextView btnPraise;

  @NonNull
  public final ImageView ivClose;

  private DialogAppScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnFeedback, @NonNull TextView btnPraise, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.btnPraise = btnPraise;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only as the layout-params source keeps attachment under this method's control
    // through the addView call below.
    View root = inflater.inflate(R.layout.dialog_app_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppScoreBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_praise is absent, the block breaks after the second lookup with id equal to
    // R.id.btn_praise, and iv_close is never searched.
    missingId: {
      id = R.id.btn_feedback;
      TextView btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_praise;
      TextView btnPraise = ViewBindings.findChildViewById(rootView, id);
      if (btnPraise == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new DialogAppScoreBinding((ConstraintLayout) rootView, btnFeedback, btnPraise, ivClose);
    }
    // Converts the failing ID to its resource name; an ID unknown to these resources would raise
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
