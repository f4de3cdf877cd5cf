// Stand-in for the obfuscated Compose LRU cache of loaded typefaces: hands on to androidx.collection.LruCache.
package collection;

public class BadgeLoadCallback extends androidx.collection.LruCache<Object, Object> {
    public BadgeLoadCallback(int maxSize) {
        super(maxSize);
    }
}
