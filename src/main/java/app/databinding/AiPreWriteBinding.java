/*
 * Stores the views handed to the constructor, one final field each, and returns the
 * ConstraintLayout root from getRoot. Three Epoxy lists, two Groups, two text inputs and one
 * nested binding are reached through these fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import com.qualeria.aippt.widget.BaseEpoxyRecyclerView;

/**
 * View binding built by its callers (AiPreWriteActivity.java) from the views they look up.
 */
public final class AiPreWriteBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final View contentArea;
    public final AppCompatEditText titleInput;
    public final AppCompatEditText contentInput;
    /**
     * hintGroup and promptGroup are ConstraintLayout Groups. Changing a Group's visibility applies
     * it to every view the Group references, so each one shows or hides a set of views together.
     */
    public final Group hintGroup;
    public final Group promptGroup;
    public final AppCompatImageView clearIcon;
    /**
     * constraintRoot is a second ConstraintLayout field, separate from root. getRoot always
     * returns root, never this one.
     */
    public final ConstraintLayout constraintRoot;
    /**
     * languageList, lengthList and typeList share the BaseEpoxyRecyclerView type. Each needs its
     * own models, and swapping them at construction would compile.
     */
    public final BaseEpoxyRecyclerView languageList;
    public final BaseEpoxyRecyclerView lengthList;
    public final BaseEpoxyRecyclerView typeList;
    public final NestedScrollView scrollView;
    /**
     * tipBinding is a nested binding object, not a view. Its views are reached through its own
     * fields.
     */
    public final VariantRoundImageBinding tipBinding;
    public final AppCompatTextView titleText;

    /**
     * The fifteen arguments are matched by position. Besides the three lists, titleInput and
     * contentInput are both AppCompatEditText and the two Groups share a type, so a swap in any of
     * these pairs compiles but binds the wrong view. Null is stored unchecked.
     */
    public AiPreWriteBinding(ConstraintLayout root, AppCompatButton button, View contentArea, AppCompatEditText titleInput, AppCompatEditText contentInput, Group hintGroup, Group promptGroup, AppCompatImageView clearIcon, ConstraintLayout constraintRoot, BaseEpoxyRecyclerView languageList, BaseEpoxyRecyclerView lengthList, BaseEpoxyRecyclerView typeList, NestedScrollView scrollView, VariantRoundImageBinding tipBinding, AppCompatTextView titleText) {
        this.root = root;
        this.button = button;
        this.contentArea = contentArea;
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.hintGroup = hintGroup;
        this.promptGroup = promptGroup;
        this.clearIcon = clearIcon;
        this.constraintRoot = constraintRoot;
        this.languageList = languageList;
        this.lengthList = lengthList;
        this.typeList = typeList;
        this.scrollView = scrollView;
        this.tipBinding = tipBinding;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
