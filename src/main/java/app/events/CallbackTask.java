/*
 * Runnable that defers a static call on e_2 with the stored JSON object and listener. Kind 0 calls
 * c, and every other kind calls d, each with the same two arguments.
 */
package app.events;

import com.minevel.internal.data.e_2;

import org.json.JSONObject;

public final class CallbackTask implements Runnable {
    public final JSONObject json;
    public final e_2 listener;
    public final int kind;

    public CallbackTask(JSONObject json, e_2 listener, int kind) {
        this.kind = kind;
        this.json = json;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                e_2.c(json, listener);
                return;
            default:
                e_2.d(json, listener);
                return;
        }
    }
}
