// Stand-in for the obfuscated com.facebook.appevents.AccessTokenAppIdPair (final, so wrapped): real is the pair.
package M3

import com.facebook.appevents.AccessTokenAppIdPair

class b_2(val real: AccessTokenAppIdPair) {
    override fun equals(other: Any?) = other is b_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
