package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.round.NewRoundImageView;

/**
 * View binding built by its callers (MessagePermissionItem.java) from the views they look up.
 */
public final class PermissionItemBinding implements ViewBinding {
    public final CardView root;
    public final Button button;
    public final Button button2;
    public final NewRoundImageView newRoundImageView;
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;

    public PermissionItemBinding(CardView root, Button button, Button button2, NewRoundImageView newRoundImageView, CardView cardView, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.root = root;
        this.button = button;
        this.button2 = button2;
        this.newRoundImageView = newRoundImageView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
