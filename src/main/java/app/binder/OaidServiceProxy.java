package app.binder;

import android.os.IBinder;

/** The OAID service of another process, reached through its binder. */
public class OaidServiceProxy implements OaidService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
