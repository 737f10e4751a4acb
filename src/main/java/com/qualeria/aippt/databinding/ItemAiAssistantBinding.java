/*
 * Binds the item_ai_assistant layout, exposing one image view and three text views alongside the
 * ConstraintLayout root. inflate creates the views and passes the root to bind, which resolves
 * iv_assistant, tv_ai_file_title, tv_assistant_hint and tv_more in that order. It constructs the
 * binding only when all four are present; otherwise it throws naming the first missing resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ItemAiAssistantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAssistant;

  @NonNull
  public final AppCompatTextView tvAiFileTitle;

  @NonNull
  public final AppCompatTextView tvAssistantHint;

  @NonNull
  public final AppCompatTextView tvMore;

  private ItemAiAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAssistant, @NonNull AppCompatTextView tvAiFileTitle,
      @NonNull AppCompatTextView tvAssistantHint, @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.ivAssistant = ivAssistant;
    this.tvAiFileTitle = tvAiFileTitle;
    this.tvAssistantHint = tvAssistantHint;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets its layout parameters shape the root
    // without adding it. The flag is honoured by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiAssistantBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_assistant;
      // A null result covers both an absent ID and a root that is not a ViewGroup, since
      // ViewBindings.findChildViewById only searches children.
      AppCompatImageView ivAssistant = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistant == null) {
        break missingId;
      }

      id = R.id.tv_ai_file_title;
      AppCompatTextView tvAiFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiFileTitle == null) {
        break missingId;
      }

      id = R.id.tv_assistant_hint;
      AppCompatTextView tvAssistantHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantHint == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a requirement; another root type throws
      // ClassCastException here.
      return new ItemAiAssistantBinding((ConstraintLayout) rootView, ivAssistant, tvAiFileTitle,
          tvAssistantHint, tvMore);
    }
    // If tv_more alone is missing, id holds its ID after the three earlier lookups succeed, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
