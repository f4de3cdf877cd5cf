// Stand-in for Retrofit's obfuscated retrofit2.Retrofit.Builder as createRetrofitService's callers use it: f() = build().
package Va;

import retrofit2.Retrofit;

public final class RetrofitBuilder {
    public final Retrofit.Builder builder;

    public RetrofitBuilder(Retrofit.Builder builder) {
        this.builder = builder;
    }

    public B3.i_2 f() {
        return new B3.i_2(builder.build());
    }
}
