package app.network.result;

import com.gc.pxgo.compose.application.di.ResponseDeserializerKt$createCustomTypeAdapterFactory$1;
import com.google.gson.Gson;

import gsonconfig.GsonProvider;

public abstract class GsonFactoryProvider implements x8.d_2 {
    public static Wa.a_2 createGsonFactory() {
        ResponseDeserializerKt$createCustomTypeAdapterFactory$1 adapterFactory = new ResponseDeserializerKt$createCustomTypeAdapterFactory$1();
        // Each call adds a fresh factory instance to the static GsonProvider.factories, so
        // repeated calls keep growing it.
        GsonProvider.factories.add(adapterFactory);
        Gson gson = GsonProvider.create();
        if (gson != null) {
            return new Wa.a_2(gson);
        }
        throw new NullPointerException("gson == null");
    }
}
