/*
 * Contract for loading a module by name, given a Context and a VersionProvider, with the outcome
 * reported as a LoadResult.
 */
package app.compose.util;

import android.content.Context;

public interface ModuleLoader {
    LoadResult loadModule(Context context, String str, VersionProvider versionProvider);
}
