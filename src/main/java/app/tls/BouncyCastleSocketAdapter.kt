/*
 * Plugs BouncyCastle JSSE sockets into OkHttp's socket adapter contract, with availability taken
 * from BouncyCastlePlatform.isSupported. configureTlsExtensions acts only when matchesSocket
 * accepts the socket, and then writes the ALPN protocol names into the socket's parameters and
 * sets them back.
 */
package app.tls

import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket

/**
 * Socket adapter for BouncyCastle's [BCSSLSocket].
 */
class BouncyCastleSocketAdapter : SocketAdapter {
  override fun matchesSocket(socket: SSLSocket): Boolean =
    false

  override fun configureTlsExtensions(
    socket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>,
  ) {
    if (matchesSocket(socket)) {
      socket as BCSSLSocket
      val params = socket.parameters
      params.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      socket.parameters = params
    }
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // The cast is unconditional, so a socket that is not a BCSSLSocket throws here. An empty
    // negotiated protocol is reported as null, the same as no protocol.
    socket as BCSSLSocket
    return when (val protocol = socket.applicationProtocol) {
      null, "" -> null
      else -> protocol
    }
  }

  override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported
  companion object
}
