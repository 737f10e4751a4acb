/*
 * Stand-in for the ByteDance/Volcengine speech engine (com.bytedance.speech.speechengine, not served by any registry).
 * Gives out engines; PrepareEnvironment has no native engine to prepare.
 */
package com.bytedance.speech.speechengine;

import android.app.Application;
import android.content.Context;

public class SpeechEngineGenerator {
    public static boolean PrepareEnvironment(Context context, Application application) {
        return false;
    }

    public static SpeechEngine getInstance() {
        return new SpeechEngine();
    }
}
