// Stand-in for the obfuscated androidx.sqlite.db.framework.FrameworkSQLiteDatabase: the real wrapper and its delegate (a).
package x2;

import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class b_2 {
    public final SQLiteDatabase a;
    public final FrameworkSQLiteDatabase real;

    public b_2(SQLiteDatabase delegate) {
        this.a = delegate;
        this.real = new FrameworkSQLiteDatabase(delegate);
    }
}
