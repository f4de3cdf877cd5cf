package work.impl;

public abstract class WrkDbPathHelper {

    public static final String TAG;

    // Suffixes of the files SQLite keeps next to a database.
    public static final String[] SUFFIXES;

    static {
        String s = F2.p_2.f("WrkDbPathHelper");
        c9.m_2.d(s, "tagWithPrefix(\"WrkDbPathHelper\")");
        TAG = s;
        // Appending each suffix to a database path names a side file, e.g. "name" gives
        // "name-wal".
        SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
