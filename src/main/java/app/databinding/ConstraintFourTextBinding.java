package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with four TextViews, kept in lookup order.
 */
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

    /**
     * Inflates with no parent and checks children in order; the first missing one throws a
     * NullPointerException naming its resource.
     */
    public static ConstraintFourTextBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(2131492965, (ViewGroup) null, false);
        int i = 2131296875;
        // The NestedScrollView must be present but is not kept in the binding.
        if (((NestedScrollView) ViewBindings.findChildViewById(view, 2131296875)) != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297371);
            // Each miss sets i to the id just looked up, so the final message names exactly that
            // view.
            if (textView == null) {
                i = 2131297371;
            } else {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297385);
                if (textView2 == null) {
                    i = 2131297385;
                } else {
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297387);
                    if (textView3 == null) {
                        i = 2131297387;
                    } else {
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131297567);
                        if (textView4 != null) {
                            return new ConstraintFourTextBinding((ConstraintLayout) view, textView, textView2, textView3, textView4);
                        }
                        i = 2131297567;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
