// Stand-in for the Facebook SDK's obfuscated FlushReason.
package M3;

public enum o_2 {
    EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT
}
