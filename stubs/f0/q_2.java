// Stand-in for the obfuscated SnapshotStateObserver.ObservedScopeMap (f0.q_2; plain: internal): b the current scope,
// d its token, c its read values, f scope -> values; b(...) records one read.
package f0;

public class q_2 {
    public Object b;
    public int d;
    public v.A_2 c;
    public final Scopes f = new Scopes();

    /** recordRead(value, token, scope, recordedValues) */
    public void b(Object value, int token, Object scope, v.A_2 recordedValues) {
        recordedValues.real.set(value, token);
        f.reads.computeIfAbsent(value, k -> new java.util.HashSet<>()).add(scope);
    }

    /** The scope map: m puts a scope's values. */
    public static final class Scopes {
        public final java.util.Map<Object, v.A_2> values = new java.util.HashMap<>();
        public final java.util.Map<Object, java.util.Set<Object>> reads = new java.util.HashMap<>();

        public void m(Object scope, v.A_2 recorded) {
            values.put(scope, recorded);
        }
    }
}
