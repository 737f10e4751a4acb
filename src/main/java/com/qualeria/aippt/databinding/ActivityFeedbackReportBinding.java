/*
 * Binds the feedback-report screen's layout: its text inputs, submit button, upload and media
 * containers, list, labels and the included title bar. The first inflate overload delegates to the
 * second, which creates R.layout.activity_feedback_report and passes its root to bind. bind
 * resolves fourteen children in a fixed order and hands them to the private constructor. The title
 * bar is exposed as a nested TitleBarBinding rather than as a view. Any absent ID stops binding
 * with an exception naming that ID, so a caller never receives a binding with a null field.
 */
package com.qualeria.aippt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qualeria.aippt.R;
import com.qualeria.aippt.widget.NoScrollEditText;

public final class ActivityFeedbackReportBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final NoScrollEditText etFeedbackSuggest;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout layMedia;

  /**
   * Holds a nested binding built from the child with ID lay_title, not the view itself.
   */
  @NonNull
  public final TitleBarBinding layTitle;

  @NonNull
  public final LinearLayout layUpload;

  @NonNull
  public final TextView mediaTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvFeedbackSuggest;

  @NonNull
  public final TextView tvFeedbackSuggestNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ActivityFeedbackReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAddress, @NonNull NoScrollEditText etFeedbackSuggest,
      @NonNull EditText etName, @NonNull FrameLayout layMedia, @NonNull TitleBarBinding layTitle,
      @NonNull LinearLayout layUpload, @NonNull TextView mediaTitle,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvContactEmail,
      @NonNull TextView tvFeedbackSuggest, @NonNull TextView tvFeedbackSuggestNumber,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etFeedbackSuggest = etFeedbackSuggest;
    this.etName = etName;
    this.layMedia = layMedia;
    this.layTitle = layTitle;
    this.layUpload = layUpload;
    this.mediaTitle = mediaTitle;
    this.recyclerview = recyclerview;
    this.tvContactEmail = tvContactEmail;
    this.tvFeedbackSuggest = tvFeedbackSuggest;
    this.tvFeedbackSuggestNumber = tvFeedbackSuggestNumber;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the addView below attaches when asked, which requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_feedback_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one first records its ID in id. If, for example,
    // btn_submit and et_address are present but et_feedback_suggest is missing, the break leaves
    // id at R.id.et_feedback_suggest, and the remaining eleven lookups never run.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_feedback_suggest;
      // The result type is inferred from the declared variable, so a view with this ID but of
      // another class throws ClassCastException here instead of yielding null.
      NoScrollEditText etFeedbackSuggest = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackSuggest == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.lay_media;
      FrameLayout layMedia = ViewBindings.findChildViewById(rootView, id);
      if (layMedia == null) {
        break missingId;
      }

      id = R.id.lay_title;
      // This child is fetched as a plain View because it roots the included title bar; it is
      // wrapped by TitleBarBinding.bind only after the null check succeeds.
      View layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }
      TitleBarBinding binding_layTitle = TitleBarBinding.bind(layTitle);

      id = R.id.lay_upload;
      LinearLayout layUpload = ViewBindings.findChildViewById(rootView, id);
      if (layUpload == null) {
        break missingId;
      }

      id = R.id.media_title;
      TextView mediaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_contact_email;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tv_feedback_suggest;
      TextView tvFeedbackSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSuggest == null) {
        break missingId;
      }

      id = R.id.tv_feedback_suggest_number;
      TextView tvFeedbackSuggestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackSuggestNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws. Arguments are positional and several
      // share types, such as the EditText inputs and the five TextView labels, so a swapped pair
      // would compile but bind the wrong view.
      return new ActivityFeedbackReportBinding((LinearLayout) rootView, btnSubmit, etAddress,
          etFeedbackSuggest, etName, layMedia, binding_layTitle, layUpload, mediaTitle, recyclerview,
          tvContactEmail, tvFeedbackSuggest, tvFeedbackSuggestNumber, tvName, tvPhone);
    }
    // Only a break reaches this line; the numeric ID is turned into its resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
