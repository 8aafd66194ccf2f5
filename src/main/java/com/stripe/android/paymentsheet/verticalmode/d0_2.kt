/*
 * Bundles twenty-nine numbered actions and a fallback into one zero-argument function object.
 * invoke switches on a and casts the single captured value c to whatever type that branch needs.
 * One call runs exactly one branch and returns its value, or Unit where the branch only has side
 * effects. Two branches keep process-wide state: the configuration cached in w_2.d and the lazily
 * created manager in t6.b_2.a. The largest branch lists class path roots from plain directories
 * and from jar files, reading each jar's zip end record and central directory into an entry map.
 */
package com.stripe.android.paymentsheet.verticalmode

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.m2_2
import androidx.compose.ui.platform.o3_2
import com.evdedor.watertest.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.stripe.android.paymentsheet.n1_2
import com.stripe.android.ui.core.elements.z1_2
import com.stripe.android.uicore.elements.k1_2
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.PaymentAuthWebViewActivity
import kotlinx.coroutines.flow.m1_2
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.Enumeration
import java.util.LinkedHashMap

/**
 * The pair (a, c) must match: each branch casts c to its own type, so an instance built with a c
 * of another type fails with ClassCastException only when invoke runs.
 */
class d0_2(
    @JvmField val a: Int,
    @JvmField val c: Any?,
) : () -> Any? {
    @Suppress(
        "CyclomaticComplexMethod",
        "LongMethod",
        "ReturnCount",
        "NestedBlockDepth",
    )
    /**
     * Any a outside 0 through 28 reaches the else branch, which casts c to r1.b_2.
     */
    override fun invoke(): Any? = when (a) {
        0 -> run {
            (c as x_2).k.invoke()
            Unit
        }
        1 -> run {
            // Inflates the dialog layout with a null root and attachToRoot false, so the view is
            // created unattached and the caller decides where it goes.
            val view: View = (c as com.stripe.android.stripe3ds2.views.z).layoutInflater
                .inflate(R.layout.stripe_challenge_submit_dialog, null, false)
            val indicator = u0.d_2.e(view, R.id.progress_bar) as CircularProgressIndicator?
            if (indicator == null) {
                val message = "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.progress_bar)
                throw NullPointerException(message)
            }
            // Assumes the layout's root is a FrameLayout; any other root type throws
            // ClassCastException here.
            val layout = view as FrameLayout
            ra.c_2(layout, indicator)
        }
        2 -> run {
            (c as z1_2).m
        }
        3 -> run {
            ((c as com.stripe.android.uicore.elements.o_2) as fb.c_2).m().invoke()
            Unit
        }
        4 -> run {
            (c as com.stripe.android.uicore.elements.p_2).a?.invoke()
            Unit
        }
        // The held value must be a Boolean; any other value, including null, makes this cast
        // throw.
        5 -> run {
            (c as com.stripe.android.uicore.elements.bottomsheet.d_2).b.value as Boolean
        }
        6 -> run {
            (c as com.stripe.android.uicore.navigation.b_2).b.value as Boolean
        }
        7 -> run {
            // c may be null here; in that case nothing is called and the branch still returns
            // Unit.
            val owner = c as o3_2?
            if (owner != null) {
                (owner as m2_2).a()
            }
            Unit
        }
        8 -> run {
            (c as m1_2<*>).value
        }
        9 -> run {
            (c as CardNumberEditText).Q
        }
        10 -> run {
            val context = (c as com.stripe.android.customersheet.k0_2).b as Context
            // Reads the static cache first, so SharedPreferences are read only when no
            // configuration has been stored yet.
            var config = com.stripe.android.w_2.d
            if (config == null) {
                val prefs: SharedPreferences = com.stripe.android.v_2(context).a
                val publishableKey = prefs.getString("key_publishable_key", null)
                // A stored publishable key is enough to build the configuration. For example, with
                // a key present and no account id, the result is w_2(key, null); with no key, the
                // result is null.
                config = if (publishableKey != null) {
                    val accountId = prefs.getString("key_account_id", null)
                    com.stripe.android.w_2(publishableKey, accountId)
                } else {
                    null
                }
                if (config == null) {
                    // Without a stored key there is nothing to build from, so the branch throws
                    // instead of returning a partial value.
                    throw IllegalStateException(
                        "PaymentConfiguration was not initialized. Call PaymentConfiguration.init()."
                    )
                }
                // Stores the loaded configuration so later calls skip the preferences lookup.
                com.stripe.android.w_2.d = config
            }
            config.a
        }
        11 -> run {
            val client = c as com.stripe.android.view.f1
            PaymentAuthWebViewActivity.s_2
            // Only flips g to true on the client; the branch returns Unit.
            client.g = true
            Unit
        }
        12 -> run {
            val client = c as com.stripe.android.view.e1
            val headers = xb.e_2<String, String>()
            val referer = client.c.v
            // Referer is added only when client.c.v is non-null. With a null value, the built map
            // has no Referer entry at all, not an empty one.
            if (referer != null) {
                headers.put("Referer", referer)
            }
            val builtHeaders = headers.h()
            val requestHeaders = com.stripe.android.core.networking.u0_2()
            com.stripe.android.g0_2.a
            // Passes the request headers from u0_2().a() together with the built map to wb.w_2.o
            // and returns its result.
            wb.w_2.o(requestHeaders.a(), builtHeaders)
        }
        13 -> run {
            val context: Context = (c as com.stripe.attestation.g_2).c.a
            val manager: t6.m_2
            // Locking on the class object means concurrent callers create at most one t6.m_2;
            // later callers reuse the stored instance.
            synchronized(t6.b_2::class.java) {
                if (t6.b_2.a == null) {
                    val applicationContext = context.applicationContext
                    // Prefers the application context and falls back to the given context only
                    // when applicationContext is null.
                    t6.b_2.a = t6.m_2(applicationContext ?: context)
                }
                // Inside the same lock the field was just assigned if it was null, so the !! holds
                // here.
                manager = t6.b_2.a!!
            }
            manager.a.a() as t6.c_2
        }
        14 -> run {
            val toggle = c as d0.c_2
            // Passes the negation of the current T to U. For example, T false leads to U(true).
            toggle.U.invoke(!toggle.T)
            Unit
        }
        15 -> run {
            (c as ea.e_2).p()
        }
        16 -> run {
            val node = c as i0.h_2
            // Clears L, then calls the three node helpers in the order o, n, m; branch 17 repeats
            // this sequence for i0.k_2 and H. Both branches return true.
            node.L = null
            androidx.compose.ui.node.i.o(node)
            androidx.compose.ui.node.i.n(node)
            androidx.compose.ui.node.i.m(node)
            true
        }
        17 -> run {
            val node = c as i0.k_2
            node.H = null
            androidx.compose.ui.node.i.o(node)
            androidx.compose.ui.node.i.n(node)
            androidx.compose.ui.node.i.m(node)
            true
        }
        18 -> run {
            ((c as com.stripe.android.financialconnections.repository.s0_2).get() as com.stripe.android.w_2).a
        }
        19 -> run {
            val state = c as ma.a_2
            val map = LinkedHashMap<Any, Any>()
            // Billing fields are collected only when state.i.k is true; otherwise an empty map
            // goes to wb.w_2.v.
            if (state.i.k) {
                val billingDetails: n1_2? = state.e
                if (billingDetails != null) {
                    val address = billingDetails.a
                    // Each field is put only when non-null, so absent details are missing keys
                    // rather than null values.
                    billingDetails.d?.let { map[k1_2.k] = it }
                    billingDetails.c?.let { map[k1_2.u] = it }
                    billingDetails.e?.let { map[k1_2.v] = it }
                    address?.d?.let { map[k1_2.w] = it }
                    address?.e_3?.let { map[k1_2.x] = it }
                    address?.a?.let { map[k1_2.y] = it }
                    address?.n?.let { map[k1_2.C] = it }
                    address?.k?.let { map[k1_2.A] = it }
                    address?.c?.let { map[k1_2.D] = it }
                }
            }
            wb.w_2.v(map)
        }
        20 -> run {
            val listeners = (c as nb.a_2).e
            // Calls a() on every listener in list order, casting each element to nb.j; an element
            // of another type throws at that point.
            for (index in 0 until listeners.size) {
                (listeners[index] as nb.j).a()
            }
            Unit
        }
        21 -> run {
            // Branches 21 to 25 cast c to the expected OkHttp type and return whatever the static
            // helper returns.
            ConnectPlan.b(c as Handshake)
        }
        22 -> run {
            Http2Connection.o(c as Http2Connection)
        }
        23 -> run {
            RealWebSocket.b(c as RealWebSocket)
        }
        24 -> run {
            RealWebSocket.a(c as WebSocketWriter)
        }
        25 -> run {
            RealWebSocket.c(c as kotlin.jvm.internal.v_2)
        }
        26 -> run {
            val resourceFileSystem = c as okio.internal.k_2
            val classLoader: ClassLoader = resourceFileSystem.a
            val systemFileSystem: jd.t = resourceFileSystem.c

            // Directories on the class path
            val resources: Enumeration<URL> = classLoader.getResources("")
            // Collects every plain directory on the class path; URLs with a protocol other than
            // "file" give a null root and are skipped.
            val resourceList = Collections.list(resources)
            val fileRoots = ArrayList<Any>()
            for (index in 0 until resourceList.size) {
                val url: URL = resourceList[index]
                val root: Any? = if (url.protocol != "file") {
                    null
                } else {
                    jd.h0_2.c
                    val uri = url.toURI()
                    val path = n6.e_2.l(File(uri))
                    vb.k_2(systemFileSystem, path)
                }
                if (root != null) {
                    fileRoots.add(root)
                }
            }

            // Jar files on the class path, found through their manifests
            val manifests: Enumeration<URL> = classLoader.getResources("META-INF/MANIFEST.MF")
            // Handles only manifest URLs that start with "jar:file:" and contain a "!" separator;
            // all other manifests add no root.
            val manifestList = Collections.list(manifests)
            val jarRoots = ArrayList<Any>()
            for (index in 0 until manifestList.size) {
                val url: URL = manifestList[index]
                val urlString = url.toString()
                var root: Any? = null
                if (rc.v_2.p0(urlString, "jar:file:", false)) {
                    val separatorIndex = rc.o_2.H0(urlString, 6, "!")
                    if (separatorIndex != -1) {
                        jd.h0_2.c
                        // substring(4, separator) drops the "jar:" prefix. For example,
                        // "jar:file:/x/a.jar!/META-INF/MANIFEST.MF" yields "file:/x/a.jar".
                        val jarUri = URI.create(urlString.substring(4, separatorIndex))
                        val jarPath = n6.e_2.l(File(jarUri))
                        val fileHandle = systemFileSystem.openReadOnly(jarPath)
                        val zipFileSystem: jd.v0_2 = try {
                            // The end of central directory record lies within the last 64 KiB plus 22 bytes
                            var scanOffset = fileHandle.size() - 22
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + fileHandle.size())
                            }
                            // Bounds the backward scan to 65536 bytes before the first try,
                            // clamped at 0. A 100-byte file starts at 78 and tries offsets 78 down
                            // to 0.
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            var found: jd.v0_2? = null
                            // Steps back one byte per pass. The first offset with a matching
                            // signature wins, so the match nearest the end of the file is used.
                            do {
                                val eocdSource = jd.b_2.c(fileHandle.f(scanOffset))
                                var record: okio.internal.i? = null
                                var commentByteCount = 0
                                try {
                                    if (eocdSource.b() == 101010256) {
                                        // Counts and disk numbers are masked to unsigned 16-bit
                                        // values. Differing entry counts or a nonzero disk number
                                        // mean a multi-disk archive, which is rejected.
                                        val diskNumber = eocdSource.f().toInt() and 0xffff
                                        val diskWithCentralDir = eocdSource.f().toInt() and 0xffff
                                        val entryCount = (eocdSource.f().toInt() and 0xffff).toLong()
                                        if (entryCount != (eocdSource.f().toInt() and 0xffff).toLong() ||
                                            diskNumber != 0 ||
                                            diskWithCentralDir != 0
                                        ) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the 4-byte central directory size, which is not
                                        // needed to read the entries.
                                        eocdSource.skip(4L)
                                        // Masks the offset to an unsigned 32-bit value, so offsets
                                        // above the signed Int range stay positive.
                                        val centralDirOffset = eocdSource.b().toLong() and 0xffffffffL
                                        commentByteCount = eocdSource.f().toInt() and 0xffff
                                        record = okio.internal.i(commentByteCount, entryCount, centralDirOffset)
                                        eocdSource.k(commentByteCount.toLong())
                                    }
                                } finally {
                                    // Closes the source even when a check above throws.
                                    eocdSource.close()
                                }
                                if (record != null) {
                                    var eocd: okio.internal.i = record
                                    // A zip64 locator, if present, precedes the end record
                                    val locatorOffset = scanOffset - 20
                                    if (locatorOffset > 0L) {
                                        jd.b_2.c(fileHandle.f(locatorOffset)).use { locatorSource ->
                                            if (locatorSource.b() == 117853008) {
                                                val diskWithZip64Record = locatorSource.b()
                                                val zip64RecordOffset = locatorSource.c()
                                                // Accepts only archives where the locator reports
                                                // one disk and the zip64 record sits on disk 0.
                                                if (locatorSource.b() != 1 || diskWithZip64Record != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                eocd = jd.b_2.c(fileHandle.f(zip64RecordOffset)).use { zip64Source ->
                                                    val signature = zip64Source.b()
                                                    if (signature != 101075792) {
                                                        throw IOException(
                                                            "bad zip: expected " +
                                                                okio.internal.b_2.e(101075792) +
                                                                " but was " + okio.internal.b_2.e(signature)
                                                        )
                                                    }
                                                    // Skips the record size and the two version fields,
                                                    // which come before the disk numbers.
                                                    zip64Source.skip(12L)
                                                    val diskNumber = zip64Source.b()
                                                    val diskWithCentralDir = zip64Source.b()
                                                    val entryCount = zip64Source.c()
                                                    if (entryCount != zip64Source.c() ||
                                                        diskNumber != 0 ||
                                                        diskWithCentralDir != 0
                                                    ) {
                                                        throw IOException("unsupported zip: spanned")
                                                    }
                                                    // Skips the 8-byte central directory size, as in the
                                                    // regular record.
                                                    zip64Source.skip(8L)
                                                    val centralDirOffset = zip64Source.c()
                                                    // Keeps the comment length from the regular end
                                                    // record and takes the count and offset from the
                                                    // zip64 record.
                                                    okio.internal.i(commentByteCount, entryCount, centralDirOffset)
                                                }
                                            }
                                        }
                                    }
                                    val entries = ArrayList<okio.internal.m_2>()
                                    jd.b_2.c(fileHandle.f(eocd.b)).use { directorySource ->
                                        var entryIndex = 0L
                                        while (entryIndex < eocd.a) {
                                            val entry = okio.internal.b_2.f(directorySource)
                                            // An entry whose h is at or past eocd.b fails the
                                            // whole jar with an IOException.
                                            if (entry.h >= eocd.b) {
                                                throw IOException(
                                                    "bad zip: local file header offset >= central directory offset"
                                                )
                                            }
                                            okio.internal.k_2.e_3
                                            // Adds an entry only when s4.g_2.c(entry.a) returns
                                            // true; other entries are read but dropped.
                                            if (s4.g_2.c(entry.a)) {
                                                entries.add(entry)
                                            }
                                            entryIndex += 1L
                                        }
                                    }
                                    val entryMap = okio.internal.b_2.b(entries)
                                    found = jd.v0_2(jarPath, systemFileSystem, entryMap)
                                    // Leaves the scan loop at the first parsed record; the offset
                                    // is not decremented again.
                                    break
                                }
                                scanOffset += -1L
                            } while (scanOffset >= stopOffset)
                            // If no offset in the range matched, the jar is rejected as not a zip.
                            found ?: throw IOException("not a zip: end of central directory signature not found")
                        } catch (e: Throwable) {
                            // On any failure, the handle is closed before the original error is
                            // rethrown; a failure while closing is passed with it to v1.b_2.a.
                            try {
                                fileHandle.close()
                            } catch (closeError: Throwable) {
                                v1.b_2.a(e, closeError)
                            }
                            throw e
                        }
                        // On success, the handle is closed and any error from closing is ignored;
                        // the root is then built from the zip file system.
                        try {
                            fileHandle.close()
                        } catch (e: Throwable) {
                        }
                        root = vb.k_2(zipFileSystem, okio.internal.k_2.e_3)
                    }
                }
                if (root != null) {
                    jarRoots.add(root)
                }
            }
            // File-directory roots are passed first and jar roots second to wb.m_2.g0, whose
            // result the branch returns.
            wb.m_2.g0(fileRoots, jarRoots)
        }
        27 -> run {
            val owner = c as q3.f_2
            // Registers a new q3.a_2(owner, 0) through owner.lifecycle.a and returns Unit.
            owner.lifecycle.a(q3.a_2(owner, 0))
            Unit
        }
        28 -> run {
            // Returns c unchanged, so the caller gets back the captured value itself.
            c
        }
        else -> run {
            val owner = c as r1.b_2
            val sizeState = owner.d
            // Returns null when the stored value equals this constant or u0.g_2.e accepts it; any
            // other value is passed to owner.a.b.
            if ((sizeState.value as u0.g_2).a == 9205357640488583168L ||
                u0.g_2.e((sizeState.value as u0.g_2).a)
            ) {
                null
            } else {
                owner.a.b((sizeState.value as u0.g_2).a)
            }
        }
    }
}
