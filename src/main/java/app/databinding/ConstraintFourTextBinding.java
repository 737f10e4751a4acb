/*
 * Inflates a fixed layout and binds its four TextViews, failing at once when any required view is
 * missing. inflate checks the scroll container first and then each text in turn. One variable
 * holds the id currently being checked, so the thrown message names the first view not found. The
 * result wraps the inflated ConstraintLayout root and the four texts, and getRoot returns that
 * root.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.R;

public final class ConstraintFourTextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public ConstraintFourTextBinding(ConstraintLayout root, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public static ConstraintFourTextBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout's root detached, so
        // the caller decides where to add it. The later cast to ConstraintLayout assumes that root
        // type.
        View view = inflater.inflate(R.layout.constraint_four_text, (ViewGroup) null, false);
        int i = R.id.content_scroll;
        // The scroll view must exist, but it is only checked here and is not kept in the binding.
        if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.content_scroll)) != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.first_text);
            if (textView == null) {
                i = R.id.first_text;
            } else {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.second_text);
                if (textView2 == null) {
                    i = R.id.second_text;
                } else {
                    // The third field is filled from content_text and the fourth from
                    // copy_title_text, so the fields follow the constructor's order, not the id
                    // names.
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.content_text);
                    if (textView3 == null) {
                        i = R.id.content_text;
                    } else {
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.copy_title_text);
                        if (textView4 != null) {
                            return new ConstraintFourTextBinding((ConstraintLayout) view, textView, textView2, textView3, textView4);
                        }
                        i = R.id.copy_title_text;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if second_text is absent, i holds
        // that id and the message ends with the full resource name of second_text.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
