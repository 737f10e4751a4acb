/*
 * Handles a cache read for the agent home screen, with kind choosing the payload: 0 expects an
 * AgentModesModel, and any other value expects a Map of skill prompts. Both branches receive a
 * Boolean cache-exists flag first and set the shared cacheResolved and cacheExists flags. They
 * write into HomeAgentFragment only while networkSucceeded is still false, so a network answer
 * that came first is not overwritten.
 */
package app.agent;

import app.presenter.Presenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.attach.PickerView;
import app.home.HomeAgentFragment;
import app.listener.SimpleListener;
import com.qualeria.aippt.model.AgentModesModel;
import kotlin.Unit;

import java.util.Map;

public final class InfoResultLambda implements Function2 {
    public final int kind;
    public final BooleanRef cacheResolved;
    public final BooleanRef cacheExists;
    public final BooleanRef networkSucceeded;
    public final BooleanRef networkFailed;
    public final SkillPresenter presenter;

    public InfoResultLambda(BooleanRef booleanRef, BooleanRef booleanRef2, BooleanRef booleanRef3, BooleanRef booleanRef4, SkillPresenter skillPresenter, int kind) {
        this.kind = kind;
        this.cacheResolved = booleanRef;
        this.cacheExists = booleanRef2;
        this.networkSucceeded = booleanRef3;
        this.networkFailed = booleanRef4;
        this.presenter = skillPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind is fixed at construction, so one instance always runs the same branch.
        switch (this.kind) {
            case 0:
                // The first argument must be a non-null Boolean; unboxing a null throws.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AgentModesModel agentModesModel = (AgentModesModel) obj2;
                this.cacheResolved.element = true;
                // Existence comes from the flag argument, not from whether the model is null.
                this.cacheExists.element = booleanValue;
                // Skipped once the network result is in, since that result is newer than the
                // cache.
                if (!this.networkSucceeded.element) {
                    if (agentModesModel != null) {
                        SimpleListener obj3 = (SimpleListener) (PickerView) ((Presenter) this.presenter).view;
                        if (obj3 != null) {
                            HomeAgentFragment fragment = (HomeAgentFragment) obj3;
                            fragment.promptText = agentModesModel.getTitle();
                            fragment.skillText = agentModesModel.getSubtitle();
                            fragment.modelList = agentModesModel.getModes();
                            // Title, subtitle and modes are all assigned before
                            // refreshModelSelection is called.
                            fragment.refreshModelSelection();
                        }
                    }
                    if (this.networkFailed.element && !this.cacheExists.element) {
                        SimpleListener obj4 = (SimpleListener) (PickerView) ((Presenter) this.presenter).view;
                    }
                }
                return Unit.INSTANCE;
            // Runs for every kind other than 0.
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Map map = (Map) obj2;
                Intrinsics.checkNotNullParameter(this.cacheResolved, "$cacheResolved");
                Intrinsics.checkNotNullParameter(this.cacheExists, "$cacheExists");
                Intrinsics.checkNotNullParameter(this.networkSucceeded, "$networkSucceeded");
                Intrinsics.checkNotNullParameter(this.networkFailed, "$networkFailed");
                Intrinsics.checkNotNullParameter(this.presenter, "this$0");
                this.cacheResolved.element = true;
                this.cacheExists.element = booleanValue2;
                if (!this.networkSucceeded.element) {
                    if (map != null) {
                        SimpleListener obj5 = (SimpleListener) (PickerView) ((Presenter) this.presenter).view;
                        // The cached map replaces skillPromptMap as a whole; it is not merged with
                        // earlier entries.
                        if (obj5 != null) {
                            ((HomeAgentFragment) obj5).skillPromptMap = map;
                        }
                    }
                    if (this.networkFailed.element && !booleanValue2) {
                        SimpleListener obj6 = (SimpleListener) (PickerView) ((Presenter) this.presenter).view;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
