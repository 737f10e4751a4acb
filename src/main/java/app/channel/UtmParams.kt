package app.channel

import app.net.download.SharedCache

/**
 * The install channel's UTM parameters (utm_type, utm_source, utm_keyword, ...), parsed once by
 * App from the channel string. The same map as SharedCache.cache, which the log-in and
 * activation/retention requests send.
 */
object UtmParams {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val params: MutableMap<String, String> = SharedCache.cache as MutableMap<String, String>
}
