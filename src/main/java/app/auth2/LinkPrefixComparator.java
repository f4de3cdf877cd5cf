package app.auth2;

import java.util.Comparator;

/**
 * Compares elements by where they occur in prefix.
 */
public final class LinkPrefixComparator implements Comparator {
    public final int caseIndex;
    public final String prefix;

    public LinkPrefixComparator(String prefix, int caseIndex) {
        this.caseIndex = caseIndex;
        this.prefix = prefix;
    }

    // Orders the strings by the position of their first occurrence in prefix
    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to String, so any other element type throws ClassCastException.
        return M3.i_2.h(sa.i_2.j0(this.prefix, (String) obj, 0, false, 6), sa.i_2.j0(this.prefix, (String) obj2, 0, false, 6));
    }
}
