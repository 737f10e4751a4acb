package oaid;

import android.os.RemoteException;

/** The call made on a bound OAID service: registers the client's callbacks with it. */
public interface StateListener {
    Object fetchOaidIds(Object service) throws RemoteException;
}
