// Stand-in for compose's TrieNode.ModificationResult under an invented name: the new root and the size change.
package app.util.persistent;

public final class UpdateResult {
    public final BitmapIndexedNode node;
    public final int sizeDelta;

    public UpdateResult(BitmapIndexedNode node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
