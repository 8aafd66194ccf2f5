/*
 * LambdaAction wraps one captured value and a kind code, and is called as a one-argument function.
 * Each call casts the captured value and the argument to the types for that kind and runs one
 * action, such as configuring a navigation builder, encoding a node, reporting an exception or
 * formatting a collection element. Any kind without its own branch, including 2, 3 and 11, reaches
 * the final else branch.
 */
package app.navigation

import android.app.Activity
import androidx.navigation.b1_2
import androidx.navigation.p1_2
import androidx.navigation.y_2
import java.io.IOException
import jd.h0_2
import jd.u_2
import kotlinx.serialization.json.internal.n_2
import nb.f_2
import o0.j
import okhttp3.internal.cache.DiskLruCache
import wb.m_2

/**
 * One-argument action; [kind] selects what is done with [captured] and the argument.
 */
class LambdaAction(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {

    /**
     * handle is not stored; kind 11 has no branch, so invoke calls f(null) on job.
     */
    constructor(job: yc.c_2, handle: yc.b_2) : this(11, job)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val controller = captured as y_2
                val builder = p1 as b1_2
                builder.b = true
                builder.c = true
                builder.d = a.a_2.m0(controller.h()).n
                builder.f = false
                // builder.f is overwritten from popUpTo.a, replacing the false assigned just
                // above.
                val popUpTo = p1_2()
                popUpTo.b = true
                builder.f = popUpTo.a
                builder.g = popUpTo.b
                Unit
            }
            1 -> {
                val fileSystem = captured as u_2
                val path = p1 as h0_2
                fileSystem.onPathResult(path, "listRecursively")
            }
            4 -> {
                val encoder = captured as n_2
                val node = p1 as fd.n_2
                encoder.N(node, m_2.c0(encoder.a) as String)
                Unit
            }
            5 -> {
                val handler = captured as nb.a_2
                val exception = p1 as f_2
                handler.b = exception
                handler.b()
                Unit
            }
            6 -> DiskLruCache.a(captured as DiskLruCache, p1 as IOException)
            7 -> (captured as j).b(p1 as Int?)
            8 -> {
                val delegate = (captured as s0.c_2).d
                // With no delegate the result is true.
                if (delegate != null) delegate.a(p1) else true
            }
            // An element that is the collection itself prints as the placeholder, which avoids
            // recursing into the collection's own toString.
            9 -> if (p1 === (captured as wb.a_2)) "(this Collection)" else p1.toString()
            10 -> {
                val map = captured as wb.e_2
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val builder = StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                val value = entry.value
                // For example, key "a" with the map itself as value gives "a=(this Map)".
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            else -> {
                (captured as yc.c_2).f(null)
                Unit
            }
        }
    }
}
