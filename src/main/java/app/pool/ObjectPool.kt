package app.pool

import pooled.PooledItem

/**
 * Fixed-capacity LIFO stack of pooled instances; capacity is set once and must be at least 1.
 */
class ObjectPool(maxPoolSize: Int = DEFAULT_POOL_SIZE) {

    companion object {
        const val DEFAULT_POOL_SIZE = 256
    }

    val items: Array<Any?>
    var size: Int = 0

    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.items = arrayOfNulls(maxPoolSize)
    }

    /**
     * Acquires an instance from the pool.
     *
     * @return null if the pool is empty, otherwise the instance.
     */
    fun acquire(): Any? {
        if (size > 0) {
            // The last released instance is handed out first.
            size--
            val instance = items[size]
            // Clear the vacated slot so the pool no longer holds a reference to an instance it has
            // handed out.
            items[size] = null
            return instance
        }
        return null
    }

    /**
     * Adds the specified instance to the pool if there is room left.
     *
     * @param instance The instance to add to the pool.
     */
    fun release(instance: PooledItem<*>) {
        // When the pool is full, the instance is dropped without any signal to the caller.
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    /**
     * Adds the specified instance to the pool.
     *
     * @param instance The instance to add to the pool.
     * @return true if the instance was added, false if the pool is full.
     * @throws IllegalStateException If the instance is already in the pool.
     */
    fun releaseChecked(instance: Any): Boolean {
        // Check that the instance is not already in the pool.
        for (i in 0 until size) {
            // Compares by identity, so an equal but distinct object is still accepted.
            if (items[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }
}
