// Stand-in for Kotlin's obfuscated kotlin.text.MatchResult: wraps the real one; c = its groups (g = get).
package sa;

import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;

public final class f_2 {
    public final MatchResult match;
    public final Groups c;

    public f_2(MatchResult match) {
        this.match = match;
        this.c = new Groups();
    }

    /** kotlin.text.MatchGroupCollection as the code reads it. */
    public final class Groups {
        public d_2 g(int index) {
            MatchGroup group = match.getGroups().get(index);
            return group == null ? null : new d_2(group);
        }
    }
}
