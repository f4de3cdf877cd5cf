// Stand-in for Kotlin's obfuscated kotlin.text.MatchGroup: wraps the real one; a = its value.
package sa;

import kotlin.text.MatchGroup;

public final class d_2 {
    public final MatchGroup group;
    public final String a;

    public d_2(MatchGroup group) {
        this.group = group;
        this.a = group.getValue();
    }
}
