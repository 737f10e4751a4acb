/*
 * Receives the Boolean outcome of a priority choice and routes it. True opens the template page
 * with the channel's generator type and the scene's order type and source location. False hands
 * the stored position on to the next callback. Both outcomes return Unit.
 */
package app.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.login2.AppRouter;
import com.qualeria.aippt.manager.PaymentSceneConfig;
import kotlin.Unit;

public final class PaymentResultCallback implements Function1 {
    public final GenerationType channel;
    public final PaymentSceneConfig paymentConfig;
    public final Function1 callback;
    public final int position;

    public PaymentResultCallback(GenerationType payChannel, PaymentSceneConfig paymentSceneConfig, Function1 function1, int i) {
        this.channel = payChannel;
        this.paymentConfig = paymentSceneConfig;
        this.callback = function1;
        this.position = i;
    }

    @Override // M7.Function1
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument fails here before either branch runs.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        GenerationType channel = this.channel;
        PaymentSceneConfig paymentConfig = this.paymentConfig;
        Intrinsics.checkNotNullParameter(paymentConfig, "$paymentConfig");
        Function1 callback = this.callback;
        if (zBooleanValue) {
            AppRouter.openTemplatePage(1, true, channel.generatorType, paymentConfig.orderType, paymentConfig.sourceLocation, null, 32);
        } else {
            // The position is boxed to Integer, matching callbacks such as OwnerCallback kinds 0
            // and 1 that cast their argument to Integer.
            callback.invoke(Integer.valueOf(this.position));
        }
        return Unit.INSTANCE;
    }
}
