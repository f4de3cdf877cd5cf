/*
 * A no-argument callback that null-checks the stored holder, reads getValue(), casts it to Number
 * and returns it boxed as a Float. Both branches of the kind switch run the same steps, so kind
 * does not change the result.
 */
package app.login.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressValueProvider implements Function0 {
    public final int kind;
    public final u3.h $progress$delegate;

    public ProgressValueProvider(u3.h progressState, int i) {
        this.kind = i;
        this.$progress$delegate = progressState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        u3.h progressState = this.$progress$delegate;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(progressState, "$progress$delegate");
                return Float.valueOf(((Number) progressState.getValue()).floatValue());
            default:
                Intrinsics.checkNotNullParameter(progressState, "$progress$delegate");
                return Float.valueOf(((Number) progressState.getValue()).floatValue());
        }
    }
}
