/*
 * Static lookup table from Lifecycle.Event ordinal to a small case number, so a switch can branch
 * on lifecycle events.
 */
package app.webview2;

import androidx.lifecycle.Lifecycle;

/**
 * Switch table for lifecycle events: ON_RESUME is case 1, ON_PAUSE is case 2.
 */
public abstract class LifecycleEventMap {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized from the enum's values at run time, so any event without an entry maps to 0.
        int[] table = new int[Lifecycle.Event.values().length];
        // Each assignment is wrapped so that a missing enum constant leaves its slot at 0 instead
        // of failing class initialisation.
        try {
            table[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = table;
    }
}
