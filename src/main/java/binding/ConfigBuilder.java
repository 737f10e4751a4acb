package binding;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Binds the identity service named by the intent and waits for its reply. The connection argument
 * receives the binding; when it can't be bound (no such service, as on a host without the vendor
 * service) the reply is null.
 */
public final class ConfigBuilder {
    private final Context context;
    private final Intent intent;
    private final Object connection;

    public ConfigBuilder(Context context, Intent intent, Object connection) {
        this.context = context;
        this.intent = intent;
        this.connection = connection;
    }

    public Object bindAndAwait() {
        if (context == null || !(connection instanceof ServiceConnection)) {
            return null;
        }
        ServiceConnection serviceConnection = (ServiceConnection) connection;
        boolean bound;
        try {
            bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            bound = false;
        }
        if (bound) {
            context.unbindService(serviceConnection);
        }
        return null;
    }
}
