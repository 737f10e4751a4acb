/*
 * Binds the activity_ai_read layout. inflate builds the tree, and bind resolves the text input,
 * its container, the add-file, send and stop icons, two EpoxyRecyclerViews and the included title,
 * taking main from the root itself. It mirrors the write-screen binding, with extra iv_add_file
 * and rv_files lookups. A missing id ends bind with a NullPointerException naming the first absent
 * view; otherwise every field is set once and never reassigned.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.qualeria.aippt.R;

public final class ActivityMiroRaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayout inputShadow;

  @NonNull
  public final AppCompatImageView ivAddFile;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivStop;

  @NonNull
  public final ConstraintLayout main;

  /**
   * rvContent and rvFiles share a type, so a layout that swapped their ids would still bind
   * without error; only the id decides which list each field gets.
   */
  @NonNull
  public final EpoxyRecyclerView rvContent;

  @NonNull
  public final EpoxyRecyclerView rvFiles;

  @NonNull
  public final TitleBarForAiBinding title;

  private ActivityMiroRaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull LinearLayout inputShadow,
      @NonNull AppCompatImageView ivAddFile, @NonNull AppCompatImageView ivSend,
      @NonNull AppCompatImageView ivStop, @NonNull ConstraintLayout main,
      @NonNull EpoxyRecyclerView rvContent, @NonNull EpoxyRecyclerView rvFiles,
      @NonNull TitleBarForAiBinding title) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.inputShadow = inputShadow;
    this.ivAddFile = ivAddFile;
    this.ivSend = ivSend;
    this.ivStop = ivStop;
    this.main = main;
    this.rvContent = rvContent;
    this.rvFiles = rvFiles;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiroRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiroRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is activity_ai_read, not one matching the class name; a non-null parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_ai_read, parent, false);
    // attachToParent true with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiroRaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is et_input, input_shadow, iv_add_file, iv_send, iv_stop, rv_content, rv_files,
    // title. For example, a layout lacking rv_files passes six checks and reports id/rv_files
    // without title ever being looked up.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.input_shadow;
      LinearLayout inputShadow = ViewBindings.findChildViewById(rootView, id);
      if (inputShadow == null) {
        break missingId;
      }

      id = R.id.iv_add_file;
      AppCompatImageView ivAddFile = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFile == null) {
        break missingId;
      }

      id = R.id.iv_send;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      AppCompatImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; it throws ClassCastException, rather than breaking to
      // the missing-id path, if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_content;
      EpoxyRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_files;
      EpoxyRecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after every other lookup has passed, since title is checked last.
      TitleBarForAiBinding binding_title = TitleBarForAiBinding.bind(title);

      return new ActivityMiroRaBinding((ConstraintLayout) rootView, etInput, inputShadow,
          ivAddFile, ivSend, ivStop, main, rvContent, rvFiles, binding_title);
    }
    // id holds the id whose lookup returned null, resolved to its package:id/name resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
