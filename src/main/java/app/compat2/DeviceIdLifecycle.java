/*
 * One class serves three roles over the same three fields, and the constructor and the methods
 * used decide which role applies. As a device id provider, getDeviceId binds once to an external
 * service through an explicit intent. On each later call it asks that service over binder whether
 * ids are supported and, if so, reads the id string. As a listener registry, holder is a
 * weak-keyed set, and each added listener is told the current state at once. cancel2 reads holder
 * as a CancellableHolder and uses the two flags as a run-once guard and an in-progress marker,
 * waking waiters with notifyAll.
 */
package app.compat2;

import app.action.DeferredAction;

import app.binding.ServiceConnectionAdapter;

import app.concurrent.Cancellable;
import app.concurrent.CancellableHolder;

import app.generate2.LifecycleListener;
import app.generate2.LifecycleListenerRegistry;

import app.identifier.DeviceIdProvider;

import app.oaid.DeviceIdServiceClient;

import com.bumptech.glide.util.Util;

import app.zui.DeviceIdInterface;
import app.zui.DeviceIdServiceProxy;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class DeviceIdLifecycle implements DeviceIdProvider, LifecycleListenerRegistry {
    /**
     * Its type depends on the role: a listener Set from the no-argument constructor, a
     * DeviceIdServiceClient after the first getDeviceId, or a CancellableHolder for cancel2; the
     * int constructor leaves it null. Mixing roles on one instance ends in ClassCastException.
     */
    public Object holder;
    /**
     * In the registry role the two flags give the state replayed to new listeners, with destroyed
     * taking priority. In cancel2, started means a cancel was requested and destroyed means its
     * action is still running.
     */
    public boolean started;
    public boolean destroyed;

    // When used as a device id provider, started marks the bind attempt as made
    // and destroyed holds whether the service was bound.
    @Override
    public String getDeviceId(Context context) {
        String deviceId = null;
        if (context == null) {
            return null;
        }
        // started becomes true even when bindService returns false, so a failed bind is never
        // retried and every later call returns null.
        if (!this.started) {
            DeviceIdServiceClient client = new DeviceIdServiceClient();
            this.holder = client;
            client.context = context;
            client.connection = new ServiceConnectionAdapter(0, client);
            Intent intent = new Intent();
            intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
            // Flag 1 is Context.BIND_AUTO_CREATE; the returned success value is kept in destroyed
            // and gates all later service calls.
            this.destroyed = ((Context) client.context).bindService(intent, (ServiceConnectionAdapter) client.connection, 1);
            this.started = true;
        }
        if (this.destroyed) {
            DeviceIdServiceClient client = (DeviceIdServiceClient) this.holder;
            boolean supported;
            // Transaction 3 returns a support flag, transaction 1 returns the id.
            try {
                DeviceIdInterface service = (DeviceIdInterface) client.service;
                // A null service is treated as unsupported, so the method returns null instead of
                // waiting for the connection.
                if (service != null) {
                    DeviceIdServiceProxy proxy = (DeviceIdServiceProxy) service;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        // The token must match the descriptor the remote side checks, and
                        // readException rethrows any exception the service reported, which the
                        // catch below turns into "unsupported".
                        data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                        proxy.remote.transact(3, data, reply, 0);
                        reply.readException();
                        supported = reply.readInt() != 0;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } else {
                    supported = false;
                }
            } catch (RemoteException e) {
                supported = false;
            }
            if (supported) {
                DeviceIdServiceClient current = (DeviceIdServiceClient) this.holder;
                if ((Context) current.context == null) {
                    throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
                }
                try {
                    DeviceIdInterface service = (DeviceIdInterface) current.service;
                    if (service != null) {
                        DeviceIdServiceProxy proxy = (DeviceIdServiceProxy) service;
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                            proxy.remote.transact(1, data, reply, 0);
                            reply.readException();
                            deviceId = reply.readString();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return deviceId;
            }
        }
        return null;
    }

    /**
     * Registry role: a set backed by WeakHashMap does not keep listeners alive, so a listener with
     * no other strong reference can drop out without removeListener.
     */
    public DeviceIdLifecycle() {
        this.holder = Collections.newSetFromMap(new WeakHashMap());
    }

    /**
     * Provider or cancel2 role: the argument is ignored, holder stays null and both flags start
     * false.
     */
    public DeviceIdLifecycle(int i) {}

    /**
     * Replays the current state at once: destroyed gives onDestroy, otherwise started gives
     * onStart, otherwise onStop, so a fresh registry sends onStop. Adding the same listener again
     * leaves the set unchanged but still fires the callback.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        ((Set) holder).add(listener);
        if (this.destroyed) {
            listener.onDestroy();
        } else if (this.started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        ((Set) holder).remove(listener);
    }

    /**
     * Only the first call does any work, because started is checked and set under the lock and
     * later or concurrent callers return at once. destroyed stays true while the action runs and
     * is cleared afterwards, with notifyAll waking any thread waiting on this object. With no
     * DeferredAction, the cancellable is cancelled and then the runnable runs; otherwise the
     * action alone runs.
     */
    public void cancel2() {
        CancellableHolder cancellableHolder;
        synchronized (this) {
            if (this.started) {
                return;
            }
            this.started = true;
            this.destroyed = true;
            cancellableHolder = (CancellableHolder) this.holder;
        }

        if (cancellableHolder != null) {
            try {
                if ((DeferredAction) cancellableHolder.action == null) {
                    ((Cancellable) cancellableHolder.cancellable).cancel();
                    ((Runnable) cancellableHolder.runnable).run();
                } else {
                    ((DeferredAction) cancellableHolder.action).run();
                }
            } catch (Throwable e) {
                // On failure the in-progress flag is still cleared and waiters are still woken
                // before the exception is rethrown; started stays true, so the action never runs
                // again.
                synchronized (this) {
                    this.destroyed = false;
                    notifyAll();
                }
                throw e;
            }
        }

        synchronized (this) {
            this.destroyed = false;
            notifyAll();
        }
    }

    /**
     * Sets destroyed first, so listeners added during or after the loop get onDestroy from
     * addListener. The loop walks a snapshot copy, so a listener that removes itself in onDestroy
     * does not disturb it.
     */
    public void destroyAll() {
        this.destroyed = true;
        ArrayList items = (ArrayList) Util.getSnapshot((Set) this.holder);
        int i = 0;
        int n = items.size();

        while (i < n) {
            ((LifecycleListener) items.get(i++)).onDestroy();
        }
    }
}
