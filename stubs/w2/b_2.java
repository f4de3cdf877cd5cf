// Stand-in for the obfuscated androidx.sqlite SupportSQLiteOpenHelper: wraps the real helper.
package w2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class b_2 {
    public final SupportSQLiteOpenHelper real;

    public b_2(SupportSQLiteOpenHelper real) {
        this.real = real;
    }
}
