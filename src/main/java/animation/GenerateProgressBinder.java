/*
 * Drives a four-stage progress card: analyzing, visual, collecting and outline. bind stores a
 * SmartLayoutProgressModel and fills titles and step labels, then updateSections has
 * animateSection choose three step states per stage, set spinning or static icons, and expand or
 * collapse the details block. Two maps keyed by the block's root view hold the last applied
 * expanded flag and the running ValueAnimator, which CollapseAnimatorListener removes when it
 * ends. scheduleProgress keeps one delayed progressRunnable posted on the root; onDetach stops
 * spinners, cancels all of this and clears both maps.
 */
package animation;

import kotlin.collections.CollectionsKt;
import app.animation.RotatingDrawable;
import kotlin.jvm.internal.Intrinsics;
import app.epoxy.item.ItemClickListener;

import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.qualeria.aippt.R;
import com.qualeria.aippt.model.SmartLayoutProgressModel;
import com.qualeria.aippt.modules.generate.epoxy.controller.GenerateV3Controller;

import app.databinding.FourTextBinding;
import app.databinding.GenerateViewBinding;
import app.epoxy.ItemBinder;
import app.task.TaskDispatcher;
import app.ui2.SheetUtils;
import app.view.ViewExtensionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GenerateProgressBinder extends ItemBinder {
    public final GenerateViewBinding binding;
    public final GenerateV3Controller controller;
    /**
     * Null until the first bind with a SmartLayoutProgressModel; while null, updateSections
     * returns at once and scheduleProgress posts nothing.
     */
    public SmartLayoutProgressModel model;
    /**
     * Maps a details-block root view to the expanded state last applied. A missing entry means the
     * block has not been set since creation or the last onDetach, and animateSection then applies
     * the state without animation.
     */
    public final LinkedHashMap expandedFlags;
    /**
     * Maps a details-block root view to the ValueAnimator now resizing or fading it; each path
     * that starts one first removes and cancels the old entry, so there is at most one per block.
     */
    public final LinkedHashMap animators = new LinkedHashMap();
    public final ConstraintLayout root;
    /**
     * Posted on root with a 1200 ms delay by scheduleProgress, and removed in bind,
     * scheduleProgress and onDetach.
     */
    public final TaskDispatcher progressRunnable = new TaskDispatcher(26, this);

    public GenerateProgressBinder(GenerateV3Controller generateV3Controller, GenerateViewBinding generateViewBinding) {
        this.controller = generateV3Controller;
        this.binding = generateViewBinding;
        ConstraintLayout constraintLayout = generateViewBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
        this.root = constraintLayout;
        this.expandedFlags = new LinkedHashMap();
        // each stage title and its arrow share one click listener
        ItemClickListener analyzingListener = new ItemClickListener(this, 2, "analyzing");
        generateViewBinding.tvUnderstand.setOnClickListener(analyzingListener);
        generateViewBinding.ivUnderstandArrow.setOnClickListener(analyzingListener);
        ItemClickListener visualListener = new ItemClickListener(this, 2, "visual");
        generateViewBinding.tvVisual.setOnClickListener(visualListener);
        generateViewBinding.ivVisualArrow.setOnClickListener(visualListener);
        ItemClickListener collectingListener = new ItemClickListener(this, 2, "collecting");
        generateViewBinding.tvCollect.setOnClickListener(collectingListener);
        generateViewBinding.ivCollectArrow.setOnClickListener(collectingListener);
        ItemClickListener outlineListener = new ItemClickListener(this, 2, "outline");
        generateViewBinding.tvGenerate.setOnClickListener(outlineListener);
        generateViewBinding.ivGenerateArrow.setOnClickListener(outlineListener);
    }

    /**
     * Dims a stage title to half opacity while its status is "pending"; any other value, null
     * included, gives full opacity.
     */
    public static void setPendingAlpha(TextView textView, String status) {
        textView.setAlpha(Intrinsics.areEqual(status, "pending") ? 0.5f : 1.0f);
    }

    /**
     * The three step arguments go to text2, text4 and text3 in that order, the same order
     * animateSection uses for step states 0, 1 and 2. num is unboxed, so it must not be null.
     */
    public static void bindStep(FourTextBinding fourTextBinding, Integer num, int i, int i2, int i3) {
        TextView textView = fourTextBinding.text1;
        textView.setText(num.intValue());
        ViewExtensionsKt.setVisible(textView);
        fourTextBinding.text2.setText(i);
        fourTextBinding.text4.setText(i2);
        fourTextBinding.text3.setText(i3);
    }

    /**
     * Earlier steps are done, step i is running and later ones pending. Example: i = 1 gives
     * [done, ing, pending]; i = 3 or more gives all done, and a negative i gives all pending.
     */
    public static ArrayList buildStates(int i) {
        ArrayList arrayList = new ArrayList(3);
        for (int i2 = 0; i2 < 3; i2++) {
            arrayList.add(i2 < i ? "done" : i2 == i ? "ing" : "pending");
        }
        return arrayList;
    }

    /**
     * Stops any animatable drawable in the start slot, index 0 of the relative compound drawables,
     * of the three step labels.
     */
    public static void stopIcons(FourTextBinding fourTextBinding) {
        for (TextView textView : (List<TextView>) CollectionsKt.listOf(new TextView[]{fourTextBinding.text2, fourTextBinding.text4, fourTextBinding.text3})) {
            Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
            Intrinsics.checkNotNullExpressionValue(compoundDrawablesRelative, "getCompoundDrawablesRelative(...)");
            Drawable drawable = compoundDrawablesRelative.length == 0 ? null : compoundDrawablesRelative[0];
            Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
            if (animatable != null) {
                animatable.stop();
            }
        }
    }

    @Override // app.epoxy.ItemBinder
    public final void onAttach() {
        updateSections(false);
        scheduleProgress();
    }

    @Override // app.epoxy.ItemBinder
    public final void onDetach() {
        GenerateViewBinding generateViewBinding = this.binding;
        for (FourTextBinding fourTextBinding : (List<FourTextBinding>) CollectionsKt.listOf(new FourTextBinding[]{generateViewBinding.includeUnderstandDetails, generateViewBinding.includeVisualDetails, generateViewBinding.includeCollectDetails, generateViewBinding.includeGenerateDetails})) {
            stopIcons(fourTextBinding);
        }
        this.root.removeCallbacks(this.progressRunnable);
        LinkedHashMap linkedHashMap = this.animators;
        // Iterates a copy of the values because cancel also calls onAnimationEnd, where
        // CollapseAnimatorListener removes the entry from this same map.
        for (ValueAnimator valueAnimator : (List<ValueAnimator>) CollectionsKt.toList((Iterable) linkedHashMap.values())) {
            valueAnimator.cancel();
        }
        linkedHashMap.clear();
        // With the flags cleared, the next animateSection for each block takes the non-animated
        // path.
        this.expandedFlags.clear();
    }

    @Override // app.epoxy.ItemBinder
    public final void bind(Object obj) {
        // Anything other than a SmartLayoutProgressModel leaves the current model and views as
        // they are.
        SmartLayoutProgressModel smartLayoutProgressModel = obj instanceof SmartLayoutProgressModel ? (SmartLayoutProgressModel) obj : null;
        if (smartLayoutProgressModel == null) {
            return;
        }
        // The pending tick is removed before the model is replaced; scheduleProgress at the end
        // posts it again if the new model still needs it.
        this.root.removeCallbacks(this.progressRunnable);
        this.model = smartLayoutProgressModel;
        GenerateViewBinding generateViewBinding = this.binding;
        generateViewBinding.tvTopic.setText(smartLayoutProgressModel.getTopic());
        setPendingAlpha(generateViewBinding.tvUnderstand, smartLayoutProgressModel.getAnalyzingStatus());
        setPendingAlpha(generateViewBinding.tvVisual, smartLayoutProgressModel.getVisualStatus());
        setPendingAlpha(generateViewBinding.tvCollect, smartLayoutProgressModel.getCollectingStatus());
        setPendingAlpha(generateViewBinding.tvGenerate, smartLayoutProgressModel.getOutlineStatus());
        FourTextBinding fourTextBinding = generateViewBinding.includeUnderstandDetails;
        bindStep(fourTextBinding, R.string.understand_the_content, R.string.extract_key_points, R.string.identify_the_structure, R.string.summarize_the_topic);
        FourTextBinding fourTextBinding2 = generateViewBinding.includeVisualDetails;
        bindStep(fourTextBinding2, R.string.smart_layout, R.string.optimize_layout, R.string.match_colors, R.string.check_the_design);
        FourTextBinding fourTextBinding3 = generateViewBinding.includeCollectDetails;
        bindStep(fourTextBinding3, R.string.collect_material, R.string.apply_styles, R.string.match_a_template, R.string.arrange_pages);
        FourTextBinding fourTextBinding4 = generateViewBinding.includeGenerateDetails;
        bindStep(fourTextBinding4, R.string.insert_images, R.string.check_images, R.string.write_the_slides, R.string.generate_images);
        // Not forced instant, so a block whose expanded state differs from the last call is
        // animated.
        updateSections(false);
        scheduleProgress();
    }

    /**
     * Sets the three step icons for one stage from its status, then shows or hides its details. expanded
     * is the wanted expanded state and instant forces an instant update. Animation runs only when the
     * state changed and the root is laid out.
     */
    public final void animateSection(FourTextBinding fourTextBinding, View arrowView, String stage, String status, boolean expanded, String expandedStage, int currentStepIndex, boolean instant) {
        List arrayList;
        SmartLayoutProgressModel smartLayoutProgressModel;
        // a finished outline stage still shows its last step running until the model is complete
        if (!Intrinsics.areEqual(stage, "outline") || !Intrinsics.areEqual(status, "done") || ((smartLayoutProgressModel = this.model) != null && smartLayoutProgressModel.isComplete())) {
            // States are chosen in this order: a done stage shows all done; the expanded stage
            // follows currentStepIndex; a stage neither "ing" nor "streaming" shows all pending; a
            // running stage that is not the expanded one shows only its first step running.
            // Example: stage visual, status ing, expandedStage outline gives [ing, pending,
            // pending].
            if (Intrinsics.areEqual(status, "done")) {
                arrayList = new ArrayList(3);
                for (int i2 = 0; i2 < 3; i2++) {
                    arrayList.add("done");
                }
            } else if (Intrinsics.areEqual(stage, expandedStage)) {
                arrayList = buildStates(currentStepIndex);
            } else if (!Intrinsics.areEqual(status, "ing") && !Intrinsics.areEqual(status, "streaming")) {
                arrayList = new ArrayList(3);
                for (int i3 = 0; i3 < 3; i3++) {
                    arrayList.add("pending");
                }
            } else {
                arrayList = buildStates(0);
            }
        } else {
            // Also reached when the model is null, since only a non-null complete model skips this
            // list.
            arrayList = CollectionsKt.listOf(new String[]{"done", "done", "ing"});
        }
        setStepIcon(fourTextBinding.text2, (String) arrayList.get(0));
        setStepIcon(fourTextBinding.text4, (String) arrayList.get(1));
        setStepIcon(fourTextBinding.text3, (String) arrayList.get(2));
        View blockBottom = fourTextBinding.rootView;
        // put returns the flag stored by the previous call for this block, or null on the first
        // call, and the new flag is already stored before either branch below runs.
        Boolean previousExpanded = (Boolean) this.expandedFlags.put(blockBottom, Boolean.valueOf(expanded));
        // The arrow rests at 0 degrees when collapsed and 180 degrees when expanded.
        float arrowRotation = expanded ? 180.0f : 0.0f;
        // first bind or not yet laid out: apply the state without animation
        if (instant || previousExpanded == null || !this.root.isLaidOut()) {
            // Any running arrow rotation is cancelled so it cannot overwrite the rotation set
            // directly here.
            arrowView.animate().cancel();
            arrowView.setRotation(arrowRotation);
            setSectionVisible(blockBottom, expanded);
            this.binding.stageContainer.requestLayout();
        } else if (!previousExpanded.equals(Boolean.valueOf(expanded))) {
            arrowView.animate().cancel();
            arrowView.animate().rotation(arrowRotation).setDuration(180L).start();
            Map map = this.animators;
            // An animation left from an earlier change is cancelled first; its listener sees the
            // cancel and leaves height, alpha and visibility to this call.
            ValueAnimator valueAnimator = (ValueAnimator) map.remove(blockBottom);
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
            // Expanding shows the block at wrap-content height with alpha 0, then runs a float
            // animator from 0 to 1 over 180 ms whose listener, on a normal finish, restores alpha
            // 1 and keeps the block visible.
            if (expanded) {
                ViewExtensionsKt.setVisible(blockBottom);
                ViewGroup.LayoutParams layoutParams = blockBottom.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                blockBottom.setLayoutParams(layoutParams);
                blockBottom.setAlpha(0.0f);
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat.setDuration(180L);
                ofFloat.setInterpolator(new LinearInterpolator());
                ofFloat.addUpdateListener(new ViewAnimationListener(0, blockBottom));
                ofFloat.addListener(new CollapseAnimatorListener(this, blockBottom, false));
                map.put(blockBottom, ofFloat);
                ofFloat.start();
            } else {
                // Collapsing animates an int from the measured height to 0; on a normal finish
                // CollapseAnimatorListener restores wrap-content height and alpha and hides the
                // block. A height of 0, as for a block never laid out or already gone, hides it at
                // once.
                int height = blockBottom.getHeight();
                if (height > 0) {
                    ValueAnimator ofInt = ValueAnimator.ofInt(height, 0);
                    ofInt.setDuration(180L);
                    ofInt.setInterpolator(new LinearInterpolator());
                    ofInt.addUpdateListener(new ViewAnimationListener(1, blockBottom));
                    ofInt.addListener(new CollapseAnimatorListener(this, blockBottom, true));
                    map.put(blockBottom, ofInt);
                    ofInt.start();
                } else {
                    setSectionVisible(blockBottom, false);
                }
            }
        }
        // Collapsed stages have their spinners stopped right away, including ones setStepIcon just
        // started and while a collapse animation still runs.
        if (!expanded) {
            stopIcons(fourTextBinding);
        }
    }

    /**
     * A value in the controller's manualStageExpandedStates for this stage wins; without one, only
     * the stage equal to expandedStage is expanded, and a null expandedStage expands none.
     * Example: a stored false for visual keeps it collapsed even when expandedStage is visual.
     */
    public final boolean isExpanded(String stage, String expandedStage) {
        Boolean bool = (Boolean) this.controller.manualStageExpandedStates.get(stage);
        return bool != null ? bool.booleanValue() : stage.equals(expandedStage);
    }

    /**
     * Keeps at most one tick queued by removing the old one first. A new tick is posted only when
     * the model exists, has an expanded stage and its current step index is not 2, the last of the
     * three step slots.
     */
    public final void scheduleProgress() {
        ConstraintLayout constraintLayout = this.root;
        TaskDispatcher taskDispatcher = this.progressRunnable;
        constraintLayout.removeCallbacks(taskDispatcher);
        SmartLayoutProgressModel smartLayoutProgressModel = this.model;
        if ((smartLayoutProgressModel != null ? smartLayoutProgressModel.getExpandedStage() : null) != null) {
            SmartLayoutProgressModel smartLayoutProgressModel2 = this.model;
            if (smartLayoutProgressModel2 != null && smartLayoutProgressModel2.getCurrentStepIndex() == 2) {
                return;
            }
            constraintLayout.postDelayed(taskDispatcher, 1200L);
        }
    }

    /**
     * Cancels the block's animator, whose listener then skips its own reset, and puts back
     * wrap-content height and full alpha so a half-finished animation leaves no partial size or
     * transparency.
     */
    public final void setSectionVisible(View view, boolean visible) {
        ValueAnimator valueAnimator = (ValueAnimator) this.animators.remove(view);
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        view.setAlpha(1.0f);
        if (visible) {
            ViewExtensionsKt.setVisible(view);
        } else {
            ViewExtensionsKt.setGone(view);
        }
    }

    /**
     * "ing" and "streaming" get a spinning icon; "done" gets the complete icon and any other
     * value, null included, the pending icon, after any spinner is stopped.
     */
    public final void setStepIcon(TextView textView, String status) {
        Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
        Intrinsics.checkNotNullExpressionValue(compoundDrawablesRelative, "getCompoundDrawablesRelative(...)");
        Drawable drawable = compoundDrawablesRelative.length == 0 ? null : compoundDrawablesRelative[0];
        if (!Intrinsics.areEqual(status, "ing") && !Intrinsics.areEqual(status, "streaming")) {
            Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
            if (animatable != null) {
                animatable.stop();
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(Intrinsics.areEqual(status, "done") ? R.drawable.ic_smart_layout_complete : R.drawable.ic_smart_layout_pending, 0, 0, 0);
        } else {
            RotatingDrawable spinnerDrawable;
            // An existing RotatingDrawable is reused and only started, so repeated binds keep the
            // same spinner. If the icon cannot be loaded, the label keeps its current drawable and
            // nothing is started.
            if (drawable instanceof RotatingDrawable) {
                spinnerDrawable = (RotatingDrawable) drawable;
            } else {
                RotatingDrawable spinnerDrawable2 = null;
                Drawable iconDrawable = SheetUtils.getIconDrawable(this.controller.getContext(), R.drawable.ic_smart_layout_ing);
                if (iconDrawable != null) {
                    spinnerDrawable2 = new RotatingDrawable(iconDrawable);
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(spinnerDrawable2, null, null, null);
                }
                spinnerDrawable = spinnerDrawable2;
            }
            if (spinnerDrawable != null) {
                spinnerDrawable.start();
            }
        }
        // Only "pending" uses the pending text color; alpha is reset to 1, so step labels are not
        // dimmed the way stage titles are.
        textView.setTextColor(ContextCompat.getColor(this.controller.getContext(), Intrinsics.areEqual(status, "pending") ? R.color.text_pending : R.color.text_on_surface));
        textView.setAlpha(1.0f);
    }

    /**
     * instant is passed on as the force-instant flag. All four stages share one expanded stage and
     * current step index, and a null model changes nothing.
     */
    public final void updateSections(boolean instant) {
        SmartLayoutProgressModel smartLayoutProgressModel = this.model;
        if (smartLayoutProgressModel == null) {
            return;
        }
        // The stage keys passed below are the same strings given to the click listeners in the
        // constructor.
        String expandedStage = smartLayoutProgressModel.getExpandedStage();
        GenerateViewBinding generateViewBinding = this.binding;
        FourTextBinding fourTextBinding = generateViewBinding.includeUnderstandDetails;
        Intrinsics.checkNotNullExpressionValue(fourTextBinding, "includeUnderstandDetails");
        ImageView imageView = generateViewBinding.ivUnderstandArrow;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivUnderstandArrow");
        animateSection(fourTextBinding, imageView, "analyzing", smartLayoutProgressModel.getAnalyzingStatus(), isExpanded("analyzing", expandedStage), expandedStage, smartLayoutProgressModel.getCurrentStepIndex(), instant);
        FourTextBinding fourTextBinding2 = generateViewBinding.includeVisualDetails;
        Intrinsics.checkNotNullExpressionValue(fourTextBinding2, "includeVisualDetails");
        ImageView imageView2 = generateViewBinding.ivVisualArrow;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivVisualArrow");
        animateSection(fourTextBinding2, imageView2, "visual", smartLayoutProgressModel.getVisualStatus(), isExpanded("visual", expandedStage), expandedStage, smartLayoutProgressModel.getCurrentStepIndex(), instant);
        FourTextBinding fourTextBinding3 = generateViewBinding.includeCollectDetails;
        Intrinsics.checkNotNullExpressionValue(fourTextBinding3, "includeCollectDetails");
        ImageView imageView3 = generateViewBinding.ivCollectArrow;
        Intrinsics.checkNotNullExpressionValue(imageView3, "ivCollectArrow");
        animateSection(fourTextBinding3, imageView3, "collecting", smartLayoutProgressModel.getCollectingStatus(), isExpanded("collecting", expandedStage), expandedStage, smartLayoutProgressModel.getCurrentStepIndex(), instant);
        FourTextBinding fourTextBinding4 = generateViewBinding.includeGenerateDetails;
        Intrinsics.checkNotNullExpressionValue(fourTextBinding4, "includeGenerateDetails");
        ImageView imageView4 = generateViewBinding.ivGenerateArrow;
        Intrinsics.checkNotNullExpressionValue(imageView4, "ivGenerateArrow");
        animateSection(fourTextBinding4, imageView4, "outline", smartLayoutProgressModel.getOutlineStatus(), isExpanded("outline", expandedStage), expandedStage, smartLayoutProgressModel.getCurrentStepIndex(), instant);
    }
}
