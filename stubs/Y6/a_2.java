// Stand-in for the obfuscated Firebase Messaging lambda class Y6.a_2: case 9 is the FCM event Transformer
// (MessagingClientEventExtension::toByteArray), case 14 the no-op TransportScheduleCallback; both real datatransport types.
package Y6;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.TransportScheduleCallback;

public final class a_2 implements Transformer<Object, byte[]>, TransportScheduleCallback {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public byte[] apply(Object event) {
        if (kind != 9) throw new UnsupportedOperationException("Y6.a_2 case " + kind + " is no transformer");
        return ((y7.e_2) event).real.toByteArray();
    }

    @Override
    public void onSchedule(Exception error) {
        // Delivery of the metrics is best effort: the result is ignored.
    }
}
