package app.router

import android.content.Context
import android.os.Handler
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.thread.DefaultPoolExecutor
import com.alibaba.android.arouter.utils.DefaultLogger
import java.util.concurrent.ThreadPoolExecutor

/**
 * The router's start-up state (what ARouter keeps in its internal core): the application context,
 * the pool the route tables load on, the main-thread handler and the interceptor service. App
 * fills it in once, while it holds the class lock.
 */
object RouterCore {
    @JvmField
    var logger: ILogger = DefaultLogger("ARouter::")

    @JvmField
    var context: Context? = null

    @JvmField
    var executor: ThreadPoolExecutor = DefaultPoolExecutor.getInstance()

    @JvmField
    @Volatile
    var initialized = false

    @JvmField
    var handler: Handler? = null

    @JvmField
    var interceptorService: InterceptorService? = null
}
