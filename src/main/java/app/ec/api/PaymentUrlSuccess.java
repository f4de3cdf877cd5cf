/*
 * Success outcome of a payment-URL request, carrying a url and a code, either of which may be
 * null. Equality, hashing and the text form depend on these two fields alone, giving the type
 * value semantics.
 */
package app.ec.api;

import com.google.android.gms.internal.measurement.H0_2;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentUrlSuccess extends PaymentResult {
    public final String url;
    public final String code;

    public PaymentUrlSuccess(String url, String code) {
        this.url = url;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PaymentUrlSuccess)) {
            return false;
        }
        PaymentUrlSuccess paymentUrlSuccess = (PaymentUrlSuccess)other;
        String otherUrl = paymentUrlSuccess.url;
        // Intrinsics.areEqual is null-safe, so two instances with null urls match here and the
        // code is compared next.
        if(!Intrinsics.areEqual(this.url, otherUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.code, paymentUrlSuccess.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String url = this.url;
        // Hash is 31 * hash(url) + hash(code), with null counted as 0; with url null only the code
        // contributes.
        int hash = (url == null ? 0 : url.hashCode()) * 31;
        String code = this.code;
        return hash + (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentUrlSuccess(url=");
        sb.append(this.url);
        sb.append(", code=");
        return H0_2.i(sb, this.code, ")");
    }
}
