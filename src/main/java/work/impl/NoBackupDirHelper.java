/*
 * Singleton that returns the app's no-backup files directory, which Android excludes from
 * automatic backup.
 */
package work.impl;

import android.content.Context;

import java.io.File;

public final class NoBackupDirHelper {

    public static final NoBackupDirHelper INSTANCE = new NoBackupDirHelper();

    /**
     * The result comes straight from Context.getNoBackupFilesDir().
     */
    public final File getNoBackupDir(Context context) {
        c9.m_2.e(context, "context");
        File noBackupFilesDir = context.getNoBackupFilesDir();
        c9.m_2.d(noBackupFilesDir, "context.noBackupFilesDir");
        return noBackupFilesDir;
    }
}
