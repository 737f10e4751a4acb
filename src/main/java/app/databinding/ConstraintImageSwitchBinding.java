package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.qualeria.aippt.R;

public final class ConstraintImageSwitchBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding class it was created for
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  public ConstraintImageSwitchBinding(@NonNull ConstraintLayout rootView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
  }

  @NonNull
  public static ConstraintImageSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id naming the
    // first missing view; a root that lacks only the right-hand title text exits after the third
    // lookup with id still set to that view.
    missingId: {
      id = R.id.iv_title_left;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast comes after the first lookup succeeds, so a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.text_0520;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title_right_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.content_0574;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ConstraintImageSwitchBinding(constraintLayout, 3);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Every branch returns the same rootView, so the result does not depend on variant.
    switch (variant) {
      case 0: {
        return rootView;
      }
      case 1: {
        return rootView;
      }
      case 2: {
        return rootView;
      }
      default: {
        return rootView;
      }
    }
  }
}
