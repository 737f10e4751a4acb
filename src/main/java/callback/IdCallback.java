package callback;

import android.os.Binder;

/** The binder the OAID service answers the device ids to (its transaction 2 registers it). */
public abstract class IdCallback extends Binder {
}
