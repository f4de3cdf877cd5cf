/*
 * Groups an X509 certificate with an alias and a pin pattern string as a value object whose
 * equality and hash use all three fields.
 */
package app.network.result;

import hashing.MessageFormatter;

import java.security.cert.X509Certificate;

import c9.m_2;

public final class PxCertificate {
    public final String alias;
    public final String pinPattern;
    public final X509Certificate certificate;

    public PxCertificate(String alias, String pinPattern, X509Certificate certificate) {
        m_2.e(alias, "alias");
        m_2.e(pinPattern, "pinPattern");
        this.alias = alias;
        this.pinPattern = pinPattern;
        this.certificate = certificate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PxCertificate)) {
            return false;
        }
        PxCertificate pxCertificate = (PxCertificate) other;
        // Alias and pin pattern are compared first, so the certificates are compared only when
        // both strings match.
        if (m_2.a(this.alias, pxCertificate.alias) && m_2.a(this.pinPattern, pxCertificate.pinPattern)) {
            return m_2.a(this.certificate, pxCertificate.certificate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Dereferences certificate directly, so hashing requires a non-null certificate.
        return this.certificate.hashCode() + MessageFormatter.hashStep(this.alias.hashCode() * 31, 31, this.pinPattern);
    }

    @Override
    public final String toString() {
        return "PxCertificate(alias=" + this.alias + ", pinPattern=" + this.pinPattern + ", certificate=" + this.certificate + ")";
    }
}
