package app.paymenttoken;

import app.cache.TimedCacheEntry;

/** The current payment-token timing entry and the names it is kept under. */
public final class PaymentTokenCache {
    public static TimedCacheEntry entry;
    public static String key = "payment_token";
    public static String label = "PaymentToken";

    private PaymentTokenCache() {}
}
