/*
 * Binds the item_input layout: a ConstraintLayout root holding an EditText, a GradientBorderView,
 * two ImageViews and two TextViews. bind resolves all six children in a fixed order and returns a
 * holder only when every one exists; otherwise it throws naming the first id not found. inflate
 * creates the tree, optionally adds it to a parent, then delegates to bind. Every route to an
 * instance therefore passes the same checks.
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
import com.qualeria.aippt.widget.GradientBorderView;

public final class ItemInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * The view with id input_bg must be a GradientBorderView, or the assignment from the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final GradientBorderView inputBg;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvImportDoc;

  private ItemInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull GradientBorderView inputBg, @NonNull ImageView ivAiIcon, @NonNull ImageView ivVoice,
      @NonNull TextView tvAiName, @NonNull TextView tvImportDoc) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.inputBg = inputBg;
    this.ivAiIcon = ivAiIcon;
    this.ivVoice = ivVoice;
    this.tvAiName = tvAiName;
    this.tvImportDoc = tvImportDoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params.
    // The caller must supply them when adding the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in the order et_input, input_bg, iv_ai_icon, iv_voice, tv_ai_name,
    // tv_import_doc. Reordering them changes which id is reported when several are absent.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.input_bg;
      GradientBorderView inputBg = ViewBindings.findChildViewById(rootView, id);
      if (inputBg == null) {
        break missingId;
      }

      id = R.id.iv_ai_icon;
      ImageView ivAiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAiIcon == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.tv_ai_name;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      id = R.id.tv_import_doc;
      TextView tvImportDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvImportDoc == null) {
        break missingId;
      }

      return new ItemInputBinding((ConstraintLayout) rootView, etInput, inputBg, ivAiIcon, ivVoice,
          tvAiName, tvImportDoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
