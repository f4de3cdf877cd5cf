// Stand-in for an obfuscated completion handler (Da.c_2); kind 8 is the recomposer's: on its job's end it keeps the
// cause and moves the state to ShutDown.
package Da;

public final class c_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object target;
    public final int kind;
    public final Object cause;

    public c_2(Object target, int kind, Object cause) {
        this.target = target;
        this.kind = kind;
        this.cause = cause;
    }

    @Override
    public Object invoke(Object throwable) {
        if (kind == 8) {
            T.x0_2 recomposer = (T.x0_2) target;
            synchronized (recomposer.c) {
                Throwable closeCause = (Throwable) cause;
                if (closeCause == null) {
                    closeCause = (Throwable) throwable;
                }
                recomposer.e = closeCause;
                recomposer.u.k(null, T.s0_2.ShutDown);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
