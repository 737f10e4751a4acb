package app.cashier

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import java.lang.ref.WeakReference

/**
 * The connection App binds to the Alipay app's cashier registration service. bound tells whether
 * it is connected; connection and contextRef keep what App bound with.
 */
class CashierConnection : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        bound = true
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        bound = false
    }

    companion object {
        @JvmField
        @Volatile
        var bound = false

        @JvmField
        var connection: CashierConnection? = null

        @JvmField
        var contextRef: WeakReference<Context>? = null
    }
}
