// Stand-in for firebase-encoders' FieldDescriptor (final there): wraps the real descriptor, a = its name.
package j7;

import com.google.firebase.encoders.FieldDescriptor;

public final class c_2 {
    public final String a;

    public c_2(FieldDescriptor descriptor) {
        this.a = descriptor.getName();
    }
}
