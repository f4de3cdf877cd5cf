package app.dispatch;

import java.util.ArrayList;
import java.util.List;

import app.collections.EventQueue;
import app.runtime.DisposeEvent;

/** Source of events: queued writes and the dispose events it hands to its listeners. */
public final class EventSource {
    public final Object queue = new EventQueue();
    public final List<kotlin.jvm.functions.Function1<DisposeEvent, kotlin.Unit>> listeners = new ArrayList<>();

    public void dispatch(DisposeEvent event) {
        for (kotlin.jvm.functions.Function1<DisposeEvent, kotlin.Unit> l : listeners) l.invoke(event);
    }
}
