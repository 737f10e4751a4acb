/*
 * Stand-in for the ByteDance/Volcengine speech engine (com.bytedance.speech.speechengine, not served by any registry).
 * Speech recognition runs in the vendor's native engine against its cloud: an outside service.
 * The stand-in keeps the options it is given, never gets an engine handle, fails initEngine and
 * every directive with ERR_NOT_AVAILABLE, and so never calls its listener.
 */
package com.bytedance.speech.speechengine;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechEngine {
    /** Result of initEngine and sendDirective: there is no speech engine here. */
    static final int ERR_NOT_AVAILABLE = -1;

    public interface SpeechListener {
        void onSpeechMessage(int type, byte[] data, int len);
    }

    private final Map<String, Object> options = new HashMap<>();
    private Context context;
    private SpeechListener listener;

    /** Handle of the native engine: 0, none was created. */
    public long createEngine() {
        return 0L;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setOptionString(String key, String value) {
        options.put(key, value);
    }

    public void setOptionInt(String key, int value) {
        options.put(key, value);
    }

    public void setOptionBoolean(String key, boolean value) {
        options.put(key, value);
    }

    public int initEngine() {
        return ERR_NOT_AVAILABLE;
    }

    public void setListener(SpeechListener listener) {
        this.listener = listener;
    }

    public int sendDirective(int directive, String data) {
        return ERR_NOT_AVAILABLE;
    }

    public void destroyEngine() {
        listener = null;
    }
}
