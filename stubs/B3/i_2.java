// Stand-in for the obfuscated retrofit2.Retrofit as a call-adapter factory sees it: wraps the real instance.
package B3;

import retrofit2.Retrofit;

public final class i_2 {
    public final Retrofit retrofit;

    public i_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** Retrofit.create. */
    public <T> T s(Class<T> service) {
        return retrofit.create(service);
    }

    /** a counter some callers keep beside it (plain) */
    public Object c;
}
