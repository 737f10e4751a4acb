/*
 * Wraps the title bar layout used on the AI screens, which adds a remaining-count text to the
 * usual left icon, title, right text and divider line. inflate builds the view tree and passes it
 * to bind. bind looks up every required child in a fixed order and either returns a filled-in
 * object or throws with the first missing id. The title field and getRoot refer to the same
 * top-level ConstraintLayout.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class TitleBarForAiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final AppCompatTextView tvRemainCount;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final View viewTitleLine;

  private TitleBarForAiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitleLeft,
      @NonNull ConstraintLayout title, @NonNull AppCompatTextView tvRemainCount,
      @NonNull TextView tvTitleContent, @NonNull TextView tvTitleRight,
      @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.title = title;
    this.tvRemainCount = tvRemainCount;
    this.tvTitleContent = tvTitleContent;
    this.tvTitleRight = tvTitleRight;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarForAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarForAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, with attachToRoot false. The view is added
    // further down, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.title_bar_for_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarForAiBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Leaving the block by break skips the constructor. id then still holds the id of the view
    // that came back null, and the code after the block uses it to build the message.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // title is the root itself, so it and getRoot are one object. The cast runs only after
      // iv_title_left is found, so when that view is missing the missing-view error comes first.
      ConstraintLayout title = (ConstraintLayout) rootView;

      id = R.id.tv_remain_count;
      // findChildViewById is generic, so the declared type sets the cast. A view with this id that
      // is not an AppCompatTextView throws ClassCastException here instead of being reported as
      // missing.
      AppCompatTextView tvRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainCount == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine == null) {
        break missingId;
      }

      return new TitleBarForAiBinding((ConstraintLayout) rootView, ivTitleLeft, title, tvRemainCount,
          tvTitleContent, tvTitleRight, viewTitleLine);
    }
    // The id is turned into its resource name, so the message names the view that is missing, for
    // example tv_title_right when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
