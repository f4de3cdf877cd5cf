/*
 * Builds the Gson converter object. It adds the custom type adapter factory to GsonProvider's
 * factory list, creates a Gson instance and wraps that instance in Wa.a_2.
 */
package app.network.result;

import com.gc.pxgo.compose.application.di.ResponseDeserializerKt;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;

import app.json.GsonProvider;

public abstract class GsonFactoryProvider implements x8.d_2 {
    public static Wa.a_2 createGsonFactory() {
        TypeAdapterFactory adapterFactory = ResponseDeserializerKt.createCustomTypeAdapterFactory();
        GsonProvider.factories.add(adapterFactory);
        Gson gson = GsonProvider.create();
        if (gson != null) {
            return new Wa.a_2(gson);
        }
        // A null Gson throws NullPointerException instead of returning a converter.
        throw new NullPointerException("gson == null");
    }
}
