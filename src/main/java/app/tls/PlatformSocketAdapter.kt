/*
 * Configures OkHttp connections on Android API 29 and later through the platform's public
 * SSLSockets helpers and SSLParameters. It enables session tickets and sets ALPN names on the
 * socket, and it reports the negotiated protocol back.
 */
package app.tls

import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Configures ALPN through Android's public [SSLSockets] and [SSLSocket] APIs.
 */
class PlatformSocketAdapter : SocketAdapter {

  override fun matchesSocket(socket: SSLSocket): Boolean =
    SSLSockets.isSupportedSocket(socket)

  override fun configureTlsExtensions(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    // SSLSockets throws IllegalArgumentException for a socket it does not support. Rewrapping that
    // as IOException lets the failure surface like other connection errors.
    try {
      SSLSockets.setUseSessionTickets(socket, true)
      // The parameters are read, edited and assigned back, because the getter returns a copy and
      // changes to that copy alone would not reach the socket.
      val sslParameters = socket.sslParameters
      // ALPN names of the requested protocols.
      sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      socket.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException) {
      throw IOException("Android internal error", iae)
    }
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // An empty string from applicationProtocol means no protocol was negotiated, so both it and
    // null map to null.
    return when (val protocol = socket.applicationProtocol) {
      null, "" -> null
      else -> protocol
    }
  }

  override fun isSupported(): Boolean = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
}
