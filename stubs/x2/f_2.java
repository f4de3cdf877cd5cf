// Stand-in for the obfuscated androidx.sqlite FrameworkSQLiteOpenHelper: builds the real one.
package x2;

import android.content.Context;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class f_2 extends w2.b_2 {
    public f_2(Context context, String name, B2.E_2 callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        super(new FrameworkSQLiteOpenHelper(context, name, callback.real, useNoBackupDirectory, allowDataLossOnRecovery));
    }
}
