package app.logformat

import app.router.RouterConfig

/**
 * One log output setting: whether it writes, from which level, under which tag, and the bounded
 * cache it keeps its lines in.
 */
class LogConfig {
    var enabled: Boolean = true
    var level: Int = 0
    var tag: String = ""
    var cache: RouterConfig? = null
}
