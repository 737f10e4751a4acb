/*
 * Captures an editor fragment, a call model, a position and a payment scene, so that an import
 * task can start later through a no-argument invoke that returns Unit.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.qualeria.aippt.manager.PaymentSceneConfig;
import com.qualeria.aippt.model.CallModel;
import kotlin.Unit;

public final class ModelPaymentAction implements Function0 {
    public final EditorFragment owner;
    public final CallModel model;
    public final int position;
    public final PaymentSceneConfig paymentConfig;

    public ModelPaymentAction(EditorFragment homeFragment, CallModel model, int i, PaymentSceneConfig paymentConfig) {
        this.owner = homeFragment;
        this.model = model;
        this.position = i;
        this.paymentConfig = paymentConfig;
    }

    @Override
    public final Object invoke() {
        // All three object fields are checked for null before the call, so a missing model or
        // scene fails here with an exception instead of inside startImportTask.
        EditorFragment this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CallModel model = this.model;
        Intrinsics.checkNotNullParameter(model, "$model");
        PaymentSceneConfig paymentConfig = this.paymentConfig;
        Intrinsics.checkNotNullParameter(paymentConfig, "$paymentConfig");
        this$0.startImportTask(model, this.position, paymentConfig);
        return Unit.INSTANCE;
    }
}
