// Stand-in for Retrofit's obfuscated retrofit2.Call: the real Call, with the short names (K = request,
// O = isCanceled, g = enqueue) handed on to the real ones; of() wraps a real call.
package Va;

import Fa.A_2;
import java.io.IOException;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface d_2<T> extends Call<T> {
    A_2 K();

    boolean O();

    void g(g_2<T> callback);

    @Override
    d_2<T> clone();

    @Override
    default Request request() {
        return K().request;
    }

    @Override
    default boolean isCanceled() {
        return O();
    }

    @Override
    default void enqueue(Callback<T> callback) {
        g(g_2.of(callback));
    }

    @Override
    default Response<T> execute() throws IOException {
        // Unless an implementation overrides it, execute() throws here, whereas a Retrofit Call
        // runs the request synchronously and returns its Response.
        throw new UnsupportedOperationException("only enqueue");
    }

    @Override
    default boolean isExecuted() {
        // By default this stays false even after enqueue, unlike Retrofit's Call, which reports
        // true once executed or enqueued.
        return false;
    }

    @Override
    default Timeout timeout() {
        return Timeout.NONE;
    }

    static <T> d_2<T> of(Call<T> real) {
        return new d_2<T>() {
            @Override
            public A_2 K() {
                return new A_2(real.request());
            }

            @Override
            public boolean O() {
                return real.isCanceled();
            }

            @Override
            public void g(g_2<T> callback) {
                real.enqueue(callback);
            }

            @Override
            public d_2<T> clone() {
                return of(real.clone());
            }

            @Override
            public void cancel() {
                real.cancel();
            }

            @Override
            public Response<T> execute() throws IOException {
                return real.execute();
            }

            @Override
            public boolean isExecuted() {
                return real.isExecuted();
            }

            @Override
            public Timeout timeout() {
                return real.timeout();
            }
        };
    }
}
