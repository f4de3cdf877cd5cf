// Stand-in for Retrofit's obfuscated retrofit2.Response: wraps the real one (a = raw response, b = body, c = error body).
package Va;

import Fa.F_2;
import Fa.I_2;
import retrofit2.Response;

public final class M_2 {
    public final Response<?> response;
    public final F_2 a;
    public final Object b;
    public final I_2 c;

    public M_2(Response<?> response) {
        this.response = response;
        this.a = new F_2(response.raw());
        this.b = response.body();
        this.c = response.errorBody() == null ? null : new I_2(response.errorBody());
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
