/*
 * Three load-result hooks, each a no-op by default, so implementers override only those they need.
 */
package app.image2;

import app.util.atomic.SocketHandler;

public interface TargetCallbacks {
    default void onError(SocketHandler socketHandler) {}

    default void onPlaceholder(SocketHandler socketHandler) {}

    default void onSuccess(SocketHandler socketHandler) {}
}
