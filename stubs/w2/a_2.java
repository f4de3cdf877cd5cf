// Stand-in for the obfuscated androidx.sqlite SupportSQLiteOpenHelper.Factory: the real factory's create hands on to c.
package w2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface a_2 extends SupportSQLiteOpenHelper.Factory {
    /** create(configuration) */
    b_2 c(I9.p_2 configuration);

    @Override
    default SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return c(new I9.p_2(configuration)).real;
    }
}
