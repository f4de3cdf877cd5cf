// Stand-in for OkHttp's obfuscated okhttp3.OkHttpClient: the real client, built from a real or stand-in builder.
package Fa;

import okhttp3.OkHttpClient;

public class y_2 extends OkHttpClient {
    public y_2(OkHttpClient.Builder builder) {
        super(builder);
    }

    public y_2(x_2 builder) {
        super(builder.builder);
    }

    /** OkHttpClient() with the default settings */
    public y_2() {
        super();
    }
}
