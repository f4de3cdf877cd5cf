// Stand-in for OkHttp's obfuscated okhttp3.Response: wraps the real raw response; d = its HTTP code.
package Fa;

import okhttp3.Response;

public final class F_2 {
    public final Response response;
    public final int d;

    public F_2(Response response) {
        this.response = response;
        this.d = response.code();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
