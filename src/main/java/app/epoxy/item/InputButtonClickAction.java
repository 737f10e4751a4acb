/*
 * Click action for the model-name and voice controls of a BaseInputItem, chosen by index: 0
 * handles model selection and also records an analytics event, and any other value handles voice.
 * Both first hide the keyboard and then post a DelayedListenerCall, so the callback runs on the
 * main thread 100 ms after the keyboard is told to hide.
 */
package app.epoxy.item;
import kotlin.collections.MapsKt;

import kotlin.Pair;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.analytics.AppGlobals;
import app.databinding.InputTextBinding;
import app.ui.UiHandler;
import com.qualeria.aippt.App;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.keyboard.KeyboardUtils;

import java.util.Map;

import com.qualeria.aippt.R;

/**
 * 按钮点击动作
 *
 * @note 当用户点击按钮时触发的动作
 */
public final class InputButtonClickAction implements kotlin.jvm.functions.Function1 {

    public final InputTextBinding binding;

    public final BaseInputItem item;

    public final int index;

    public InputButtonClickAction(InputTextBinding binding, BaseInputItem item, int index) {
        this.index = index;
        this.binding = binding;
        this.item = item;

    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        View view = (View) o;
        switch (index) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(item, "this$0");
                KeyboardUtils.hideKeyboard(binding.root);
                // DelayedListenerCall index 1 invokes onSelectModelListener.
                UiHandler.postToMainDelayed(new DelayedListenerCall(item, 1), 100L);
                AnalyticsTracker tracker = AppGlobals.analytics;
                // For example, isSelected true sends "Home_ButtonClick" with button_name and
                // generation_mode "classic", while false sends "template_detail_ButtonClick" with
                // button_name only.
                String eventName = item.isSelected ? "Home_ButtonClick" : "template_detail_ButtonClick";
                App app = App.instance;
                // The button name comes from a string resource, so the tracked value follows the
                // app's current locale.
                String btnName = App.instance.getString(R.string.choose_ai_model);
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair("button_name", btnName);
                Map eventParams = MapsKt.mutableMapOf(pairs);
                if (item.isSelected) {
                    eventParams.put("generation_mode", "classic");
                }
                AnalyticsTracker.track(eventName, eventParams);

            }
            default -> {
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(item, "this$0");
                KeyboardUtils.hideKeyboard(binding.root);
                // DelayedListenerCall index 0 invokes onVoiceClickListener.
                UiHandler.postToMainDelayed(new DelayedListenerCall(item, 0), 100L);
            }
        }
        // Returns Unit, as a Function1 must return a value.
        return unit;
    }

}
