/*
 * Groups the seven views of one layout in public final fields that the constructor fills once: a
 * LinearLayout root, two buttons, a radio group, a Material text input and two text views. getRoot
 * returns the LinearLayout root for the ViewBinding contract.
 */
package app.databinding;

import com.google.android.material.textfield.TextInputEditText;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding built by its callers (DebugActivity.java) from the views they look up.
 */
public final class DebugBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button actionButton;
    public final RadioGroup radioGroup;
    public final TextInputEditText serverUrlInput;
    public final TextView textView;
    public final TextView registrationText;
    public final Button debugButton;

    /**
     * actionButton and debugButton are both Button, and textView and registrationText are both
     * TextView, so a swapped pair in the call compiles and silently binds the wrong view.
     */
    public DebugBinding(LinearLayout root, Button actionButton, RadioGroup radioGroup, TextInputEditText serverUrlInput, TextView textView, TextView registrationText, Button debugButton) {
        this.root = root;
        this.actionButton = actionButton;
        this.radioGroup = radioGroup;
        this.serverUrlInput = serverUrlInput;
        this.textView = textView;
        this.registrationText = registrationText;
        this.debugButton = debugButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
