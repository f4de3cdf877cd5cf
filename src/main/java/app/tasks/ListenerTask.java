package app.tasks;

/**
 * A task posted to a state observer's executor; kind 15 sends the observer's pending change
 * notifications.
 */
public final class ListenerTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ListenerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 15) {
            ((b6.w0_2) this.target).a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
