package app.channel

/**
 * The install channel's UTM parameters (utm_type, utm_source, utm_keyword, ...), parsed once by
 * App from the channel string.
 */
object UtmParams {
    @JvmField
    val params: MutableMap<String, String> = LinkedHashMap()
}
