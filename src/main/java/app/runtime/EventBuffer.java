package app.runtime;

import java.util.ArrayList;
import java.util.List;

/** Recorded events, each with its code. */
public final class EventBuffer {
    public final List<Integer> codes = new ArrayList<>();
    public final List<Object> events = new ArrayList<>();
}
