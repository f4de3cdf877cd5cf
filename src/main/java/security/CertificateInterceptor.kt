package security

import app.network.result.PxCertificate
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * For a TLS response from a host matching a certificate's pin pattern ("host" or "*.domain"), the
 * server chain must hold that certificate or one it signed; otherwise the call fails. Plain-text
 * responses carry no handshake and pass.
 */
class CertificateInterceptor(private val certs: List<PxCertificate>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val handshake = response.handshake ?: return response
        val host = chain.request().url.host
        val pinned = certs.filter { matches(it.pinPattern, host) }
        if (pinned.isEmpty()) return response
        val chainCerts = handshake.peerCertificates.filterIsInstance<java.security.cert.X509Certificate>()
        val trusted = pinned.any { pin -> chainCerts.any { it == pin.certificate || signedBy(it, pin) } }
        if (!trusted) {
            response.close()
            throw SSLPeerUnverifiedException("Certificate not trusted for $host")
        }
        return response
    }

    private fun signedBy(cert: java.security.cert.X509Certificate, pin: PxCertificate): Boolean =
        runCatching { cert.verify(pin.certificate.publicKey); true }.getOrDefault(false)

    private fun matches(pattern: String, host: String): Boolean =
        if (pattern.startsWith("*.")) host.endsWith(pattern.substring(1)) && host.indexOf('.') == host.length - pattern.length + 1
        else pattern == host
}
