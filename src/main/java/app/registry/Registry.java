/*
 * Keeps the provider passed to its constructor as sink, beside an entries map that starts empty.
 */
package app.registry;

import android.content.Context;

import java.util.HashMap;

import r7.b_2;

public final class Registry {
    public final HashMap entries = new HashMap();
    public final b_2 sink;

    public Registry(Context context, b_2 provider) {
        this.sink = provider;
    }
}
