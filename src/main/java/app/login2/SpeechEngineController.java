/*
 * Starts the shared speech engine in two steps and reports the outcome to one
 * SpeechResultCallback: directive 2001 first, then directive 1000 only if the first returned 0.
 * Each result is checked twice, once for a thrown exception and once for a non-zero code. Every
 * report follows the same rule: on the main looper the callback is called directly, and otherwise
 * an EngineCallTask or DirectiveResultTask is posted to mainHandler. The callback lives in a
 * static field, so a later call replaces it.
 */
package app.login2;

import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;

import app.logging.ErrorLogger;

import com.bytedance.speech.speechengine.SpeechEngine;

import kotlin.jvm.internal.Ref;


public abstract class SpeechEngineController {
    /**
     * Static and shared by all callers; while it is null, a start reports -700 without sending any
     * directive.
     */
    public static SpeechEngine engine;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static SpeechResultCallback callback;

    // Results are delivered to the callback on the main thread.
    public static void startSpeechEngine(SpeechResultCallback callback) {
        SpeechEngineController.callback = callback;
        // This early branch uses the callback parameter directly, while later branches read the
        // static field and skip reporting when it is null.
        SpeechEngine engine = SpeechEngineController.engine;
        Handler handler = mainHandler;
        if (engine == null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                callback.onError(-700);
            } else {
                handler.post(new EngineCallTask(callback, 7));
            }
            return;
        }
        // Holds the directive's return code so a posted DirectiveResultTask reads the same value.
        Ref.IntRef counter = new Ref.IntRef();
        Object result1;
        // Directive 2001 stops the running session before the engine is started.
        try {
            result1 = engine.sendDirective(2001, "");
        } catch (Throwable ex) {
            // Exceptions are caught into a Result failure instead of propagating, so they are
            // logged and reported as -700 below.
            result1 = ResultKt.createFailure(ex);
        }
        Throwable error = (result1 instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result1).exception : null);
        if (error == null) {
            // Example: if 2001 returns 3, the callback gets onError(3), the log reads "send
            // directive sync stop failed, 3", and 1000 is never sent.
            if ((counter.element = ((Number) result1).intValue()) != 0) {
                SpeechResultCallback cb = SpeechEngineController.callback;
                if (cb != null) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        cb.onError(counter.element);
                    } else {
                        handler.post(new DirectiveResultTask(cb, counter, 0));
                    }
                }
                // The code is logged whether or not a callback is set.
                ErrorLogger.log("send directive sync stop failed, " + counter.element);
            } else {
                Object result2;
                // Directive 1000 starts the engine.
                try {
                    result2 = engine.sendDirective(1000, "");
                } catch (Throwable ex1) {
                    result2 = ResultKt.createFailure(ex1);
                }
                Throwable error1 = (result2 instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result2).exception : null);
                if (error1 != null) {
                    ErrorLogger.log("start speech engine failed: " + error1.getMessage());
                    SpeechResultCallback cb = SpeechEngineController.callback;
                    if (cb != null) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            cb.onError(-700);
                        } else {
                            handler.post(new EngineCallTask(cb, 6));
                        }
                    }
                    return;
                }
                int intValue = ((Number) result2).intValue();
                counter.element = intValue;
                // A -700 from the start directive is reported as -700 without a log line, any
                // other non-zero code is reported and logged, and only 0 leads to onFinished.
                if (intValue != -700) {
                    if (intValue != 0) {
                        SpeechResultCallback cb = SpeechEngineController.callback;
                        if (cb != null) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                                cb.onError(counter.element);
                            } else {
                                handler.post(new DirectiveResultTask(cb, counter, 1));
                            }
                        }
                        ErrorLogger.log("send directive start failed, " + counter.element);
                    } else {
                        SpeechResultCallback cb = SpeechEngineController.callback;
                        if (cb != null) {
                            if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                                cb.onFinished();
                            } else {
                                // Index 4 is the only EngineCallTask case that calls onFinished.
                                handler.post(new EngineCallTask(cb, 4));
                            }
                        }
                    }
                } else {
                    SpeechResultCallback cb = SpeechEngineController.callback;
                    if (cb != null) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                            cb.onError(-700);
                        } else {
                            handler.post(new EngineCallTask(cb, 3));
                        }
                    }
                }
            }
            return;
        }
        // Reached only when sending 2001 threw.
        ErrorLogger.log("stop speech engine failed: " + error.getMessage());
        SpeechResultCallback cb = SpeechEngineController.callback;
        if (cb != null) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                cb.onError(-700);
            } else {
                handler.post(new EngineCallTask(cb, 5));
            }
        }
    }
}
