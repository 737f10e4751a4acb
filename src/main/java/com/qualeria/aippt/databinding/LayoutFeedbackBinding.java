/*
 * Binds the feedback form layout, which has a LinearLayout root and eleven required children.
 * These are edit fields, text views, a RecyclerView, an upload container and a CommonTitleBar.
 * Both inflate overloads inflate the layout and delegate to bind. bind resolves every child by id
 * in a fixed order and returns a fully populated binding. It throws NullPointerException carrying
 * the resource name of the first child it cannot find.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.view.CommonTitleBar;

public final class LayoutFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView feedbackDesc;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPhoneNo;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView remain;

  @NonNull
  public final RelativeLayout rlUpload;

  @NonNull
  public final TextView secLine;

  @NonNull
  public final TextView submit;

  @NonNull
  public final CommonTitleBar titleBar;

  /**
   * Private and called only from bind, so the twelve references it stores are never null.
   */
  private LayoutFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText edittext,
      @NonNull TextView feedbackDesc, @NonNull TextView firstLine, @NonNull EditText inputName,
      @NonNull EditText inputPhoneNo, @NonNull RecyclerView recyclerview, @NonNull TextView remain,
      @NonNull RelativeLayout rlUpload, @NonNull TextView secLine, @NonNull TextView submit,
      @NonNull CommonTitleBar titleBar) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.feedbackDesc = feedbackDesc;
    this.firstLine = firstLine;
    this.inputName = inputName;
    this.inputPhoneNo = inputPhoneNo;
    this.recyclerview = recyclerview;
    this.remain = remain;
    this.rlUpload = rlUpload;
    this.secLine = secLine;
    this.submit = submit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent's layout params apply without attaching.
    // The root is added below instead, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A break jumps past the constructor call to the error path, leaving id set to the lookup that
    // came back null.
    missingId: {
      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.feedback_desc;
      TextView feedbackDesc = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDesc == null) {
        break missingId;
      }

      id = R.id.first_line;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.input_name;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_phone_no;
      EditText inputPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNo == null) {
        break missingId;
      }

      // The generic lookup is cast to the declared type on assignment, so a view with this id of
      // another type throws ClassCastException here rather than being reported as missing.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.remain;
      TextView remain = ViewBindings.findChildViewById(rootView, id);
      if (remain == null) {
        break missingId;
      }

      id = R.id.rl_upload;
      RelativeLayout rlUpload = ViewBindings.findChildViewById(rootView, id);
      if (rlUpload == null) {
        break missingId;
      }

      id = R.id.sec_line;
      TextView secLine = ViewBindings.findChildViewById(rootView, id);
      if (secLine == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Checked last, so its id appears in the exception only when the ten views before it all
      // exist.
      id = R.id.title_bar;
      CommonTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutFeedbackBinding((LinearLayout) rootView, edittext, feedbackDesc, firstLine,
          inputName, inputPhoneNo, recyclerview, remain, rlUpload, secLine, submit, titleBar);
    }
    // The numeric id is turned into its package:type/name resource name, giving a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
