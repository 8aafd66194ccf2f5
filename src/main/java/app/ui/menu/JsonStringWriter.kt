/*
 * Each method casts the untyped target to the one type it uses: p0_2, ToolbarActionController or
 * FirstStrongAlgorithm. A method called on an instance built for another role therefore throws
 * ClassCastException. The mutable closing flag is shared across roles: onCloseMenu uses it against
 * reentry, isRtl returns it when no direction is found, and reset clears it.
 */
package app.ui.menu

import androidx.compose.animation.core.p0_2
import kotlinx.serialization.json.internal.ESCAPE_MARKERS
import kotlinx.serialization.json.internal.ESCAPE_STRINGS
import menu.MenuCallback
import menu.MenuModel
import textdirection.FirstStrongAlgorithm

/**
 * Shared implementation that, depending on [target], serves as the menu callback of a toolbar
 * action bar, as a first-strong text direction check or as a JSON writer on a [p0_2] buffer.
 */
class JsonStringWriter(
    @JvmField val target: Any?,
) : MenuCallback {
    @JvmField
    var closing: Boolean = false

    constructor(target: Any?, closing: Boolean) : this(target) {
        this.closing = closing
    }

    constructor(target: p0_2) : this(target as Any?) {
        closing = true
    }

    constructor(algorithm: FirstStrongAlgorithm?, closing: Boolean) : this(algorithm) {
        this.closing = closing
    }

    /**
     * Byte, Short and Int are widened to Long and written as decimal text, so -5 becomes the two
     * characters -5.
     */
    fun writeByte(b: Byte) {
        (target as p0_2).k(b.toLong().toString())
    }

    fun writeShort(s: Short) {
        (target as p0_2).k(s.toLong().toString())
    }

    fun writeInt(i: Int) {
        (target as p0_2).k(i.toLong().toString())
    }

    fun writeLong(l: Long) {
        (target as p0_2).k(l.toString())
    }

    fun writeChar(c: Char) {
        val writer = target as p0_2
        // c is stored at index writer.c, and writer.c then advances by one.
        writer.g(writer.c, 1)
        (writer.d as CharArray)[writer.c++] = c
    }

    fun writeRaw(rawString: String) {
        (target as p0_2).k(rawString)
    }

    /**
     * Writes value as a quoted JSON string starting at writer.c. It first copies value verbatim
     * after an opening quote. If no copied char has a nonzero ESCAPE_MARKERS entry, it only
     * appends the closing quote. For example, ab at c = 0 leaves quote, a, b, quote in slots 0 to
     * 3 and c = 4.
     */
    fun writeEscapedString(value: String) {
        val writer = target as p0_2
        // Ensure there is enough space in the buffer (+2 for opening and closing quotes)
        val requiredSize = value.length + 2
        writer.g(writer.c, requiredSize)
        val buf = writer.d as CharArray
        val quotePos = writer.c
        val currentIdx = quotePos + 1
        buf[quotePos] = '"'
        val length = value.length
        value.toCharArray(buf, currentIdx, 0, length)
        val end = length + currentIdx
        // Fast-path for a simple string without escapes:
        for (i in currentIdx until end) {
            val ch = buf[i]
            val markers = ESCAPE_MARKERS
            // fast-path of simple characters is checked here
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                var pos = i
                // The slow path starts at that char's index in value, since everything before it
                // is already in place, and rewrites the rest one char at a time from pos = i.
                for (index in i - currentIdx until value.length) {
                    writer.g(pos, 2)
                    val c = value[index]
                    val escapeMarkers = ESCAPE_MARKERS
                    if (c.code < escapeMarkers.size) {
                        val marker = escapeMarkers[c.code].toInt()
                        if (marker != 0) {
                            // Marker 1 means a multi-char replacement from ESCAPE_STRINGS. Any
                            // other nonzero marker is written as a backslash followed by the
                            // marker's own char.
                            if (marker == 1) {
                                val replacement = ESCAPE_STRINGS[c.code]!!
                                writer.g(pos, replacement.length)
                                replacement.toCharArray(writer.d as CharArray, pos, 0, replacement.length)
                                pos += replacement.length
                                writer.c = pos
                                continue
                            }
                            // 2-char escape sequence \x
                            val chars = writer.d as CharArray
                            chars[pos] = '\\'
                            chars[pos + 1] = marker.toChar()
                            pos += 2
                            writer.c = pos
                            continue
                        }
                        (writer.d as CharArray)[pos++] = c
                    } else {
                        (writer.d as CharArray)[pos++] = c
                    }
                }
                writer.g(pos, 1) // for closing quote
                (writer.d as CharArray)[pos] = '"' // Close string
                writer.c = pos + 1
                return
            }
        }

        buf[end] = '"'  // Close string
        writer.c = end + 1
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        // While closing is true, nested calls do nothing. The flag is set before hiding the
        // overflow menu, dismissing a showing popup and notifying windowCallback with the same id
        // 108 as onOpenSubMenu, and it is cleared afterwards.
        val toolbarBar = target as ToolbarActionController
        if (!closing) {
            closing = true
            val menuView = toolbarBar.decorToolbar.toolbar.menuView
            if (menuView != null) {
                val presenter = menuView.mPresenter
                if (presenter != null) {
                    presenter.hideOverflowMenu()
                    val popup = presenter.actionButtonPopup
                    if (popup != null && popup.isShowing()) {
                        popup.menuPopup.dismiss()
                    }
                }
            }
            toolbarBar.windowCallback.onPanelClosed(108, menu)
            closing = false
        }
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        (target as ToolbarActionController).windowCallback.onMenuOpened(108, menu)
        return true
    }

    fun isClosing(): Boolean {
        return closing
    }

    fun isRtl(sequence: CharSequence?, i: Int): Boolean {
        // Throws for a null sequence, a negative i, or an i greater than the length; i = 0 and an
        // empty sequence pass.
        if (sequence == null || i < 0 || sequence.length - i < 0) {
            throw IllegalArgumentException()
        }
        // With no algorithm the closing flag is the answer.
        if ((target as FirstStrongAlgorithm?) == null) {
            return isClosing()
        }
        // 0 = right-to-left, 1 = left-to-right, 2 = not decided yet
        var state = 2
        var index = 0
        // Only the first i chars are scanned, stopping at the first strong one. LEFT_TO_RIGHT, LRE
        // or LRO give false; RIGHT_TO_LEFT, RIGHT_TO_LEFT_ARABIC, RLE or RLO give true. For
        // example, for 1a with i = 2 the digit leaves the state undecided, and a returns false.
        while (index < i && state == 2) {
            val directionality = Character.getDirectionality(sequence[index])
            state = when (directionality.toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
            index++
        }

        return when (state) {
            0 -> true
            1 -> false
            else -> isClosing()
        }
    }

    fun reset() {
        closing = false
    }

    fun unIndent() {}

    fun space() {}
}
