// Stand-in for the obfuscated com.google.firebase.messaging.reporting.MessagingClientEvent (a delivery event from
// Android): builds the real one.
package y7;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

/**
 * Builds the real event in one constructor, fixing the platform to Android and the event to
 * MESSAGE_DELIVERED, which the public builder lets callers choose.
 */
public final class d_2 {
    public final MessagingClientEvent real;

    public d_2(long projectNumber, String messageId, String instanceId, MessagingClientEvent.MessageType messageType,
            String packageName, String collapseKey, int ttl, String topic, String analyticsLabel, String composerLabel) {
        real = MessagingClientEvent.newBuilder()
                .setProjectNumber(projectNumber)
                .setMessageId(messageId)
                .setInstanceId(instanceId)
                .setMessageType(messageType)
                .setSdkPlatform(MessagingClientEvent.SDKPlatform.ANDROID)
                .setPackageName(packageName)
                .setCollapseKey(collapseKey)
                .setTtl(ttl)
                .setTopic(topic)
                .setEvent(MessagingClientEvent.Event.MESSAGE_DELIVERED)
                .setAnalyticsLabel(analyticsLabel)
                .setComposerLabel(composerLabel)
                .build();
    }
}
