/*
 * Runs as a coroutine body that draws a text label into a 50x50 pixel avatar bitmap: a light
 * circle fills the bitmap and the string is drawn roughly centred over it in the fragment's
 * secondary text colour. create builds a fresh instance carrying the same fragment and text for
 * each run. invoke calls create and then invokeSuspend. invokeSuspend does all the drawing in one
 * pass and returns the bitmap without suspending.
 */
package app.ui.dialog;

import com.qualeria.aippt.R;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareFragment fragment;
    public final String name;

    public AvatarBitmapCoroutine(ShareFragment shareFragment, String str, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.fragment = shareFragment;
        this.name = str;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AvatarBitmapCoroutine(this.fragment, this.name, continuation);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope taskScope = (CoroutineScope) obj;
        return ((AvatarBitmapCoroutine) create(taskScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before any drawing
        // happens.
        ResultKt.throwOnFailure(obj);
        // 50x50 circle with the text drawn in its centre
        Bitmap createBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#F7F6FA"));
        // 25 is half the 50 px side, so the circle centred at (25, 25) touches all four edges of
        // the bitmap.
        float radius = 25;
        canvas.drawCircle(radius, radius, radius, paint);
        Paint paint2 = new Paint();
        // requireContext throws when the fragment is not attached, so this body must run while the
        // fragment is attached.
        paint2.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.text_secondary));
        paint2.setTextSize(24.0f);
        paint2.setAntiAlias(true);
        Rect rect = new Rect();
        String str = this.name;
        // Measures the tight pixel bounds of the whole string at 24 px text size; the drawText
        // position below uses them.
        paint2.getTextBounds(str, 0, str.length(), rect);
        int width2 = rect.width();
        int height2 = rect.height();
        // X is (50 - width - 4) / 2, so text 20 px wide starts at 13. Y is the baseline at (50 +
        // height) / 2, so a height of 18 puts the baseline at 34 and the glyph tops near 16,
        // centring the text vertically.
        canvas.drawText(str, (createBitmap.getWidth() - width2 - 4) / 2.0f, (createBitmap.getHeight() + height2) / 2.0f, paint2);
        canvas.save();
        return createBitmap;
    }
}
