package app.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.qualeria.aippt.R;

public final class ConstraintTextSwitchBinding implements ViewBinding {
  // Tells which of the layouts sharing this binding class it was created for
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  // The same header under the names its hosts read: the whole header (network error or empty
  // state) is shown/hidden through these, and its button text is clicked to retry or create.
  public final ConstraintLayout root, container, layout, errorView, networkAlert, emptyView, stateView;

  /**
   * All three button-like names point at the single text view passed in, so a click listener set
   * through one of them replaces any listener set through another.
   */
  public final TextView retryButton, tvNetworkAlert, createButton;

  public ConstraintTextSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.text = text;
    // The chained assignment gives all seven layout fields the very same object as rootView, so
    // hiding any one of them hides the whole header.
    this.root = this.container = this.layout = this.errorView = this.networkAlert = this.emptyView = this.stateView = rootView;
    this.retryButton = this.tvNetworkAlert = this.createButton = text;
  }

  @NonNull
  public static ConstraintTextSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the first view not found; a
    // root missing only the third text view exits with id set to that view.
    missingId: {
      id = R.id.iv_network_error;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_network_alert;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_vip_expire;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast is not checked first, so a root that passes every lookup but is not a
      // ConstraintLayout throws ClassCastException. The icon and the third text view must exist
      // but are not stored.
      return new ConstraintTextSwitchBinding((ConstraintLayout) rootView, text, 2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // All branches return rootView; variant only records the source layout.
    switch (variant) {
      case 0: {
        return rootView;
      }
      case 1: {
        return rootView;
      }
      default: {
        return rootView;
      }
    }
  }
}
