/*
 * Binds the debug screen's layout to typed fields, so callers reach its views without repeated
 * lookups. The first inflate overload delegates to the second, which builds
 * R.layout.activity_debug and hands the root to bind. bind looks up each required child by ID,
 * wraps the included title bar in its own nested binding, and passes everything to the private
 * constructor. A missing child makes bind throw rather than return a binding with a null field.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.qualeria.aippt.R;

public final class ActivityDebugBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final AppCompatRadioButton evnOther;

  @NonNull
  public final AppCompatRadioButton evnProd;

  @NonNull
  public final RadioGroup evnSwitch;

  @NonNull
  public final AppCompatRadioButton evnTest;

  @NonNull
  public final TextInputEditText inputHost;

  /**
   * Holds a nested binding over the included title bar, not a plain view; bind builds it from the
   * child with ID title.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView tvHostHint;

  @NonNull
  public final TextView tvJpushId;

  @NonNull
  public final Button updateHost;

  private ActivityDebugBinding(@NonNull LinearLayout rootView, @NonNull Button btnTest,
      @NonNull AppCompatRadioButton evnOther, @NonNull AppCompatRadioButton evnProd,
      @NonNull RadioGroup evnSwitch, @NonNull AppCompatRadioButton evnTest,
      @NonNull TextInputEditText inputHost, @NonNull TitleBarBinding title,
      @NonNull TextView tvHostHint, @NonNull TextView tvJpushId, @NonNull Button updateHost) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.evnOther = evnOther;
    this.evnProd = evnProd;
    this.evnSwitch = evnSwitch;
    this.evnTest = evnTest;
    this.inputHost = inputHost;
    this.title = title;
    this.tvHostHint = tvHostHint;
    this.tvJpushId = tvJpushId;
    this.updateHost = updateHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so parent only
    // supplies layout params here. The addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first
    // missing view. For example, if btn_test and evn_other are found but evn_prod is not, the
    // block exits at the third check with id equal to R.id.evn_prod, and no later view is looked
    // up.
    missingId: {
      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.evn_other;
      AppCompatRadioButton evnOther = ViewBindings.findChildViewById(rootView, id);
      if (evnOther == null) {
        break missingId;
      }

      id = R.id.evn_prod;
      AppCompatRadioButton evnProd = ViewBindings.findChildViewById(rootView, id);
      if (evnProd == null) {
        break missingId;
      }

      id = R.id.evn_switch;
      RadioGroup evnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (evnSwitch == null) {
        break missingId;
      }

      id = R.id.evn_test;
      AppCompatRadioButton evnTest = ViewBindings.findChildViewById(rootView, id);
      if (evnTest == null) {
        break missingId;
      }

      id = R.id.input_host;
      TextInputEditText inputHost = ViewBindings.findChildViewById(rootView, id);
      if (inputHost == null) {
        break missingId;
      }

      id = R.id.title;
      // The title child is looked up as a plain View because it is the root of the included title
      // bar; it is handed to TitleBarBinding.bind only after the null check.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.tv_host_hint;
      TextView tvHostHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHostHint == null) {
        break missingId;
      }

      id = R.id.tv_jpush_id;
      TextView tvJpushId = ViewBindings.findChildViewById(rootView, id);
      if (tvJpushId == null) {
        break missingId;
      }

      id = R.id.update_host;
      Button updateHost = ViewBindings.findChildViewById(rootView, id);
      if (updateHost == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout. Arguments are
      // positional and the three radio buttons share a type, so swapping two of them would still
      // compile but bind the wrong view.
      return new ActivityDebugBinding((LinearLayout) rootView, btnTest, evnOther, evnProd,
          evnSwitch, evnTest, inputHost, binding_title, tvHostHint, tvJpushId, updateHost);
    }
    // This is reached only through a break; getResourceName turns the numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
