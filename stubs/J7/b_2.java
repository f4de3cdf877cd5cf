// Stand-in for Firebase Performance's obfuscated PendingPerfEvent: a is the metric, b the app state.
package J7;

public final class b_2 {
    public final Object a;
    public final L7.i_2 b;

    public b_2(Object a, L7.i_2 b) {
        this.a = a;
        this.b = b;
    }
}
