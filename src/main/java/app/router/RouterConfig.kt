package app.router

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The router facade App starts: whether the router is up, its logger, and building a route's
 * Postcard (through ARouter, which RouteCenter brings up). An instance is a bounded size setting
 * (the log cache takes one of 8 entries).
 */
class RouterConfig(@JvmField val capacity: Int) {

    companion object {
        @JvmField
        @Volatile
        var initialized = false

        @JvmField
        var logger: ILogger? = null

        @JvmStatic
        fun getInstance(): ARouter = ARouter.getInstance()

        @JvmStatic
        fun build(path: String): Postcard = ARouter.getInstance().build(path)
    }
}
