// Stand-in for OkHttp's obfuscated okhttp3.TlsVersion (an enum, so mirrored): real() is the real constant.
package Fa;

import okhttp3.TlsVersion;

public enum K_2 {
    TLS_1_3(TlsVersion.TLS_1_3), TLS_1_2(TlsVersion.TLS_1_2), TLS_1_1(TlsVersion.TLS_1_1), TLS_1_0(TlsVersion.TLS_1_0),
    SSL_3_0(TlsVersion.SSL_3_0);

    private final TlsVersion real;

    K_2(TlsVersion real) {
        this.real = real;
    }

    public TlsVersion real() {
        return real;
    }
}
