// Stand-in for androidx.collection's MutableScatterMap under an invented name: the real map.
package v

typealias SnapshotStateMap<K, V> = androidx.collection.MutableScatterMap<K, V>
