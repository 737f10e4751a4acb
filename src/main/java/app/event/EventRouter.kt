package app.event

import com.qualeria.aippt.Channel
import com.qualeria.aippt.router.ChinaRouter

/**
 * The channel router of the app: ChinaRouter for the China channel, EmptyRouter (which ignores everything) for any
 * other. Built on first use.
 */
object EventRouter {

    @JvmStatic
    val router: EventHandler by lazy {
        if (Channel.isChinaFlavor()) ChinaRouter() else EmptyRouter()
    }
}
