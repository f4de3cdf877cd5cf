// Stand-in for coil3's obfuscated RealDiskCache(maxSize, cleanupDispatcher, fileSystem, directory): real is built by the real DiskCache.Builder.
package X2;

import coil3.disk.DiskCache;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.FileSystem;

public final class h {
    public final DiskCache real;

    public h(long maxSize, CoroutineDispatcher cleanupDispatcher, FileSystem fileSystem, Ta.A_2 directory) {
        this.real = new DiskCache.Builder().directory(directory.real).fileSystem(fileSystem).maxSizeBytes(maxSize)
                .cleanupDispatcher(cleanupDispatcher).build();
    }
}
