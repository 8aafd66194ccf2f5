/*
 * Suspend callback that calls a_2.h with a fixed text whenever the paging state's hasMore is
 * false, meaning no further pages remain.
 */
package com.evdedor.watertest.ui.shop

import androidx.compose.runtime.f3_2
import com.evdedor.watertest.base.PageState
import kotlinx.coroutines.y_2
import m4.a_2

class NoMoreDataLogAction(
    private val pagingShopListState: f3_2<*>,

) : suspend (y_2) -> Unit {
    override suspend fun invoke(scope: y_2) {
        if ((pagingShopListState.value as PageState).hasMore == false){
            a_2.h("no more data")
        }
    }
}
