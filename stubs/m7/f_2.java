// Stand-in for firebase-encoders-proto's ProtobufDataEncoderContext: its map-entry field descriptors key (g) and value (h).
package m7;

import com.google.firebase.encoders.FieldDescriptor;

public final class f_2 {
    public static final j7.c_2 g = new j7.c_2(FieldDescriptor.of("key"));
    public static final j7.c_2 h = new j7.c_2(FieldDescriptor.of("value"));

    private f_2() {
    }
}
