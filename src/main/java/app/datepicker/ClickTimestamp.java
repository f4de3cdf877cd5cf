/*
 * Mutable holder for the last click time that ThrottledClick compares against and then overwrites.
 */
package app.datepicker;

public final class ClickTimestamp {
    public long lastClickMillis;
}
