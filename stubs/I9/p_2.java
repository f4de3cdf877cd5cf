// Stand-in for the obfuscated SupportSQLiteOpenHelper.Configuration (wrapped): d is the database name, e the callback.
package I9;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class p_2 {
    public final SupportSQLiteOpenHelper.Configuration real;
    public final Object d;
    public final Object e;

    public p_2(SupportSQLiteOpenHelper.Configuration real) {
        this.real = real;
        this.d = real.name;
        this.e = new B2.E_2(real.callback);
    }
}
