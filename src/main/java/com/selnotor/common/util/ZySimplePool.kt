/*
 * A fixed-capacity object pool kept as a stack. Release pushes onto the end of the array and
 * acquire pops the most recently released object, so objects come back last-in, first-out.
 */
package com.selnotor.common.util

import androidx.core.util.Pools

class ZySimplePool<T : Any>(maxPoolSize: Int) : Pools.Pool<T> {
    private var mPool: Array<Any?> = arrayOfNulls<Any>(maxPoolSize)
    private var mPoolSize: Int = 0

    private fun isInPool(instance: T): Boolean {
        for (i in 0 until this.mPoolSize) {
            if (this.mPool[i] === instance) {
                return true
            }
        }
        return false
    }

    override fun acquire(): T? {
        if (this.mPoolSize <= 0) return null
        val lastIndex = mPoolSize - 1
        val any = this.mPool[lastIndex] as T?
        this.mPool[lastIndex] = null
        --this.mPoolSize
        return any

    }

    override fun release(instance: T): Boolean {
        // This is an identity check. Releasing the same instance twice returns false instead of
        // storing it twice, while equal but distinct objects are still accepted.
        if (this.isInPool(instance)) {
            return false
        } else {
            if (this.mPoolSize < this.mPool.size) {
                this.mPool[this.mPoolSize] = instance
                ++this.mPoolSize
                return true
            }

            // A full pool rejects the instance and leaves it with the caller.
            return false
        }

    }

    fun releaseAll(){
        if (this.mPoolSize <= 0)
            return
        for (index in 0 until this.mPoolSize) {
            // Slots are cleared so the pool stops holding references to the dropped objects.
            this.mPool[index] = null
        }
        this.mPoolSize = 0
    }

    fun size():Int= this.mPoolSize
}
