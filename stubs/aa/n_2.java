// Stand-in for the obfuscated kotlin-reflect MemberScope: hands on to the real scope.
package aa;

import java.util.Set;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class n_2 {
    public final MemberScope real;

    public n_2(MemberScope real) {
        this.real = real;
    }

    /** getClassifierNames: null when the scope cannot list them */
    public Set<Name> g() {
        return real.getClassifierNames();
    }
}
