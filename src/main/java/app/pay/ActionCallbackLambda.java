package app.pay;

import kotlin.jvm.functions.Function0;

/** Click handler of a dialog card's second button: runs the caller's callback. */
public final class ActionCallbackLambda implements Function0 {
    private final Function0 callback;

    public ActionCallbackLambda(int kind, Function0 callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
