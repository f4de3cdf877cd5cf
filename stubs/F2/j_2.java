// Stand-in for androidx.work's JobListenableFuture (obfuscated F2.j_2): `a` is its result future, a real ResolvableFuture.
package F2;

import androidx.concurrent.futures.ResolvableFuture;

public final class j_2 {
    public final Result a = new Result();

    /** The job's result; j(value) is ResolvableFuture.set(value). */
    public static final class Result {
        public final ResolvableFuture<Object> future = ResolvableFuture.create();

        public boolean j(Object value) {
            return future.set(value);
        }
    }
}
