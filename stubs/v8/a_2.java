// Stand-in for the obfuscated FrameworkSQLiteOpenHelper.DBRefHolder (internal to androidx.sqlite): holds the wrapped database (a).
package v8;

public final class a_2 {
    public Object a;
}
