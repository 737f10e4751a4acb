package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import L0.a_2;

/**
 * ConstraintLayout root with four TextViews, kept in lookup order.
 */
public final class ConstraintFourTextBinding implements a_2 {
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
        if (((NestedScrollView) v1.a_2.j(2131296875, view)) != null) {
            TextView textView = (TextView) v1.a_2.j(2131297371, view);
            // Each miss sets i to the id just looked up, so the final message names exactly that
            // view.
            if (textView == null) {
                i = 2131297371;
            } else {
                TextView textView2 = (TextView) v1.a_2.j(2131297385, view);
                if (textView2 == null) {
                    i = 2131297385;
                } else {
                    TextView textView3 = (TextView) v1.a_2.j(2131297387, view);
                    if (textView3 == null) {
                        i = 2131297387;
                    } else {
                        TextView textView4 = (TextView) v1.a_2.j(2131297567, view);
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
    public final View a() {
        return root;
    }
}
