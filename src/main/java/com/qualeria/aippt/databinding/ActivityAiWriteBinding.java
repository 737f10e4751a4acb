/*
 * Wraps the activity_ai_write layout in a typed holder. inflate builds the view tree and passes
 * its root to bind. bind looks up each required child by id, hands the title view to
 * TitleBarForAiBinding.bind, and stores the results in final fields. A missing child ends bind
 * with a NullPointerException naming that id, so callers get either a fully populated object or
 * none. The root must be a ConstraintLayout, and main and getRoot return that same root.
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

public final class ActivityAiWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayout inputShadow;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final AppCompatImageView ivStop;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * is never a separate child view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EpoxyRecyclerView rvContent;

  @NonNull
  public final TitleBarForAiBinding title;

  private ActivityAiWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull LinearLayout inputShadow,
      @NonNull AppCompatImageView ivSend, @NonNull AppCompatImageView ivStop,
      @NonNull ConstraintLayout main, @NonNull EpoxyRecyclerView rvContent,
      @NonNull TitleBarForAiBinding title) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.inputShadow = inputShadow;
    this.ivSend = ivSend;
    this.ivStop = ivStop;
    this.main = main;
    this.rvContent = rvContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; the false flag
    // keeps the inflater from attaching it, which is done by hand below.
    View root = inflater.inflate(R.layout.activity_ai_write, parent, false);
    // Requires a non-null parent when attachToParent is true; the one-argument inflate passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiWriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so a break from any check leaves id
    // naming the first view not found, and later lookups are not attempted. Example: if iv_send is
    // absent, et_input and input_shadow pass, id is R.id.iv_send, and the message ends with that
    // resource's name in package:id/iv_send form.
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

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout; the same
      // cast is repeated on rootView in the constructor call.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_content;
      EpoxyRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleBarForAiBinding binding_title = TitleBarForAiBinding.bind(title);

      return new ActivityAiWriteBinding((ConstraintLayout) rootView, etInput, inputShadow, ivSend,
          ivStop, main, rvContent, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
