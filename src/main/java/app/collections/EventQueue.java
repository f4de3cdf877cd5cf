package app.collections;

import java.util.ArrayDeque;

/** Events waiting to be handled, first in first out. */
public final class EventQueue extends ArrayDeque<Object> {}
