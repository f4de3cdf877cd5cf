// Stand-in for the obfuscated com.google.firebase.messaging.reporting.MessagingClientEventExtension: builds the real one.
package y7;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

public final class e_2 {
    public final MessagingClientEventExtension real;

    public e_2(d_2 event) {
        real = MessagingClientEventExtension.newBuilder().setMessagingClientEvent(event.real).build();
    }
}
