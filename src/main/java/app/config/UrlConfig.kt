package app.config

/**
 * The app's server address and the paths of its H5 pages (turned into full addresses by
 * com.qualeria.aippt.constant.Url.getH5Url). host and apiHost follow the server setting of the
 * debug screen (app.net.UrlConfig, saved under "evn_host"), so the app and its tests can point at
 * any server without another code path.
 */
object UrlConfig {
    @JvmField
    val baseUrl: String = app.net.UrlConfig.baseUrl

    @JvmField
    val BASE_URL: String = baseUrl

    @JvmField
    val host: String = baseUrl

    /** The API host shown on the debug screen; the debug screen sets it when the server changes. */
    @JvmField
    var apiHost: String = baseUrl

    /** The scheme of the app's own links inside its web pages. */
    @JvmField
    val appScheme: String = "aippt://"

    /** Only pages whose address contains this stay inside the app's web view. */
    @JvmField
    val whitelist: String = "/web-view/"

    @JvmField
    val urlTemplate: String = "/web-view/vip/index.html?half=%s&source_location=%s&order_type=%d&page_name=%s&s=%s&sl=%s"

    @JvmField
    val templateUrl: String = "/web-view/template/index.html"

    @JvmField
    val defaultPath: String = "/web-view/template/index.html"

    @JvmField
    val memberUrl: String = "/web-view/vip/index.html"

    @JvmField
    val sessionUrl: String = "/web-view/session/index.html"

    /** Pages where Back leaves the web view instead of going back in its history. */
    @JvmField
    val interceptBackUrl: String = "/web-view/vip/"

    /** Pages the generate/editor back interception leaves alone. */
    @JvmField
    val skipInterceptUrl: String = "/web-view/preview/"
}
