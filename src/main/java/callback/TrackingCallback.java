package callback;

import android.os.Binder;

/** The binder the OAID service answers the limit-ad-tracking state to (its transaction 3 registers it). */
public abstract class TrackingCallback extends Binder {
}
