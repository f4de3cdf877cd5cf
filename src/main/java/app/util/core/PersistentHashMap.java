/*
 * Immutable hash map built on a BitmapIndexedNode trie, where put returns a new map and leaves the
 * old one unchanged. Lookups accept any Object but answer false, null or the default for keys that
 * are not PersistentKey and values that are not PersistentValue. Other lookups delegate to
 * PersistentMapBase or the PersistentMap default methods.
 */
package app.util.core;

import app.util.persistent.BitmapIndexedNode;
import app.util.persistent.PersistentKey;
import app.util.persistent.PersistentMap;
import app.util.persistent.PersistentMapBase;
import app.util.persistent.PersistentValue;
import app.util.persistent.UpdateResult;

public final class PersistentHashMap extends PersistentMapBase implements PersistentMap {
    /**
     * Shared empty map with the empty root and size 0; maps are grown from here through put.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(BitmapIndexedNode.EMPTY, 0);

    public PersistentHashMap(BitmapIndexedNode root, int size) {
        super(root, size);
    }

    /**
     * Updates the trie from depth 0 using the key's hash. When update returns null, this same map
     * is returned. Otherwise the new root is wrapped with the size adjusted by sizeDelta.
     */
    public final PersistentHashMap put(PersistentKey key, PersistentValue value) {
        int hash = key.hashCode();
        UpdateResult result = this.root.update(hash, 0, key, value);
        if (result == null) {
            return this;
        }
        return new PersistentHashMap((BitmapIndexedNode) result.node, this.size + result.sizeDelta);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof PersistentKey)) {
            return false;
        }
        return super.containsKey((PersistentKey) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof PersistentValue)) {
            return false;
        }
        return super.containsValue((PersistentValue) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof PersistentKey)) {
            return null;
        }
        return (PersistentValue) super.get((PersistentKey) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof PersistentKey)) {
            return defaultValue;
        }
        // The default is cast to PersistentValue, so a non-null default of another type throws
        // ClassCastException.
        return (PersistentValue) PersistentMap.super.getOrDefault((PersistentKey) key, (PersistentValue) defaultValue);
    }
}
