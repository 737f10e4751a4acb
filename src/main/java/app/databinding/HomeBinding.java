/*
 * Keeps fourteen view references in public final fields: a text input with generate, voice and
 * file upload controls, a model icon and name, a file count with a clear-preview control, two
 * recycler lists, a TextSwitcher for tips and a nested ConstraintTextSwitchBinding header. The
 * constructor assigns each argument once, and getRoot returns the root ConstraintLayout.
 */
package app.databinding;

import android.widget.TextSwitcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View layoutRecommendHeader built by its callers (ClassicHomeFragment.java) from the views they look up.
 */
public final class HomeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnGeneratePpt;
    public final EditText etInput;
    public final ImageView ivAiModelIcon;
    public final ImageView ivClearPreview;
    public final ImageView ivFileUpload;
    public final ImageView ivVoiceInput;
    /**
     * layoutRecommendHeader holds a ConstraintTextSwitchBinding object rather than a View, the
     * same type GenerateBinding keeps in its include field.
     */
    public final ConstraintTextSwitchBinding layoutRecommendHeader;
    public final BaseEpoxyRecyclerView rvRecommended;
    public final BaseEpoxyRecyclerView rvWorkStyle;
    /**
     * tipsSwitcher is an android TextSwitcher, which switches between two child TextViews when
     * setText is called; it needs a view factory or two child TextViews before setText can be
     * used.
     */
    public final TextSwitcher tipsSwitcher;
    public final TextView tvAiModelName;
    public final TextView tvFileCount;
    public final TextView tvPresentationTypeLabel;

    /**
     * Four ImageView arguments and then three TextView arguments run consecutively, and
     * rvRecommended and rvWorkStyle are both BaseEpoxyRecyclerView. The call must follow this
     * order to keep each field on its intended view.
     */
    public HomeBinding(ConstraintLayout root, Button btnGeneratePpt, EditText etInput, ImageView ivAiModelIcon, ImageView ivClearPreview, ImageView ivFileUpload, ImageView ivVoiceInput, ConstraintTextSwitchBinding layoutRecommendHeader, BaseEpoxyRecyclerView rvRecommended, BaseEpoxyRecyclerView rvWorkStyle, TextSwitcher tipsSwitcher, TextView tvAiModelName, TextView tvFileCount, TextView tvPresentationTypeLabel) {
        this.root = root;
        this.btnGeneratePpt = btnGeneratePpt;
        this.etInput = etInput;
        this.ivAiModelIcon = ivAiModelIcon;
        this.ivClearPreview = ivClearPreview;
        this.ivFileUpload = ivFileUpload;
        this.ivVoiceInput = ivVoiceInput;
        this.layoutRecommendHeader = layoutRecommendHeader;
        this.rvRecommended = rvRecommended;
        this.rvWorkStyle = rvWorkStyle;
        this.tipsSwitcher = tipsSwitcher;
        this.tvAiModelName = tvAiModelName;
        this.tvFileCount = tvFileCount;
        this.tvPresentationTypeLabel = tvPresentationTypeLabel;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
