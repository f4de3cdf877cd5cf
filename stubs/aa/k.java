// Stand-in for kotlin-reflect's obfuscated MemberScope.Companion: f is the real ALL_NAME_FILTER.
package aa;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class k {
    private k() {
    }

    /** MemberScope.ALL_NAME_FILTER */
    public static final Function1<Name, Boolean> f = MemberScope.Companion.getALL_NAME_FILTER();
}
