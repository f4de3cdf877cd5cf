// Stand-in for the obfuscated SupportSQLiteOpenHelper.Callback (wrapped): the real callback.
package B2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class E_2 {
    public final SupportSQLiteOpenHelper.Callback real;

    public E_2(SupportSQLiteOpenHelper.Callback real) {
        this.real = real;
    }
}
