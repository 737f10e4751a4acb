/*
 * Receives the selected mode as an Integer, stores it on the editor fragment, then loads the
 * priority choice. That choice's Boolean result goes to a PaymentResultCallback built from the
 * same channel, scene and next callback. The selected mode becomes that callback's position, so a
 * false result passes it straight to next.
 */
package app.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.config.PriorityConfig;
import com.qualeria.aippt.manager.PaymentSceneConfig;
import kotlin.Unit;

public final class PaymentSelectCallback implements Function1 {
    public final EditorFragment owner;
    public final GenerationType channel;
    public final PaymentSceneConfig paymentConfig;
    public final Function1 next;

    public PaymentSelectCallback(EditorFragment homeFragment, GenerationType payChannel, PaymentSceneConfig paymentSceneConfig, Function1 function1) {
        this.owner = homeFragment;
        this.channel = payChannel;
        this.paymentConfig = paymentSceneConfig;
        this.next = function1;
    }

    @Override // M7.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws on null, so the caller must always supply a value.
        int iIntValue = (Integer) obj;
        EditorFragment homeFragment = this.owner;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        GenerationType channel = this.channel;
        PaymentSceneConfig payModel = this.paymentConfig;
        Intrinsics.checkNotNullParameter(payModel, "$paymentConfig");
        Function1 next = this.next;
        // Stored before the priority lookup, so the fragment already holds the mode when either
        // outcome runs.
        homeFragment.generationMode = iIntValue;
        PriorityConfig.loadDocPriorityChoice(new PaymentResultCallback(channel, payModel, next, iIntValue));
        return Unit.INSTANCE;
    }
}
