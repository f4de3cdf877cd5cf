/*
 * Wraps a single int status value in an immutable holder.
 */
package app.network.result;

public final class StatusCode {
    public final int value;

    public StatusCode(int value) {
        this.value = value;
    }
}
