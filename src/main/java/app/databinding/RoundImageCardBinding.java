package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualeria.aippt.widget.round.NewRoundImageView;

public final class RoundImageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NewRoundImageView roundImage;

  @NonNull
  public final TextView title;

  /**
   * The views are stored in argument order, round image then title, without any check against
   * root.
   */
  public RoundImageCardBinding(@NonNull ConstraintLayout root,
      @NonNull NewRoundImageView roundImage, @NonNull TextView title) {
    this.root = root;
    this.roundImage = roundImage;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
