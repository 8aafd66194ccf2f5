/*
 * Handles the shop search screen. One handler routes screen events (back, refresh, load more,
 * opening a product, running a search). The keyboard's search key and a history tap both wrap the
 * query in CommonClick(Search) and pass it to an event callback. The query lives in a shared
 * MutableState<String>: a search writes it, and refresh and load more read it back for
 * searchProducts. Search history is kept newest first in SearchHistoryManager's state and stored
 * as JSON under "shop_search_key" in AppHolder, and every change writes both.
 */
package com.evdedor.watertest.ui.shop

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.LoadMoreEvent
import com.evdedor.watertest.base.RefreshEvent
import com.evdedor.watertest.base.Search
import com.evdedor.watertest.base.ShopInfoEvent
import com.evdedor.watertest.data.manager.SearchHistoryManager
import com.evdedor.watertest.data.model.ShopInfo
import com.evdedor.watertest.viewModel.ShopViewModel
import com.google.gson.Gson
import java.io.Serializable
import java.util.Arrays
import util.AppHolder

// The search screen's handlers, moved out of the merged lambda classes (gestures/h_2.kt cases 24
// and 25, gestures/i.kt case 10, unnamed/ProviderFactory.java case 26).

/**
 * The search screen's events: primary the ShopSearchActivity, secondary its ShopViewModel, tertiary
 * the query state the results follow.
 */
@Suppress("UNCHECKED_CAST")
class ShopSearchHandler(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = handleShopSearchState(p1)

    /**
     * Its three fields are cast on every call, so the constructor must get the activity, the view
     * model and the query state in that order. Unknown events fall through and return Unit.
     */
    fun handleShopSearchState(p1: Any?): Any {
        val activity = primary as ShopSearchActivity
        val viewModel = secondary as ShopViewModel
        val searchQuery = tertiary as MutableState<String>

        val state = p1 as Any

        when {
            state is BackEvent -> {
                activity.finish()
            }
            state is RefreshEvent -> {
                // Refresh and load more both query with the current text and a first argument of
                // 0. They differ only in the third argument: true here, false for load more.
                viewModel.searchProducts(
                    0,
                    searchQuery.value as String,
                    true
                )
            }
            state is LoadMoreEvent -> {
                viewModel.searchProducts(
                    0,
                    searchQuery.value as String,
                    false
                )
            }
            state is ShopInfoEvent -> {
                val productId = (state.data as ShopInfo).product_id

                // The product id reaches the detail screen as the extra "KEY1".
                val pairs = arrayOf("KEY1" to productId)
                val pairsCopy = Arrays.copyOf(pairs, pairs.size)

                val now = System.currentTimeMillis()

                // A 200 ms window on the shared AppHolder.lastClickTime drops repeated taps. If
                // the last click was at 1000 ms, a tap at 1150 opens nothing, while a tap at 1250
                // opens the screen and stores 1250.
                if (now - AppHolder.lastClickTime > 200L) {
                    AppHolder.lastClickTime = now

                    val localPairs = Arrays.copyOf(pairsCopy, pairsCopy.size)
                    val intent = Intent(activity, ShopProductDetailActivity::class.java)

                    for (pair in localPairs) {
                        val key = pair.first
                        val value = pair.second

                        // Each value goes through the putExtra overload for its type. String and
                        // the boxed primitives are tested before Serializable so they keep their
                        // own overloads, and any unlisted type throws IllegalArgumentException.
                        when (value) {
                            null -> intent.putExtra(key, null as Serializable?)
                            is String -> intent.putExtra(key, value as String)
                            is Int -> intent.putExtra(key, value as Int)
                            is Long -> intent.putExtra(key, value as Long)
                            is Boolean -> intent.putExtra(key, value as Boolean)
                            is Float -> intent.putExtra(key, value as Float)
                            is Double -> intent.putExtra(key, value as Double)
                            is Serializable -> intent.putExtra(key, value as Serializable)
                            is Parcelable -> intent.putExtra(key, value as Parcelable)
                            is Bundle -> intent.putExtra(key, value as Bundle)
                            else -> throw IllegalArgumentException("Unsupported parameter type: ${value.javaClass}")
                        }
                    }

                    activity.startActivity(intent)
                }
            }
            state is CommonClick -> {

                val event = state.action

                if (event is Search) {
                    val query = event.keyword

                    SearchHistoryManager.loadSearchHistory()

                    // newest keyword first, without duplicates, at most ten entries
                    val history = SearchHistoryManager.searchHistoryState
                    val newHistory = history.value.toMutableList()
                    // With history [a, b, c] and query b, the removal leaves [a, c] and the insert
                    // gives [b, a, c].
                    newHistory.removeAll { it == query }
                    newHistory.add(0, query)

                    if (newHistory.size > 10) {
                        newHistory.removeAt(newHistory.size - 1)
                    }

                    // The list is saved as JSON before the state is set, so the stored history and
                    // the shown history match.
                    val json = Gson().toJson(newHistory)
                    AppHolder.put("shop_search_key", json)

                    history.value = newHistory

                    // The query state is set last, and refresh and load more read the keyword from
                    // it.
                    searchQuery.value = query
                }
            }
        }

        return Unit
    }
}

/** The keyboard's search key: primary the event callback, secondary the focus, tertiary the box's text. */
@Suppress("UNCHECKED_CAST")
class KeyboardSearchAction(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = onKeyboardSearch(p1)

    /**
     * An empty box does nothing: no event is sent and focus stays where it is.
     */
    fun onKeyboardSearch(p1: Any?): Any {
        val onSearch = primary as (Any?) -> Any?

        val focusManager = secondary as FocusManager?
        val queryState = tertiary as MutableState<String>

        if ((queryState.value as String).length != 0) {
            val searchEvent = CommonClick(Search(queryState.value as String))

            onSearch.invoke(searchEvent)

            // Focus is cleared only after the event is sent, and this step is skipped when no
            // FocusManager was given.
            if (focusManager != null) {
                focusManager.clearFocus()
            }
        }

        return Unit
    }
}

/** A history entry tapped: c the entry, d the event callback, e the box's text. */
@Suppress("UNCHECKED_CAST")
class SearchHistoryClick(@JvmField val c: Any?, @JvmField val d: Any?, @JvmField val e: Any?) : () -> Any? {
    override operator fun invoke(): Any? = run {
        val query = this.c as String
        val onEvent = this.d as (Any?) -> Any?
        val queryState = this.e as MutableState<Any?>
        // The tapped entry is written into the box before the search is sent, so the box shows the
        // keyword the search uses.
        queryState.value = query
        onEvent.invoke(CommonClick(Search(query)))
        Unit
    }
}

/** The History header's delete: the search history is emptied, stored and shown. */
fun clearSearchHistory() {
    // The stored history is replaced with an empty JSON array before the in-memory state
    // is given an empty list.
    AppHolder.put("shop_search_key", "[]")
    SearchHistoryManager.searchHistoryState.value = emptyList()
}
