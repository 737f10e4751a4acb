/*
 * Stand-in for Huawei HMS ScanKit (com.huawei.hms:scan, not served by any registry here).
 * The camera view that scans codes. Scanning runs in Huawei's engine: an outside service, so the
 * stand-in is an empty view that takes the lifecycle calls, opens no camera and never reports a
 * result.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    private final int format;
    private OnResultCallback onResultCallback;

    RemoteView(Context context, int format) {
        super(context);
        this.format = format;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.onResultCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        onResultCallback = null;
    }

    public static class Builder {
        private Activity context;
        private int format;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** Bit set of the code formats to look for. */
        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            if (context == null) {
                throw new IllegalStateException("RemoteView.Builder needs setContext before build");
            }
            return new RemoteView(context, format);
        }
    }
}
