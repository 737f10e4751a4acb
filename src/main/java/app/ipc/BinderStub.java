/*
 * Abstract Binder base that also implements RemoteInterface and fixes FIRST_TRANSACTION at 0.
 */
package app.ipc;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteInterface {
    public static final int FIRST_TRANSACTION = 0;
}
