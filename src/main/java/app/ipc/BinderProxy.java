/*
 * Exposes the public remote field as its binder, so asBinder returns null until someone assigns
 * it.
 */
package app.ipc;

import android.os.IBinder;

public final class BinderProxy implements RemoteInterface {
    public IBinder remote;

    @Override // app.ipc.RemoteInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
