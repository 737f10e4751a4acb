/*
 * Plugs Conscrypt sockets into OkHttp's socket adapter contract, recognising them with
 * Conscrypt.isConscrypt and reporting support from ConscryptPlatform.isSupported. Sockets it does
 * not recognise are left unconfigured and report no selected protocol.
 */
package app.tls

import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {
  override fun matchesSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

  override fun configureTlsExtensions(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (matchesSocket(socket)) {
      Conscrypt.setUseSessionTickets(socket, true)
      Conscrypt.setApplicationProtocols(socket, Platform.alpnProtocolNames(protocols).toTypedArray())
    }
  }

  /**
   * Returns whatever Conscrypt reports for a matching socket, without mapping an empty string to
   * null as the other adapters do.
   */
  override fun getSelectedProtocol(socket: SSLSocket): String? =
    if (matchesSocket(socket)) {
      Conscrypt.getApplicationProtocol(socket)
    } else {
      null
    }

  override fun isSupported(): Boolean = ConscryptPlatform.isSupported
  companion object
}
