/*
 * Turns raw speech-engine messages into calls on the SpeechResultCallback held by
 * SpeechEngineController: type 1003 is handled as an error JSON whose err_code goes to onError,
 * and type 1204 as a final ASR result whose text, with trailing punctuation removed, goes to
 * onTextResult. Each delivery runs directly when already on the main looper and is otherwise
 * posted to the controller's mainHandler. Unparseable JSON and blank text are reported as error
 * 4090; other message types produce no callback.
 */
package app.login2;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.speech.speechengine.SpeechEngine;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.logging.AppLogger;
import app.logging.ErrorLogger;
import tasks.SpeechErrorTask;

public final class SpeechMessageListener implements com.bytedance.speech.speechengine.SpeechEngine.SpeechListener {
    @Override
    public final void onSpeechMessage(int type, byte[] data, int dataLength) {
        // The whole array is decoded as UTF-8; dataLength is not consulted.
        String message = new String(data, Charsets.UTF_8);
        if (type == 1003) {
            ErrorLogger.error("Callback: 错误信息: ".concat(message));
            android.os.Handler handler = app.login2.SpeechEngineController.mainHandler;
            try {
                org.json.JSONObject jSONObject = new org.json.JSONObject(message);
                // An error JSON without err_code is logged but not forwarded.
                if (jSONObject.has("err_code")) {
                    int optInt = jSONObject.optInt("err_code");
                    SpeechResultCallback callback = app.login2.SpeechEngineController.callback;
                    // With no callback registered the message is only logged.
                    if (callback != null) {
                        if (Intrinsics.areEqual(android.os.Looper.myLooper(), android.os.Looper.getMainLooper())) {
                            callback.onError(optInt);
                        } else {
                            handler.post(new SpeechErrorTask(optInt, 7, callback));
                        }
                    }
                }
            } catch (org.json.JSONException e) {
                // A parse failure reports 4090 to the callback and logs the exception message.
                StringBuilder sb = new StringBuilder();
                SpeechResultCallback callback2 = app.login2.SpeechEngineController.callback;
                if (callback2 != null) {
                    if (Intrinsics.areEqual(android.os.Looper.myLooper(), android.os.Looper.getMainLooper())) {
                        callback2.onError(4090);
                    } else {
                        handler.post(new app.login2.EngineCallTask(callback2, 0));
                    }
                }
                sb.append("解析结果失败");
                sb.append(e.getMessage());
                ErrorLogger.error(sb.toString());
            }
        } else {
            AppLogger logger = ErrorLogger.logger;
            // Type 1600 and every other type apart from 1204 produce no callback.
            if (type != 1204) {
                if (type == 1600) {
                    logger.getClass();
                }
            } else {
                ErrorLogger.info("Callback: ASR 当前请求最终结果 ".concat(message));
                android.os.Handler handler2 = app.login2.SpeechEngineController.mainHandler;
                try {
                    org.json.JSONObject optJSONObject = new org.json.JSONObject(message).optJSONObject("result");
                    // A JSON without a result object yields no callback at all, while a present
                    // but blank text is reported as 4090.
                    if (optJSONObject != null) {
                        String optString = optJSONObject.optString("text", "");
                        // Only the final run of punctuation is removed: "hello, world!?" becomes
                        // "hello, world"; the pattern is compiled anew for each message.
                        java.util.regex.Pattern compile = java.util.regex.Pattern.compile("\\p{P}+$");
                        // strip trailing punctuation from the recognized text
                        String replaceAll = compile.matcher(optString).replaceAll("");
                        if (!StringsKt.isBlank(replaceAll)) {
                            SpeechResultCallback speechResultCallback = app.login2.SpeechEngineController.callback;
                            if (speechResultCallback != null) {
                                if (Intrinsics.areEqual(android.os.Looper.myLooper(), android.os.Looper.getMainLooper())) {
                                    speechResultCallback.onTextResult(replaceAll);
                                } else {
                                    // The lambda captures the stripped text, so the posted call
                                    // delivers the same string.
                                    handler2.post(() -> speechResultCallback.onTextResult(replaceAll));
                                }
                            }
                        } else {
                            logger.getClass();
                            SpeechResultCallback callback3 = app.login2.SpeechEngineController.callback;
                            if (callback3 != null) {
                                if (Intrinsics.areEqual(android.os.Looper.myLooper(), android.os.Looper.getMainLooper())) {
                                    callback3.onError(4090);
                                } else {
                                    handler2.post(new app.login2.EngineCallTask(callback3, 1));
                                }
                            }
                        }
                    }
                } catch (org.json.JSONException e2) {
                    // As in the error branch, invalid JSON is reported as 4090 and the exception
                    // message is logged.
                    StringBuilder sb2 = new StringBuilder();
                    SpeechResultCallback callback4 = app.login2.SpeechEngineController.callback;
                    if (callback4 != null) {
                        if (Intrinsics.areEqual(android.os.Looper.myLooper(), android.os.Looper.getMainLooper())) {
                            callback4.onError(4090);
                        } else {
                            handler2.post(new app.login2.EngineCallTask(callback4, 2));
                        }
                    }
                    sb2.append("解析结果失败");
                    sb2.append(e2.getMessage());
                    ErrorLogger.error(sb2.toString());
                }
            }
        }
    }
}
