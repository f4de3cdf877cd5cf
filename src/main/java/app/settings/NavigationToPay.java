/*
 * Event value wrapping one tag string, posted as a UI event by the biometric code with tags such
 * as SET_BIOMETRIC and CANCEL_BIOMETRIC.
 */
package app.settings;

import com.google.android.gms.internal.measurement.H0_2;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationToPay extends CheckOldPasswordContinuation {
    public final String tag;

    public NavigationToPay(String str) {
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationToPay)) {
            return false;
        }
        NavigationToPay other = (NavigationToPay) obj;
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash equals the tag's own hash, so equal tags hash alike; a null tag throws
        // NullPointerException here, although equals accepts it.
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return H0_2.i(new StringBuilder("NavigationToPay(tag="), this.tag, ")");
    }
}
