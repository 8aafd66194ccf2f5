/*
 * Backs several unrelated helpers with one object, where the mode in a decides what d holds. It
 * can be a LongArray or CharArray with c as its used length, a weak bitmap cache map with c
 * counting insertions, alert-dialog parameters with c as the theme, a keyframe map with c as the
 * end time, or a verified stored value. No method checks a, so each caller may only invoke the
 * methods that match the constructor it used, and a mismatch fails at the cast of d. The char
 * methods chain k into g, h hands the array to a shared pool and toString reads it back; the cache
 * chains j into d for pruning.
 */
package androidx.compose.animation.core

import android.content.Context
import android.graphics.Bitmap
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter
import androidx.appcompat.app.AlertController.RecycleListView
import actions.ViewAction
import cache.CacheKey
import cache.WeakCacheEntry
import checks.Checks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dialog.AppAlertDialog
import dialog.CheckedItemAdapter
import dialog.DialogParams
import dialog.ItemClickHandler
import java.lang.ref.WeakReference
import kotlin.math.max
import values.StoredValue

/**
 * Holder whose [d] and [c] mean different things depending on the mode kept in [a].
 */
class p0_2 : ViewAction {

    /**
     * Only toString reads the mode, and only the value 4 makes it return the chars of d.
     */
    @JvmField
    var a: Int = 0

    /**
     * Means the used count of d's array, the cache insertion counter, the dialog theme or the
     * keyframe end time, depending on the mode.
     */
    @JvmField
    var c: Int = 0

    @JvmField
    var d: Any? = null

    constructor(count: Int, mode: Int, data: Any?) {
        a = mode
        d = data
        c = count
    }

    /**
     * The flag is ignored, so c stays 0 and d stays null.
     */
    constructor(mode: Int, marker: Boolean) {
        a = mode
    }

    constructor(value: StoredValue, count: Int) {
        a = 6
        Checks.verify(value)
        d = value
        c = count
    }

    /**
     * The default theme is resolved here from 0 and then resolved again by the two-argument
     * constructor.
     */
    constructor(context: Context) : this(context, AppAlertDialog.resolveTheme(context, 0))

    constructor(context: Context, theme: Int) {
        a = 3
        // The wrapper gets the resolved theme, while c keeps the raw argument that f later passes
        // to the dialog.
        d = DialogParams(ContextThemeWrapper(context, AppAlertDialog.resolveTheme(context, theme)))
        c = theme
    }

    constructor(mode: Int) {
        a = mode
        when (mode) {
            2 -> d = LinkedHashMap<Any?, Any?>()
            else -> {
                // Any mode other than 2 starts with an end time of 300 and an empty map that
                // c(value, time) fills and q0_2 reads.
                c = 300
                d = androidx.collection.c0_2()
            }
        }
    }

    /**
     * Valid only when d is a bottom sheet behaviour, which is handed c; the result is true in
     * every case.
     */
    override fun perform(view: View): Boolean {
        (d as BottomSheetBehavior<*>).C(c)
        return true
    }

    fun b(value: Long) {
        // Values already present are skipped, so the first c slots act as a small
        // insertion-ordered set.
        if (!e(value)) {
            var size = c
            var values = d as LongArray
            if (size >= values.size) {
                // Doubles the length, or uses size + 1 when the array is empty; a full array of
                // length 4 becomes length 8.
                values = values.copyOf(max(size + 1, values.size * 2))
                d = values
            }
            values[size] = value
            // size was read from c, so this always holds and c grows by one.
            if (size >= c) {
                size++
                c = size
            }
        }
    }

    fun c(value: Float, time: Int): o0_2 {
        // Each keyframe is stored under its time with easing b0_2.c, and the new entry is returned
        // to the caller.
        val entry = o0_2(value, b0_2.c)
        (d as androidx.collection.c0_2).h(time, entry)
        return entry
    }

    /**
     * Drops cache entries whose bitmaps were collected, removes keys whose lists end up empty, and
     * resets the insertion counter c to 0.
     */
    fun d() {
        c = 0
        val entries = d as LinkedHashMap<Any?, ArrayList<WeakCacheEntry>>
        val it = entries.values.iterator()
        while (it.hasNext()) {
            val list = it.next()
            // A list of at most one entry is removed whole when it is empty or its only bitmap is
            // gone.
            if (list.size <= 1) {
                val entry = list.firstOrNull()
                val weakRef = entry?.bitmapRef
                val bitmap = weakRef?.get() as Bitmap?
                if (bitmap == null) {
                    it.remove()
                }
                continue
            }
            val size = list.size
            var removed = 0
            for (i in 0 until size) {
                // i2 moves back by the number removed so far. With entries 0 and 1 collected in a
                // list of 3, the passes for i = 0, 1 and 2 all look at index 0, the last finding
                // the former third entry.
                val i2 = i - removed
                if (list[i2].bitmapRef.get() == null) {
                    list.removeAt(i2)
                    removed++
                }
            }
            if (list.isEmpty()) {
                it.remove()
            }
        }
    }

    /**
     * Only the first c slots are scanned, and spare capacity past c is ignored.
     */
    fun e(value: Long): Boolean {
        val size = c
        for (i in 0 until size) {
            if ((d as LongArray)[i] == value) {
                return true
            }
        }
        return false
    }

    /**
     * A custom title view takes the place of both title and icon, which are applied only when no
     * custom view is set.
     */
    fun f(): AppAlertDialog {
        val params = d as DialogParams
        val dialog = AppAlertDialog(params.context, c)
        val customTitle = params.customTitleView
        val controller = dialog.controller
        if (customTitle != null) {
            controller.customTitleView = customTitle
        } else {
            val title = params.title
            if (title != null) {
                controller.title = title
                val titleView = controller.titleView
                if (titleView != null) {
                    titleView.setText(title)
                }
            }
            val icon = params.icon
            if (icon != null) {
                controller.icon = icon
                val iconView = controller.iconView
                if (iconView != null) {
                    // 0 is View.VISIBLE, so an icon that is set makes the icon view shown.
                    iconView.setVisibility(0)
                    controller.iconView.setImageDrawable(icon)
                }
            }
        }
        val message = params.message
        if (message != null) {
            controller.message = message
            val messageView = controller.messageView
            if (messageView != null) {
                messageView.setText(message)
            }
        }
        val positiveText = params.positiveText
        if (positiveText != null) {
            // -1 and -2 are the positive and negative button ids of DialogInterface.
            controller.setButton(-1, positiveText, params.positiveListener)
        }
        val negativeText = params.negativeText
        if (negativeText != null) {
            controller.setButton(-2, negativeText, params.negativeListener)
        }
        if (params.adapter != null) {
            // A list is built only when params supply an adapter, and single choice selects the
            // single-choice row layout and choice mode 1.
            val listView = params.inflater.inflate(controller.listLayout, null) as RecycleListView
            val itemLayout = if (params.singleChoice) controller.singleChoiceItemLayout else controller.listItemLayout
            val adapter = params.adapter
            controller.adapter = if (adapter == null) {
                CheckedItemAdapter(params.context, itemLayout, android.R.id.text1, null)
            } else {
                adapter as ListAdapter
            }
            controller.checkedItem = params.checkedItem
            if (params.itemClickListener != null) {
                // Clicks are routed through ItemClickHandler only when a listener was given.
                listView.setOnItemClickListener(ItemClickHandler(params, controller))
            }
            if (params.singleChoice) {
                listView.setChoiceMode(1)
            }
            controller.listView = listView
        }
        // Every dialog built here can be cancelled, including by an outside touch, and has no
        // cancel or dismiss listener; only a key listener is copied over.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val keyListener = params.keyListener
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener)
        }
        return dialog
    }

    /**
     * Growth starts even when the length exactly equals size + requiredCapacity. The new length is
     * the larger of size * 2 and that need: size 10, adding 5 into length 12, gives 20.
     */
    fun g(size: Int, requiredCapacity: Int) {
        val minCapacity = requiredCapacity + size
        val arr = d as CharArray
        if (arr.size <= minCapacity) {
            val newSize = size * 2
            d = arr.copyOf(if (minCapacity < newSize) newSize else minCapacity)
        }
    }

    fun h() {
        // Under the pool's lock, the array is added to pool.c only when pool.a plus its length
        // stays below c_2.a; otherwise it is not kept.
        val pool = kotlinx.serialization.json.internal.d_2.d
        val chars = d as CharArray
        synchronized(pool) {
            val total = pool.a
            if (chars.size + total < kotlinx.serialization.json.internal.c_2.a) {
                pool.a = total + chars.size
                (pool.c as ArrayDeque<CharArray>).addLast(chars)
            }
        }
    }

    /**
     * Removes the first match by shifting later values one slot left and decreasing c, leaving a
     * stale copy past c. A value that is absent changes nothing.
     */
    fun i(value: Long) {
        val size = c
        var i = 0
        while (i < size) {
            if (value == (d as LongArray)[i]) {
                val last = c - 1
                while (i < last) {
                    val longs = d as LongArray
                    longs[i] = longs[i + 1]
                    i++
                }
                c--
                return
            }
            i++
        }
    }

    /**
     * Lists stay in descending weight. The new entry goes before the first entry whose weight is
     * not larger, or replaces that entry when it holds the same bitmap by identity hash and
     * reference.
     */
    @Synchronized
    fun j(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, weight: Int) {
        val map = d as LinkedHashMap<Any?, ArrayList<WeakCacheEntry>>
        var list = map[key]
        if (list == null) {
            list = ArrayList()
            map[key] = list
        }
        val idHash = System.identityHashCode(bitmap)
        val newEntry = WeakCacheEntry(idHash, WeakReference(bitmap), extras, weight)
        val size = list.size
        var i = 0
        while (true) {
            if (i >= size) {
                list.add(newEntry)
                break
            }
            val e = list[i]
            if (weight < e.weight) {
                i++
                continue
            }
            if (e.identityHashCode == idHash && e.bitmapRef.get() === bitmap) {
                list[i] = newEntry
            } else {
                list.add(i, newEntry)
            }
            break
        }
        // The test uses c before the increment, so starting from 0 the eleventh call prunes, and
        // d() sets c back to 0.
        if (c++ >= 10) {
            d()
        }
    }

    fun k(text: String) {
        val len = text.length
        // Empty text returns before any growth.
        if (len == 0) return
        g(c, len)
        val chars = d as CharArray
        val offset = c
        // Writes from index c, after g made the length exceed c + len.
        text.toCharArray(chars, offset, 0, text.length)
        c += len
    }

    override fun toString(): String {
        return when (a) {
            4 -> String(d as CharArray, 0, c)
            else -> super.toString()
        }
    }
}
