// Stand-in for compose's persistent-map TrieNode under an invented name: wraps the real node; update is its put.
package app.util.persistent;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

public final class BitmapIndexedNode {
    public static final BitmapIndexedNode EMPTY = new BitmapIndexedNode(new TrieNode<>(0, 0, new Object[0]));

    public final TrieNode<Object, Object> real;

    public BitmapIndexedNode(TrieNode<Object, Object> real) {
        this.real = real;
    }

    /** put(keyHash, key, value, shift): null when nothing changed */
    public UpdateResult update(int keyHash, int shift, PersistentKey key, PersistentValue value) {
        TrieNode.ModificationResult<Object, Object> result = real.put(keyHash, key, value, shift);
        return result == null ? null : new UpdateResult(new BitmapIndexedNode(result.getNode()), result.getSizeDelta());
    }
}
