// Stand-in for androidx.collection's ObjectList under an invented name: the real list.
package v

typealias StateRecordList<E> = androidx.collection.ObjectList<E>
