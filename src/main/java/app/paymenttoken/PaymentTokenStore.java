package app.paymenttoken;

import android.content.Context;
import android.content.SharedPreferences;

import app.cache.TimedCacheEntry;

/** Keeps the payment token in the app's preferences. */
public final class PaymentTokenStore {
    private static SharedPreferences prefs;

    private PaymentTokenStore() {}

    /** Saves value under key. */
    public static void store(Context context, String value, String key) {
        prefs = context.getSharedPreferences("payment_token_store", Context.MODE_PRIVATE);
        prefs.edit().putString(key, value).apply();
    }

    /** Drops the value saved under key when it is the one given; the entry is closed. */
    public static void evict(String value, TimedCacheEntry entry, String key) {
        if (prefs != null && value != null && value.equals(prefs.getString(key, null))) {
            prefs.edit().remove(key).apply();
        }
        if (entry != null) entry.value = null;
    }
}
