package app.runtime;

/** Records an event with its code into a buffer. */
public final class EventRecorder {
    private EventRecorder() {}

    public static void record(EventBuffer buffer, int code, Object event) {
        buffer.codes.add(code);
        buffer.events.add(event);
    }
}
