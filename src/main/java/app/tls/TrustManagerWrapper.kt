/*
 * Serves as OkHttp's certificate chain cleaner by delegating to Android's
 * X509TrustManagerExtensions, which verifies the presented chain for the hostname and returns the
 * chain it trusted. Two wrappers compare equal only when they hold the same trust manager
 * instance.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Validates a server's certificate chain for a hostname with [X509TrustManagerExtensions].
 */
class TrustManagerWrapper(
  @JvmField
  val trustManager: X509TrustManager,
  @JvmField
  val trustManagerExtensions: X509TrustManagerExtensions,
) : CertificateChainCleaner() {
  override fun clean(
    chain: List<Certificate>,
    hostname: String,
  ): List<Certificate> {
    val certificates = (chain as List<X509Certificate>).toTypedArray()
    try {
      // The returned chain comes from checkServerTrusted, not from the input, so its length and
      // order may differ from what the server sent.
      val trustedChain = trustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)

      // Certificate chain validation succeeded.
      return trustedChain
    } catch (ce: CertificateException) {
      // Certificate chain validation failed.
      val ssle = SSLPeerUnverifiedException(ce.message)
      // A validation failure becomes SSLPeerUnverifiedException, keeping the original message and
      // cause, so callers see a peer-verification error instead of a CertificateException.
      ssle.initCause(ce)
      throw ssle
    }
  }

  /**
   * Equality and hashCode both rest on the identity of trustManager, which keeps them consistent.
   * Wrappers with different extensions objects but the same manager count as equal.
   */
  override fun equals(other: Any?): Boolean = other is TrustManagerWrapper && other.trustManager === this.trustManager

  override fun hashCode(): Int = System.identityHashCode(trustManager)
}
