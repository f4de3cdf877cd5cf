/*
 * Adds one to a shared Ref.IntRef each time it is invoked and returns Unit.INSTANCE. Every kind
 * value, including any outside 0 to 3, performs the same increment.
 */
package app.home.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class CounterIncrementAction implements Function0 {
    public final int kind;
    /**
     * Held by reference, so BiometricCallback, which compares the same counter against 1, sees
     * each increment. There is no bound check, so the value wraps past Integer.MAX_VALUE.
     */
    public final Ref.IntRef counter;

    public CounterIncrementAction(Ref.IntRef intRef, int kind) {
        this.kind = kind;
        this.counter = intRef;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Ref.IntRef intRef = this.counter;
        switch (kind) {
            case 0: {
                intRef.element++;
                return Unit.INSTANCE;
            }
            case 1: {
                intRef.element++;
                return Unit.INSTANCE;
            }
            case 2: {
                intRef.element++;
                return Unit.INSTANCE;
            }
            case 3: {
                intRef.element++;
                return Unit.INSTANCE;
            }
            default: {
                intRef.element++;
                return Unit.INSTANCE;
            }
        }
    }
}
