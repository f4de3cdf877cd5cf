// Stand-in for OkHttp's obfuscated okhttp3.ResponseBody: wraps the real body; f() = string().
package Fa;

import java.io.IOException;
import java.io.UncheckedIOException;
import okhttp3.ResponseBody;

public final class I_2 {
    public final ResponseBody body;

    public I_2(ResponseBody body) {
        this.body = body;
    }

    public String f() {
        try {
            return body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
