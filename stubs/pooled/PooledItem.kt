// Stand-in for the element type of androidx.core's Pools.SimplePool under an invented name: any pooled instance.
package pooled

typealias PooledItem<T> = Any
