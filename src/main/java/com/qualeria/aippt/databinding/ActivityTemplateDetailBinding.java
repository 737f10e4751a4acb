/*
 * Gives typed access to the template detail screen's views using the same inflate-then-bind path.
 * inflate creates the layout and forwards its root to bind. bind resolves nine required ids in
 * order and constructs the binding only when all of them are present. Two entries, lay_title and
 * lay_no_net, are included layouts, so bind stores the binding objects built from them instead of
 * the views.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;

public final class ActivityTemplateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds only a reference to the fragment container; nothing in this class places a fragment in
   * it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TitleBarBinding layTitle;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivImport;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout layBottom;

  /**
   * Like layTitle, this field carries a nested binding built from the included view, not the view
   * itself.
   */
  @NonNull
  public final LayoutNoNetBinding layNoNet;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The assignment order differs from the parameter order. Because each field is final and
   * assigned exactly once, the order has no effect.
   */
  private ActivityTemplateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull TitleBarBinding layTitle, @NonNull TextView btnGenerate, @NonNull EditText etInput, @NonNull ImageView ivImport, @NonNull ImageView ivTop, @NonNull LinearLayout layBottom, @NonNull LayoutNoNetBinding layNoNet, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.etInput = etInput;
    this.ivImport = ivImport;
    this.ivTop = ivTop;
    this.layBottom = layBottom;
    this.layNoNet = layNoNet;
    this.recyclerview = recyclerview;
    this.fragmentContainer = fragmentContainer;
    this.layTitle = layTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root for bind; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_template_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookup order decides what is reported. If both et_input and recyclerview were missing, the
      // error names et_input, because the chain stops at the first null.
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.lay_title;
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_layTitle = TitleBarBinding.bind(layTitle);

      id = R.id.btn_generate;
      TextView btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_import;
      ImageView ivImport = ViewBindings.findChildViewById(rootView, id);
      if (ivImport == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.lay_bottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_no_net;
      // Retrieved as a plain View; only the LayoutNoNetBinding wrapped around it is passed to the
      // constructor.
      View layNoNetView = ViewBindings.findChildViewById(rootView, id);
      if (layNoNetView == null) {
        break missingId;
      }
      LayoutNoNetBinding layNoNet = LayoutNoNetBinding.bind(layNoNetView);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a bound tree whose root is another class
      // throws ClassCastException instead of reaching the constructor.
      return new ActivityTemplateDetailBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_layTitle, btnGenerate, etInput, ivImport, ivTop, layBottom, layNoNet, recyclerview);
    }
    // Builds the message from the id that failed, for example a name ending in id/et_input, and
    // throws it as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
