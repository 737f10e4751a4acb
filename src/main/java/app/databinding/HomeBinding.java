package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding built by its callers (ClassicHomeFragment.java) from the views they look up.
 */
public final class HomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final EditText text;
    public final ImageView imageView;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final View binding;
    public final BaseEpoxyRecyclerView recycler1;
    public final BaseEpoxyRecyclerView recycler2;
    public final View switcher;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

    public HomeBinding(ConstraintLayout root, Button button, EditText text, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, View binding, BaseEpoxyRecyclerView recycler1, BaseEpoxyRecyclerView recycler2, View switcher, TextView textView1, TextView textView2, TextView textView3) {
        this.root = root;
        this.button = button;
        this.text = text;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.binding = binding;
        this.recycler1 = recycler1;
        this.recycler2 = recycler2;
        this.switcher = switcher;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
