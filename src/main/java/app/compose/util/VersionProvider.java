/*
 * Supplies a local version and a remote version for a named item; the remote query takes an extra
 * boolean flag.
 */
package app.compose.util;

import android.content.Context;

public interface VersionProvider {
    int queryLocalVersion(Context context, String str);

    int queryRemoteVersion(Context context, String str, boolean flag);
}
