package app.write;

import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import com.qualeria.aippt.R;
import com.qualeria.aippt.modules.talk.write.AiWriteActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The writing screen's initData2 body, launched on the main dispatcher at start, on every edit of
 * the input and when a generation ends: the send icon is enabled, and shows its enabled image,
 * only while the input holds text other than blanks.
 */
public final class ObserveBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiWriteActivity activity;

    public ObserveBlock(AiWriteActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ObserveBlock(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ObserveBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        View sendView = this.activity.sendView;
        Editable text = this.activity.inputEditText != null ? this.activity.inputEditText.getText() : null;
        if (sendView != null && text != null) {
            sendView.setEnabled(kotlin.text.StringsKt.trim((CharSequence) text).length() > 0);
            if (sendView instanceof ImageView) {
                ((ImageView) sendView).setImageResource(sendView.isEnabled() ? R.drawable.ic_chat_send_enable : R.drawable.ic_chat_send_disable);
            }
        }
        return Unit.INSTANCE;
    }
}
