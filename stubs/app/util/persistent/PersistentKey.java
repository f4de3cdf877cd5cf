// Stand-in for compose's CompositionLocal as the key type of its persistent local map, under an invented name (the real
// class is sealed; plain marker).
package app.util.persistent;

public interface PersistentKey {
}
