package app.tls

import app.platform.ConscryptSupport
import com.bytedance.ttnet.config.h_2
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {
  override fun isSupportedSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

  override fun setApplicationProtocols(
    socket: SSLSocket,
    hostname: String,
    protocols: List<Protocol>,
  ) {
    if (isSupportedSocket(socket)) {
      // Session tickets are turned on together with ALPN, and only for Conscrypt sockets.
      Conscrypt.setUseSessionTickets(socket, true)
      Conscrypt.setApplicationProtocols(socket, h_2.j(protocols).toTypedArray())
    }
  }

  override fun getApplicationProtocol(socket: SSLSocket): String? =
    if (isSupportedSocket(socket)) {
      Conscrypt.getApplicationProtocol(socket)
    } else {
      // Sockets that are not Conscrypt report no negotiated protocol instead of failing.
      null
    }

  override fun isSupported(): Boolean = ConscryptSupport.isSupported
  companion object
}
