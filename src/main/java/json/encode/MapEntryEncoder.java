/*
 * Object encoder that switches on a type code. Code 1 writes a Map.Entry as two fields, key and
 * then value, through the encoding context; any other code throws an error naming the class it
 * could not encode. JsonObjectEncoder holds one as its fallback.
 */
package json.encode;

import java.io.IOException;

public final class MapEntryEncoder implements j7.d_2 {
    public final int type;

    @Override
    public final void a(Object object, Object email) throws IOException {
        switch (type) {
            case 0:
                throw new j7.b_2(
                        "Couldn't find encoder for type " + object.getClass().getCanonicalName());
            case 1:
                // Assumes object is a Map.Entry and email a j7.e_2; other types fail with
                // ClassCastException.
                java.util.Map.Entry entry = (java.util.Map.Entry) object;
                j7.e_2 context = (j7.e_2) email;
                context.a(m7.f_2.g, entry.getKey());
                context.a(m7.f_2.h, entry.getValue());
                return;
            default:
                throw new j7.b_2(
                        "Couldn't find encoder for type " + object.getClass().getCanonicalName());
        }
    }

    public MapEntryEncoder(int type) {
        this.type = type;
    }
}
