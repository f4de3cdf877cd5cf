package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson for the API converters (create, with every factory registered so far) and the app-wide
 * shared instance (getSingletonGson).
 */
public final class GsonProvider {
    public static final List<TypeAdapterFactory> factories = new ArrayList<>();
    private static Gson singleton;

    private GsonProvider() {
    }

    public static Gson create() {
        GsonBuilder builder = new GsonBuilder();
        for (TypeAdapterFactory factory : factories) {
            builder.registerTypeAdapterFactory(factory);
        }
        return builder.create();
    }

    public static synchronized Gson getSingletonGson() {
        if (singleton == null) {
            singleton = new Gson();
        }
        return singleton;
    }
}
