package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.qualeria.aippt.R;

public final class GuidedFormBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding class it was created for
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final View thirdView;

  @NonNull
  public final TextView firstText;

  // The invite-points table of ShareFragment reads the same three views by these names: total
  // points (third), share count (first), view count (second).
  @NonNull
  public final View pointsValueText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final TextView viewCountText;

  /**
   * Variant 0 requires an EditText as the second argument; each alias field below shares its
   * object with its plain field, so both names always reach the same view.
   */
  public GuidedFormBinding(@NonNull ConstraintLayout rootView, @NonNull EditText secondText,
      @NonNull View thirdView, @NonNull TextView firstText) {
    this.variant = 0;
    this.rootView = rootView;
    this.secondText = secondText;
    this.thirdView = thirdView;
    this.firstText = firstText;
    this.pointsValueText = thirdView;
    this.shareCountText = firstText;
    this.viewCountText = secondText;
  }

  /**
   * The parameter order differs from the variant 0 constructor: here it is first, second, third,
   * while there it is second, third, first.
   */
  public GuidedFormBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdView) {
    this.variant = 1;
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdView = thirdView;
    this.pointsValueText = thirdView;
    this.shareCountText = firstText;
    this.viewCountText = secondText;
  }

  @NonNull
  public static GuidedFormBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even when every child exists.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    int id;
    // id is set before each of the ten searches, so a break leaves it on the first view not found;
    // for example, with both guidelines and the three labels present but the next view absent, the
    // message names that sixth id.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.tv_views_label;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_signups_label;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_points_label;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.label_0508;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.input_0509;
      TextView input = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.bottom_056c;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // label, input and message are declared TextView, which does not fit the EditText parameter,
      // so Java picks the TextView constructor and the binding gets variant 1. The guidelines, the
      // three label texts, top and bottom only decide whether binding succeeds.
      return new GuidedFormBinding(constraintLayout, label, input, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return rootView, so variant does not change the result.
    switch (variant) {
      case 0: {
        return rootView;
      }
      default: {
        return rootView;
      }
    }
  }
}
