// Stand-in for the obfuscated androidx.core.util.PatternsCompat: shares the real link patterns.
package E1;

import java.util.regex.Pattern;

public final class c_2 {
    private c_2() {
    }

    /** AUTOLINK_WEB_URL (used with Linkify.sUrlMatchFilter) */
    public static final Pattern a = androidx.core.util.PatternsCompat.AUTOLINK_WEB_URL;

    /** AUTOLINK_EMAIL_ADDRESS */
    public static final Pattern b = androidx.core.util.PatternsCompat.AUTOLINK_EMAIL_ADDRESS;
}
