/*
 * Holds ten view references for a text input layout: an edit text, an image, a button and three
 * option rows named expand, keep original and polish, each a ConstraintLayout with a RadioButton
 * of matching name. The constructor stores each argument once in a public final field, and getRoot
 * returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (FreeTextFragment.java) from the views they look up.
 */
public final class FreeTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final EditText editText;
    public final ImageView imageView;
    public final ConstraintLayout layExpand;
    public final ConstraintLayout layKeepOriginal;
    public final ConstraintLayout layPolish;
    public final RadioButton rbExpand;
    public final RadioButton rbKeepOriginal;
    public final RadioButton rbPolish;

    /**
     * Four ConstraintLayout arguments and then three RadioButton arguments sit next to each other.
     * Swapping any two of the same type compiles but ties a row's field to another row's view.
     */
    public FreeTextBinding(ConstraintLayout root, Button button, EditText editText, ImageView imageView, ConstraintLayout layExpand, ConstraintLayout layKeepOriginal, ConstraintLayout layPolish, RadioButton rbExpand, RadioButton rbKeepOriginal, RadioButton rbPolish) {
        this.root = root;
        this.button = button;
        this.editText = editText;
        this.imageView = imageView;
        this.layExpand = layExpand;
        this.layKeepOriginal = layKeepOriginal;
        this.layPolish = layPolish;
        this.rbExpand = rbExpand;
        this.rbKeepOriginal = rbKeepOriginal;
        this.rbPolish = rbPolish;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
