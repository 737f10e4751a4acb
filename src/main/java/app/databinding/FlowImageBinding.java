package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FlowImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView image;

  public FlowImageBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.flow = flow;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root layout, not the Flow, which is a helper inside it.
    return rootView;
  }
}
