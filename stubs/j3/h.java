// Stand-in for the obfuscated coil3.request.ImageRequest as the error-image factory reads it: a is the request's context.
package j3;

public final class h {
    /** context */
    public final android.content.Context a;

    public h(android.content.Context context) {
        this.a = context;
    }
}
