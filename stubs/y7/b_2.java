// Stand-in for the obfuscated MessagingClientEvent.MessageType: shares the real constants.
package y7;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class b_2 {
    private b_2() {
    }

    public static final MessagingClientEvent.MessageType DATA_MESSAGE = MessagingClientEvent.MessageType.DATA_MESSAGE;
    public static final MessagingClientEvent.MessageType DISPLAY_NOTIFICATION =
            MessagingClientEvent.MessageType.DISPLAY_NOTIFICATION;
}
