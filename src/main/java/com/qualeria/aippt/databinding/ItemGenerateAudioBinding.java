/*
 * Holds typed references to the seven child views of item_generate_audio, next to the root
 * ConstraintLayout: an edit field, two images, a plain line view, two text views and vH3Point.
 * inflate creates the tree and defers to bind. bind looks up each id in a fixed order and stops at
 * the first absent one. Once built, the object only returns the views it found and keeps no
 * further state.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.qualeria.aippt.R;

/**
 * View binding for item_generate_audio, with the views its callers (GenerateV3Adapter.kt) read.
 */
public final class ItemGenerateAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivTemplate;

  @NonNull
  public final ImageView ivUser;

  /**
   * Declared as plain View, so only View methods are available to callers without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vH3Point;

  private ItemGenerateAudioBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etContent, @NonNull ImageView ivTemplate, @NonNull ImageView ivUser, @NonNull View line, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vH3Point) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivTemplate = ivTemplate;
    this.ivUser = ivUser;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vH3Point = vH3Point;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerateAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, so the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerateAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The separate addView below does the attach step, and it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_generate_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerateAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so after a break id holds the first missing view's id. For
    // example, a layout lacking both v_h3_point and line reports line, since line is checked
    // earlier.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_template;
      ImageView ivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplate == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_h3_point;
      View vH3Point = ViewBindings.findChildViewById(rootView, id);
      if (vH3Point == null) {
        break missingId;
      }

      return new ItemGenerateAudioBinding((ConstraintLayout) rootView, etContent, ivTemplate, ivUser, line, tvContent, tvTitle, vH3Point);
    }
    // getResourceName turns the numeric id into its readable name for the message. It throws
    // Resources.NotFoundException if the id has no matching resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
