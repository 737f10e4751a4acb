/*
 * Coroutine body that decodes a bundled drawable into a Bitmap, saves it through FileDownloader
 * and returns whatever the save call returns. create makes a fresh instance bound to the same
 * activity for each start. invoke casts the scope, creates that instance and runs invokeSuspend
 * with Unit.
 */
package app.dorterix;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.net.download.FileDownloader;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.qualeria.aippt.modules.mine.activity.DorteRixActivity;
import com.qualeria.aippt.R;

public final class DorteRixImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DorteRixActivity activity;

    public DorteRixImageCoroutine(DorteRixActivity activity, Continuation completion) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DorteRixImageCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope scope = (CoroutineScope) value;
        return ((DorteRixImageCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        FileDownloader downloader = FileDownloader.getInstance();
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.img_service_qrcode);
        // Throws when decodeResource returns null, so saveQrCodeBitmap never receives a null
        // bitmap.
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(...)");
        downloader.getClass();
        return FileDownloader.saveQrCodeBitmap(bitmap);
    }
}
