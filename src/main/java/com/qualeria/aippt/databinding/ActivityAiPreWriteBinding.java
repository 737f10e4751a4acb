/*
 * Holds typed references to the ConstraintLayout root of R.layout.activity_ai_pre_write and
 * sixteen named parts of it. Among them are a GradientBorderView from the app's widget package,
 * three EpoxyRecyclerView lists and two constraint Group helpers. The included title layout is
 * exposed as a TitleBarForAiBinding, and main is the root itself rather than a child. inflate
 * hands the inflated tree to bind, which finds every other id in order before the private
 * constructor runs. bind throws a NullPointerException naming the first id that is missing.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.GradientBorderView;

public final class ActivityAiPreWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientBorderView border;

  @NonNull
  public final AppCompatButton btnGenerate;

  /**
   * Typed only as View, so any view type under id empty satisfies bind, and callers need a cast
   * for subclass methods.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final AppCompatEditText etCustom;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final Group gCustomInput;

  @NonNull
  public final Group gInput;

  @NonNull
  public final AppCompatImageView ivCustomSend;

  /**
   * A ConstraintLayout found by id lay_root below the root, so it is a different object from main.
   */
  @NonNull
  public final ConstraintLayout layRoot;

  /**
   * Same object as rootView and getRoot; bind assigns it without any lookup, so it never causes a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EpoxyRecyclerView rvContentLanguage;

  @NonNull
  public final EpoxyRecyclerView rvContentLength;

  @NonNull
  public final EpoxyRecyclerView rvContentType;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Binding for the included layout with id title, not the raw view found under that id.
   */
  @NonNull
  public final TitleBarForAiBinding title;

  @NonNull
  public final AppCompatTextView tvGenerate;

  private ActivityAiPreWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientBorderView border, @NonNull AppCompatButton btnGenerate,
      @NonNull View empty, @NonNull AppCompatEditText etCustom, @NonNull AppCompatEditText etInput,
      @NonNull Group gCustomInput, @NonNull Group gInput, @NonNull AppCompatImageView ivCustomSend,
      @NonNull ConstraintLayout layRoot, @NonNull ConstraintLayout main,
      @NonNull EpoxyRecyclerView rvContentLanguage, @NonNull EpoxyRecyclerView rvContentLength,
      @NonNull EpoxyRecyclerView rvContentType, @NonNull NestedScrollView scrollView,
      @NonNull TitleBarForAiBinding title, @NonNull AppCompatTextView tvGenerate) {
    this.rootView = rootView;
    this.border = border;
    this.btnGenerate = btnGenerate;
    this.empty = empty;
    this.etCustom = etCustom;
    this.etInput = etInput;
    this.gCustomInput = gCustomInput;
    this.gInput = gInput;
    this.ivCustomSend = ivCustomSend;
    this.layRoot = layRoot;
    this.main = main;
    this.rvContentLanguage = rvContentLanguage;
    this.rvContentLength = rvContentLength;
    this.rvContentType = rvContentType;
    this.scrollView = scrollView;
    this.title = title;
    this.tvGenerate = tvGenerate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiPreWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no layout params from a container
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiPreWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout params, and
    // attaching by hand keeps the return value the inflated root. A true flag with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ai_pre_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiPreWriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first writes its id into id, so when one returns null the break leaves id naming
    // that view. For example, if rv_content_length is absent, border through rv_content_language
    // were already found and id equals R.id.rv_content_length.
    missingId: {
      id = R.id.border;
      GradientBorderView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_generate;
      AppCompatButton btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.et_custom;
      AppCompatEditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.g_custom_input;
      Group gCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (gCustomInput == null) {
        break missingId;
      }

      id = R.id.g_input;
      Group gInput = ViewBindings.findChildViewById(rootView, id);
      if (gInput == null) {
        break missingId;
      }

      id = R.id.iv_custom_send;
      AppCompatImageView ivCustomSend = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomSend == null) {
        break missingId;
      }

      id = R.id.lay_root;
      ConstraintLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      // main comes straight from the root and id is not updated for it. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_content_language;
      EpoxyRecyclerView rvContentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvContentLanguage == null) {
        break missingId;
      }

      id = R.id.rv_content_length;
      EpoxyRecyclerView rvContentLength = ViewBindings.findChildViewById(rootView, id);
      if (rvContentLength == null) {
        break missingId;
      }

      id = R.id.rv_content_type;
      EpoxyRecyclerView rvContentType = ViewBindings.findChildViewById(rootView, id);
      if (rvContentType == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View and wrapped next; TitleBarForAiBinding.bind works on this included
      // root, so its children are resolved relative to it.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleBarForAiBinding binding_title = TitleBarForAiBinding.bind(title);

      id = R.id.tv_generate;
      AppCompatTextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      // rootView is passed both as the root and as main, so both fields refer to one instance.
      return new ActivityAiPreWriteBinding((ConstraintLayout) rootView, border, btnGenerate, empty,
          etCustom, etInput, gCustomInput, gInput, ivCustomSend, layRoot, main, rvContentLanguage,
          rvContentLength, rvContentType, scrollView, binding_title, tvGenerate);
    }
    // Converts the saved numeric id to its resource name, for example one ending in id/tv_generate
    // if that last lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
