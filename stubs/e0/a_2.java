// Stand-in for the obfuscated SaveableHolder of rememberSaveable (compose runtime-saveable internals): the value kept under a key of a registry.
package e0;

public final class a_2 {
    /** saver */
    public k a;
    /** registry */
    public f_2 b;
    /** key */
    public String c;
    /** value */
    public Object d;
    /** inputs */
    public Object[] e;
    /** entry registered with the registry, null while none */
    public e_2 f;

    /** register(): offers the current value to the registry under the key */
    public void a() {
        final f_2 registry = b;
        if (registry == null || c == null) {
            return;
        }
        final androidx.compose.runtime.saveable.SaveableStateRegistry.Entry entry = registry.registerProvider(c, () -> d);
        f = entry::unregister;
    }
}
