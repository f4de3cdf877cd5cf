/*
 * Plain mutable record of a local version, a remote version and a source type; both constructors
 * leave all three at zero.
 */
package app.compose.util;

public final class LoadResult {
    public int localVersion;
    public int remoteVersion;
    public int sourceType;

    public LoadResult() {
        this.localVersion = 0;
        this.remoteVersion = 0;
        this.sourceType = 0;
    }

    // Leaves all fields at their defaults.
    public LoadResult(int i) {
    }
}
