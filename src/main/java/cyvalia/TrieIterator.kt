package cyvalia

import com.stripe.android.paymentsheet.ui.a_2
import java.util.NoSuchElementException

/**
 * Iterator over the elements of a trie of 32-element buffers.
 *
 * @param buffer the root buffer
 * @param startIndex the index to start iteration from
 * @param endSize the end of iteration
 * @param d the depth of the trie
 */
class TrieIterator<T>(buffer: Array<Any?>, startIndex: Int, endSize: Int, var d: Int):
    TrieIteratorBase<T>(startIndex, endSize) {

    // buffers on the path from the root down to the current leaf
    var e: Array<Any?> = arrayOfNulls(d)
    // set while the iterator stands past the last element
    var k = index == endIndex

    /**
     * At the end position the path is built for the last element (index - 1), so previous() can
     * read it without a rebuild. Level 0 is the root, and b fills levels 1..d-1.
     */
    init {
        e[0] = buffer
        b(index - if (k) 1 else 0, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun a(): T {
        // Position inside the current 32-element leaf, 0..31.
        val i = index and 0x1f
        val pathBuffer = e[d - 1] as Array<T>
        return pathBuffer[i]
    }

    @Suppress("UNCHECKED_CAST")
    fun b(indexValue: Int, shift: Int) {
        var index = indexValue
        var shift = shift
        // Each level consumes 5 bits of the index (32-way branching), so the bit shift drops by 5
        // per level down.
        var bitShift = 5 * (d - shift)
        while (shift < d) {
            val array = e[shift - 1] as Array<Any?>
            e[shift] = array[a_2.N(index, bitShift)]
            bitShift -= 5
            shift++
        }
    }

    /**
     * Refills the path after the index crossed a leaf boundary, that is while its
     * lowest index segments equal [parameter].
     */
    fun c(parameter: Int) {
        var shift = 0
        // Each matching lowest segment means one more level whose buffer changed.
        while (a_2.N(index, shift) == parameter)
            shift += 5
        if (shift > 0) {
            // Rebuilds only from the highest changed level down. Example: if only the lowest
            // segment matches, just the leaf level e[d - 1] is refilled.
            val shift = d - 1 - (shift / 5)
            b(index, shift + 1)
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val value = a()
        index += 1
        // At the end the path stays on the last leaf, so k alone marks the position.
        if (index == endIndex)
            k = true
        else
            c(0)
        return value
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        index -= 1
        // Coming back from the end, the path already points at the last element.
        if (k) {
            k = false
            return a()
        } else {
            // After stepping back a segment value of 31 means the previous leaf was entered.
            c(31)
            return a()
        }
    }
}
