// Stand-in for Kotlin's obfuscated kotlin.text.Regex: wraps the real Regex; a(regex, input) = find(input).
package sa;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class h {
    public final Regex regex;

    public h(String pattern) {
        this.regex = new Regex(pattern);
    }

    public static f_2 a(h regex, CharSequence input) {
        MatchResult match = regex.regex.find(input, 0);
        return match == null ? null : new f_2(match);
    }
}
