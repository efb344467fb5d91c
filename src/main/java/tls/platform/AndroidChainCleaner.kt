/*
 * Builds the verified certificate chain for a host by handing the chain to the platform's trust
 * manager extensions, so the client gets the chain the platform itself trusted. A validation
 * failure is rethrown as SSLPeerUnverifiedException with the original cause. Two cleaners are
 * equal only when they wrap the very same trust manager instance.
 */
package tls.platform

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidChainCleaner(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions,
) : CertificateChainCleaner() {
    override fun clean(
        hostname: String,
        chain: List<Certificate>,
    ): List<Certificate> {
        val certs = (chain as List<X509Certificate>).toTypedArray()
        return try {
            // "RSA" is passed as the auth type, and the returned list is the chain as the platform
            // built it.
            trustManagerExtensions.checkServerTrusted(certs, "RSA", hostname)
        } catch (ce: CertificateException) {
            throw SSLPeerUnverifiedException(ce.message).apply { initCause(ce) }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is AndroidChainCleaner && other.trustManager === trustManager

    override fun hashCode(): Int =
        System.identityHashCode(trustManager)
}
