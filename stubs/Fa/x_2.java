// Stand-in for OkHttp's obfuscated okhttp3.OkHttpClient.Builder: wraps the real builder (a = connectTimeout, c = readTimeout).
package Fa;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;

public final class x_2 {
    public final OkHttpClient.Builder builder = new OkHttpClient.Builder();

    public x_2 a(long timeout, TimeUnit unit) {
        builder.connectTimeout(timeout, unit);
        return this;
    }

    public x_2 c(long timeout, TimeUnit unit) {
        builder.readTimeout(timeout, unit);
        return this;
    }
}
