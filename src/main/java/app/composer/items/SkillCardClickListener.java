/*
 * Click handler for the two click targets of a skill card. It holds the owning SkillCardItem and a
 * clickType. On a click it hands the owner's current model to the owner's SkillClickListener, then
 * reports the click to the analytics auto-track helper.
 */
package app.composer.items;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.qualeria.aippt.model.SkillModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.skill.SkillClickListener;

public final class SkillCardClickListener implements View.OnClickListener {
    /**
     * SkillCardItem passes 0 for the card root and 1 for the action text, and both values lead to
     * the same steps.
     */
    public final int clickType;
    public final SkillCardItem owner;

    public SkillCardClickListener(SkillCardItem owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                SkillCardItem owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The listener and model are read at click time, not at bind time, so they reflect
                // the owner's fields as they are when tapped.
                SkillClickListener listener = owner.listener;
                if (listener != null) {
                    SkillModel model = owner.model;
                    // The model is checked only when a listener exists; without one, only tracking
                    // runs.
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                    listener.onSkillClick(model);
                }
                // Tracking runs whether or not a listener handled the click.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                SkillCardItem owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                SkillClickListener listener = owner.listener;
                if (listener != null) {
                    SkillModel model = owner.model;
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                    listener.onSkillClick(model);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
