// Stand-in for OkHttp's obfuscated okhttp3.Request: wraps the real request; a = its url (f = path segments).
package Fa;

import java.util.List;
import okhttp3.HttpUrl;
import okhttp3.Request;

public final class A_2 {
    public final Request request;
    public final Url a;

    public A_2(Request request) {
        this.request = request;
        this.a = new Url(request.url());
    }

    /** okhttp3.HttpUrl as the code reads it. */
    public static final class Url {
        public final HttpUrl url;
        public final List<String> f;

        Url(HttpUrl url) {
            this.url = url;
            this.f = url.pathSegments();
        }
    }
}
