// Stand-in for the obfuscated ComposeUiNode setter type (ComposeUiNode.(T) -> Unit): wraps the real setter.
package H0;

import kotlin.jvm.functions.Function2;

public final class h {
    public final Function2 real;

    public h(Function2 real) {
        this.real = real;
    }
}
