// Stand-in for the obfuscated kotlin-reflect BuiltInsBinaryVersion: wraps the real one.
package M9;

import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion;

public final class a_2 {
    public final BuiltInsBinaryVersion real;

    public a_2(int... numbers) {
        this.real = new BuiltInsBinaryVersion(numbers);
    }
}
