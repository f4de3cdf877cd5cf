// Stand-in for Retrofit's obfuscated retrofit2.Callback: the real Callback; of() adapts a real one.
package Va;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface g_2<T> extends Callback<T> {
    static <T> g_2<T> of(Callback<T> real) {
        if (real instanceof g_2) {
            return (g_2<T>) real;
        }
        return new g_2<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                real.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                real.onFailure(call, t);
            }
        };
    }
}
