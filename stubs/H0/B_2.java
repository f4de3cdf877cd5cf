// Stand-in for the obfuscated node factory type (ComposeUiNode.Constructor, a () -> ComposeUiNode): hands on to the real factory.
package H0;

import kotlin.jvm.functions.Function0;

public final class B_2 implements Function0<Object> {
    public final Function0<?> real;

    public B_2(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
