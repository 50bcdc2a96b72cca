/*
 * Fixed-capacity object pool backed by an array used as a stack. release pushes onto the top, and
 * acquire pops the most recently released instance or returns null when empty.
 */
package app.pool

import androidx.core.util.Pools.Pool

class SimplePool<T : Any> constructor(maxPoolSize: Int) : Pool<T> {
    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
    }

    private val pool = arrayOfNulls<Any>(maxPoolSize)
    private var poolSize = 0

    private operator fun contains(o: T): Boolean {
        for (i in 0 until poolSize) {
            if (pool[i] === o) {
                return true
            }
        }
        return false
    }

    override fun release(instance: T): Boolean {
        // Identity check over the filled slots. Releasing the same instance twice throws
        // IllegalStateException, while releasing into a full pool returns false.
        check(!(instance in this)) { "Already in the pool!" }
        if (poolSize < pool.size) {
            pool[poolSize] = instance
            poolSize++
            return true
        }
        return false
    }


    override fun acquire(): T? {
        if (poolSize > 0) {
            val lastPooledIndex = poolSize - 1
            val instance = pool[lastPooledIndex]
            // Clearing the slot drops the pool's reference to the instance handed out.
            pool[lastPooledIndex] = null
            poolSize--
            instance as T
            return instance
        }
        return null
    }
}
