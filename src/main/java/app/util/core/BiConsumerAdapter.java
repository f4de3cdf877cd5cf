/*
 * Two-argument function reference that casts its arguments to a Composer and an int. It forwards
 * them, int first, to StateDisposable.apply on the bound receiver and returns Unit.
 */
package app.util.core;

import androidx.compose.runtime.Composer;
import app.util.reflect.FunctionReferenceBase;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BiConsumerAdapter extends FunctionReferenceBase implements Function2 {
    public BiConsumerAdapter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer c = (Composer) object;
        // A second argument that is not a Number fails the cast with ClassCastException.
        int i = ((Number) object2).intValue();
        ((StateDisposable) this.receiver).apply(i, c);
        return Unit.INSTANCE;
    }
}
