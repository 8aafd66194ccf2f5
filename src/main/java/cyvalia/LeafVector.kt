/*
 * Holds a persistent vector of at most 32 elements in one plain array. Every change (add, insert,
 * remove, set, filter) copies the array into a new vector and leaves this one unchanged. Growing
 * past 32 elements hands the full array to a BranchVector, with the extra element in a fresh
 * 32-slot tail. Removing the last element returns the shared EMPTY instance. Bulk adds that
 * overflow go through builder(). Reads and searches index the array directly.
 */
package cyvalia

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2

/**
 * Leaf of the [PersistentVectorBase]-based implementations,
 * contains no more than 32 elements.
 */
@Suppress("UNCHECKED_CAST")
class LeafVector<E>(val elements: Array<Any?>) :
    PersistentVectorBase<E>() {

    override val size: Int
        get() = elements.size

    /**
     * Below 32 elements the array grows by one slot, so a 5-element leaf becomes a 6-element leaf.
     */
    override fun add(element: E): PersistentVectorBase<E> {
        val a = elements
        if (a.size < 32) {
            val os = a.copyOf(a.size + 1)
            os[a.size] = element
            return LeafVector(os)
        }
        val tail = arrayOfNulls<Any?>(32)
        tail[0] = element
        // At 32 elements the whole array becomes the first part of a BranchVector, and the new
        // element sits at tail[0], giving size 33.
        return BranchVector(a, tail, a.size + 1, 0)
    }

    override fun addAll(collection: Collection<E>): PersistentVectorBase<E> {
        val a = elements
        // The collection is written in iteration order after the existing elements. For example,
        // 30 elements plus 2 still fit, giving a 32-element leaf, while 30 plus 3 falls through to
        // the builder.
        if (a.size + collection.size <= 32) {
            val os = a.copyOf(a.size + collection.size)
            collection.forEachIndexed { index, element ->
                os[a.size + index] = element
            }
            return LeafVector(os)
        }
        return builder().apply { addAll(collection) }.build()
    }


    /**
     * Appending at index == size is delegated to add, so the overflow rule lives in one place.
     */
    override fun addAt(index: Int, element: E): PersistentVectorBase<E> {
        val a = elements
        k_2.g0(index, a.size)
        if (index == a.size)
            return add(element)

        if (a.size < 32) {
            val os = arrayOfNulls<Any?>(a.size + 1)
            a.copyInto(os, endIndex = index)
            a.copyInto(os, destinationOffset = index + 1, startIndex = index)
            os[index] = element
            return LeafVector(os)
        }

        // In a full leaf, inserting at 3 shifts slots 3..30 up to 4..31 and places the element at
        // 3. The displaced a[31] moves to tail[0] of the new 33-element BranchVector.
        val os = a.copyOf(a.size)
        a.copyInto(os, destinationOffset = index + 1, startIndex = index, endIndex = a.size - 1)
        os[index] = element
        val tail = arrayOfNulls<Any?>(32)
        tail[0] = a[31]
        return BranchVector(os, tail, a.size + 1, 0)
    }

    override fun builder(): PersistentVectorBuilder<E> =
        PersistentVectorBuilder(this, null, elements, 0)

    /**
     * The copy is made lazily, only when the predicate first returns true; cntr then becomes the
     * write position. If no element triggers the copy, cntr stays at size and the same instance is
     * returned.
     */
    override fun filter(predicate: (E) -> Boolean): PersistentVectorBase<E> {
        val a = elements
        var os = a
        var cntr = a.size
        var modified = false
        for (i in a.indices) {
            val o = a[i]
            if (predicate(o as E)) {
                if (!modified) {
                    os = a.copyOf(a.size)
                    cntr = i
                    modified = true
                }
            } else if(modified) {
                os[cntr++] = o
            }
        }

        if (cntr == a.size)
            return this

        // An empty outcome reuses EMPTY. Otherwise the working copy is trimmed to its first cntr
        // slots.
        return if (cntr == 0)
            EMPTY as PersistentVectorBase<E>
        else
            LeafVector(os.copyOfRange(0, cntr))

    }

    override fun removeAt(index: Int): PersistentVectorBase<E> {
        k_2.e0(index, elements.size)
        // Removing from a one-element leaf yields EMPTY rather than a new zero-length leaf.
        if (elements.size == 1)
            return EMPTY as PersistentVectorBase<E>

        // Truncating first and then copying the tail down one place drops the slot. For example,
        // removing index 1 from [a,b,c] copies c onto slot 1 of [a,b], giving [a,c].
        val os = elements.copyOf(elements.size - 1)
        elements.copyInto(os, destinationOffset = index, startIndex = index + 1, endIndex = elements.size)
        return LeafVector(os)
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun get(index: Int): E {
        k_2.e0(index, size)
        return elements[index] as E
    }

    override operator fun set(index: Int, element: E): PersistentVectorBase<E> {
        val a = elements
        k_2.e0(index, a.size)
        val os = a.copyOf(a.size)
        os[index] = element
        return LeafVector(os)
    }

    /**
     * Both searches use the array's equals-based scan and give -1 when the element is absent.
     */
    override fun indexOf(element: E): Int = elements.indexOf(element)

    override fun lastIndexOf(element: E): Int = elements.lastIndexOf(element)

    override fun listIterator(index: Int): ListIterator<E> =
        elements.let { k_2.g0(index, it.size); LeafIterator(index, it.size, it) }

    companion object {

        /**
         * One untyped empty leaf is shared by all element types. Casting it is harmless because it
         * holds no elements.
         */
        @JvmField
        val EMPTY =
            LeafVector<Any?>(emptyArray())
    }
}
