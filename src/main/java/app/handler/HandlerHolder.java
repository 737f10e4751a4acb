/*
 * Holds a constant flag. On first class load it reads the linear interpolator and builds a
 * main-looper Handler wired to a kind-0 MessageCallback.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import motion.Interpolators;

public abstract class HandlerHolder {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        LinearInterpolator interpolator = Interpolators.LINEAR;
        new Handler(Looper.getMainLooper(), new MessageCallback(0));
    }
}
