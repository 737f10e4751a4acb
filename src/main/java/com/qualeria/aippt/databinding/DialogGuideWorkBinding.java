/*
 * Binds the dialog_guide_work layout, exposing an AppCompatImageView, two TextViews and a Button
 * beneath a ConstraintLayout root. The path is inflate, which creates the view tree, then bind,
 * which resolves each child by ID in the order content_gif, countdown_tv, title_tv, word_confirm.
 * It constructs the binding only when all of them are present. Fields are final and assigned once
 * in the private constructor, so a binding always refers to the views of the tree it was built
 * from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class DialogGuideWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView contentGif;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Button wordConfirm;

  private DialogGuideWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView contentGif, @NonNull TextView countdownTv,
      @NonNull TextView titleTv, @NonNull Button wordConfirm) {
    this.rootView = rootView;
    this.contentGif = contentGif;
    this.countdownTv = countdownTv;
    this.titleTv = titleTv;
    this.wordConfirm = wordConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here rather than by the inflater, so the returned root stays the inflated
   * layout; a true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static DialogGuideWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If a view with one of these IDs exists but is not the declared type, the assignment throws
   * ClassCastException rather than this method's NullPointerException.
   */
  @NonNull
  public static DialogGuideWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID still set, so the error below can name it.
    int id;
    missingId: {
      id = R.id.content_gif;
      AppCompatImageView contentGif = ViewBindings.findChildViewById(rootView, id);
      if (contentGif == null) {
        break missingId;
      }

      id = R.id.countdown_tv;
      TextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.word_confirm;
      Button wordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (wordConfirm == null) {
        break missingId;
      }

      return new DialogGuideWorkBinding((ConstraintLayout) rootView, contentGif, countdownTv,
          titleTv, wordConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
