/*
 * Immutable result of an image fetch step: the image, whether it was sampled, its DataSource, and
 * an optional disk cache key. equals compares all four fields, the data source by identity and the
 * key null-safely.
 */
package app.fetch.pipeline;

import coil3.decode.DataSource;
import app.util.atomic.Image;
import app.util.hash.ValueUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ExecuteResult {
    public final Image image;
    public final boolean isSampled;
    public final DataSource dataSource;
    public final String diskCacheKey;

    public ExecuteResult(Image image, boolean isSampled, DataSource dataSource, String cacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = cacheKey;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExecuteResult)) {
            return false;
        }
        ExecuteResult other2 = (ExecuteResult) other;
        if (!Intrinsics.areEqual(this.image, other2.image)) {
            return false;
        }
        if (this.isSampled != other2.isSampled) {
            return false;
        }
        if (this.dataSource != other2.dataSource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diskCacheKey, other2.diskCacheKey)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Chains the fields with multiplier 31 in order: image, then isSampled through
        // ValueUtils.mixHash, then dataSource, then the key, where a null key adds 0. A null image
        // or dataSource throws NullPointerException here.
        int image = this.image.hashCode();
        int result = image * 31;
        int mix = ValueUtils.mixHash(result, 31, this.isSampled);
        result = mix + this.dataSource.hashCode();
        result *= 31;
        String key = this.diskCacheKey;
        return result + (key == null ? 0 : key.hashCode());
    }

    public String toString() {
        return "ExecuteResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ", diskCacheKey=" + this.diskCacheKey + ')';
    }
}
