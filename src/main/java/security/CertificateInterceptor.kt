package security

import app.network.result.PxCertificate
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Handshake
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Added as a network interceptor, so it sees the connection before the request is written. For a
 * TLS connection to a host matching a certificate's pin pattern ("host" or "*.domain"), the server
 * chain must hold that certificate or one it signed; otherwise the call fails before anything is
 * sent. Plain-text connections carry no handshake and pass.
 */
class CertificateInterceptor(private val certs: List<PxCertificate>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val host = chain.request().url.host
        val handshake = chain.connection()?.handshake()
        if (handshake != null && !isTrusted(handshake, host)) {
            throw SSLPeerUnverifiedException("Certificate not trusted for $host")
        }
        return chain.proceed(chain.request())
    }

    private fun isTrusted(handshake: Handshake, host: String): Boolean {
        val pinned = certs.filter { matches(it.pinPattern, host) }
        if (pinned.isEmpty()) return true
        val chainCerts = handshake.peerCertificates.filterIsInstance<java.security.cert.X509Certificate>()
        return pinned.any { pin -> chainCerts.any { it == pin.certificate || signedBy(it, pin) } }
    }

    private fun signedBy(cert: java.security.cert.X509Certificate, pin: PxCertificate): Boolean =
        runCatching { cert.verify(pin.certificate.publicKey); true }.getOrDefault(false)

    private fun matches(pattern: String, host: String): Boolean =
        if (pattern.startsWith("*.")) host.endsWith(pattern.substring(1)) && host.indexOf('.') == host.length - pattern.length + 1
        else pattern == host
}
