/*
 * Keeps fifteen view references in public final fields: for each of four stages a label text, an
 * arrow image and a nested FourTextBinding, plus a topic text and the stage container. The
 * constructor assigns each argument once, and getRoot returns the root ConstraintLayout, so each
 * stage's pieces are reached by field name rather than by index.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the smart-layout progress row (item type 1010 of GenerateV3Controller, which builds it): the four stages (collect, understand, visual, generate) each with its detail texts and arrow, the stage container and the texts.
 */
public final class GenerateViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The four include fields are FourTextBinding objects, not views, so updating a stage's detail
     * texts goes through that object's own fields.
     */
    public final FourTextBinding includeCollectDetails;
    public final FourTextBinding includeGenerateDetails;
    public final FourTextBinding includeUnderstandDetails;
    public final FourTextBinding includeVisualDetails;
    /**
     * Stage pieces are separate fields, not arrays, so code that walks all four stages must name
     * collect, understand, visual and generate explicitly, and another stage would need its own
     * fields and parameters.
     */
    public final ImageView ivCollectArrow;
    public final ImageView ivGenerateArrow;
    public final ImageView ivUnderstandArrow;
    public final ImageView ivVisualArrow;
    public final ConstraintLayout stageContainer;
    public final TextView tvCollect;
    public final TextView tvGenerate;
    public final TextView tvTopic;
    public final TextView tvUnderstand;
    public final TextView tvVisual;

    /**
     * Parameters are grouped by type, not by stage: all four detail bindings, then all four
     * arrows, then the stage container, then the texts in alphabetical order with tvTopic between
     * tvGenerate and tvUnderstand. One stage's pieces are therefore spread across the list.
     */
    public GenerateViewBinding(ConstraintLayout root, FourTextBinding includeCollectDetails, FourTextBinding includeGenerateDetails, FourTextBinding includeUnderstandDetails, FourTextBinding includeVisualDetails, ImageView ivCollectArrow, ImageView ivGenerateArrow, ImageView ivUnderstandArrow, ImageView ivVisualArrow, ConstraintLayout stageContainer, TextView tvCollect, TextView tvGenerate, TextView tvTopic, TextView tvUnderstand, TextView tvVisual) {
        this.root = root;
        this.includeCollectDetails = includeCollectDetails;
        this.includeGenerateDetails = includeGenerateDetails;
        this.includeUnderstandDetails = includeUnderstandDetails;
        this.includeVisualDetails = includeVisualDetails;
        this.ivCollectArrow = ivCollectArrow;
        this.ivGenerateArrow = ivGenerateArrow;
        this.ivUnderstandArrow = ivUnderstandArrow;
        this.ivVisualArrow = ivVisualArrow;
        this.stageContainer = stageContainer;
        this.tvCollect = tvCollect;
        this.tvGenerate = tvGenerate;
        this.tvTopic = tvTopic;
        this.tvUnderstand = tvUnderstand;
        this.tvVisual = tvVisual;
    }

    /**
     * Returns the root typed as View; the class is final, so this method has no overrides.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
