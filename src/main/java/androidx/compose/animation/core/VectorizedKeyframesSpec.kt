/*
 * Turns the keyframe map of a p0_2 into a y2_2 animation. Every stored time is gathered into a
 * time list, and every value is converted and paired with its easing. Times 0 and the end time c
 * are added when missing, and the list is sorted. f does the same with the fixed converter f_2.j.
 */
package androidx.compose.animation.core

import errors.ErrorHelpers

class q0_2(
    @JvmField val a: p0_2,
) : z {

    override fun f(): u2_2 {
        return a(f_2.j)
    }

    override fun a(
        converter: q2_2
    ): y2_2 {
        val config = a
        val entries: androidx.collection.o_2 = config.d as androidx.collection.c0_2

        val keyframes = androidx.collection.b0_2(entries.e + 2)
        val timedValues = androidx.collection.c0_2(entries.e)
        val keys = entries.b
        val values = entries.c
        val metadata = entries.a
        val last = metadata.size - 2

        // Walk every occupied slot of the keyframe map, eight slots per metadata word.
        if (last >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]

                if ((((slot.inv() shl 7) and slot) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 while i is below last and 7 when i equals last, so the final word is
                    // scanned for 7 slots and the loop then stops.
                    val slots = 8 - ((i - last).inv() ushr 31)
                    for (shift in 0 until slots) {
                        // Only a low byte below 128 leads to a read of that slot's key and value,
                        // and the word moves one byte per slot.
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + shift
                            val offset = keys[index]
                            val value = values[index] as o0_2

                            keyframes.b(offset)
                            timedValues.h(
                                offset,
                                x2_2(converter.a.invoke(value.a) as u_2?, value.b)
                            )
                        }
                        slot = slot shr 8
                    }
                    if (slots != 8) break
                }
                if (i == last) break
                i++
            }
        }
        // Without a key 0, the existing count times move one place right and 0 is written at the
        // front.
        if (!entries.a(0)) {
            val before = keyframes.b
            if (before < 0) {
                // does not return
                ErrorHelpers.throwIndexOutOfBounds("Index must be between 0 and size")
            }
            keyframes.c(before + 1)
            val expanded = keyframes.a
            val count = keyframes.b
            if (count != 0) {
                expanded.copyInto(expanded, 1, 0, count)
            }
            expanded[0] = 0
            keyframes.b++
        }
        if (!entries.a(config.c)) {
            keyframes.b(config.c)
        }
        // Sorting puts the added end time and the map's unordered keys in ascending order.
        val size = keyframes.b
        if (size != 0) {
            keyframes.a.sort(0, size)
        }
        return y2_2(keyframes, timedValues, config.c, b0_2.c)
    }
}
