/*
 * Holds the views of one feedback form so the screen can reach each of them by name. The
 * constructor stores every view it is given, and getRoot returns the top LinearLayout for the
 * screen to show. No view is looked up, checked or changed here, and every field is final, so each
 * is set once.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.NoScrollEditText;

/**
 * View binding of the feedback/report form, built by FeedbackReportActivity from the views it looks up.
 */
public final class LayoutFeedbackReportBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btSubmit;
    public final EditText etAddress;
    public final NoScrollEditText etContent;
    public final EditText etName;
    public final TextView tVTips;
    public final TextView tVTitle;
    public final TextView tVCount;
    /**
     * The same object as root, set from the same constructor argument, so either name reaches the
     * top layout.
     */
    public final LinearLayout rootView;

    public LayoutFeedbackReportBinding(LinearLayout root, Button btSubmit, EditText etAddress, NoScrollEditText etContent, EditText etName, TextView tVTips, TextView tVTitle, TextView tVCount) {
        this.root = root;
        this.btSubmit = btSubmit;
        this.etAddress = etAddress;
        this.etContent = etContent;
        this.etName = etName;
        this.tVTips = tVTips;
        this.tVTitle = tVTitle;
        this.tVCount = tVCount;
        this.rootView = root;
    }

    @Override
    public View getRoot() {
        // Returns root, which is the same view that rootView holds.
        return root;
    }
}
