// Stand-in for the obfuscated play-services TaskApiCall.Builder and the TaskApiCall it builds (one short name for
// both): plain, the call's description (b auto-resolve missing features, c method key, d the remote call, e features).
package B6;

public final class g_2 {
    public boolean b;
    public int c;
    public Object d;
    public Object e;

    public g_2() {
    }

    public g_2(g_2 builder, E5.d_2[] features, boolean autoResolve, int methodKey) {
        d = builder.d;
        e = features;
        b = autoResolve;
        c = methodKey;
    }
}
