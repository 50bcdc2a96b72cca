/*
 * Copies a collection into an array while tolerating a size that differs from what its iterator
 * actually yields. Method a returns a new Object array, and b fills the caller's array when it
 * fits. Both start from the reported size, grow by about half while more elements keep coming, and
 * trim or null-terminate when fewer arrive.
 */
package qt

import java.util.Arrays

object g_2 {
    private val a: Array<Any?> = arrayOfNulls(0)

    @JvmStatic
    fun a(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // Empty input returns the shared zero-length array instead of allocating a new one.
        if (size == 0) return a
        val iterator = collection.iterator()
        if (!iterator.hasNext()) return a
        var array = arrayOfNulls<Any>(size)
        var i = 0
        array[i++] = iterator.next()
        while (true) {
            if (i >= array.size) {
                if (!iterator.hasNext()) return array
                // Growth is i*1.5 rounded down, e.g. i=4 gives 13>>>1 = 6. If the multiplication
                // overflows, the capacity jumps to the cap 2147483645, and once i is already at
                // the cap an OutOfMemoryError is thrown.
                val newCapacity = (i * 3 + 1).ushr(1)
                if (newCapacity <= i && i >= 2147483645) throw OutOfMemoryError()
                array = Arrays.copyOf(array, if (newCapacity > i) newCapacity else 2147483645)
            } else if (!iterator.hasNext()) return Arrays.copyOf(array, i)
            array[i++] = iterator.next()
        }
    }

    @JvmStatic
    fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // For empty input the caller's array is returned as it is, with index 0 nulled when
            // the array has one.
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        // A new array keeps the caller array's runtime component type so the result matches its
        // element class, and it is created at the reported size.
        var r = if (size <= array.size) array else
            (java.lang.reflect.Array.newInstance(array::class.java.componentType, size) as Array<Any?>)
        var i = 0
        r[i++] = iterator.next()
        while (true) {
            if (i >= r.size) {
                if (!iterator.hasNext()) return r
                val newCapacity = (i * 3 + 1).ushr(1)
                if (newCapacity <= i && i >= 2147483645) throw OutOfMemoryError()
                r = Arrays.copyOf(r, if (newCapacity > i) newCapacity else 2147483645)
            } else if (!iterator.hasNext()) {
                // When the caller's array was filled and has room left, a null is written right
                // after the last element to mark the end.
                if (r === array) {
                    array[i] = null
                    return array
                }
                return Arrays.copyOf(r, i)
            }
            r[i++] = iterator.next()
        }
    }
}
