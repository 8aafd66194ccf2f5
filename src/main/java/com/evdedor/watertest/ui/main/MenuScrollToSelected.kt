/*
 * Forwards the selected index to the scroll state's f only when the menu has items, so an empty
 * menu triggers no call.
 */
package com.evdedor.watertest.ui.main

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.evdedor.watertest.data.model.ShopInfo

/** 菜单非空时滚到选中项。 */
suspend fun scrollMenuToSelected(
    menuItems: List<ShopInfo>,
    scrollState: LazyListState,
    selectedIndex: MutableIntState
) {
    if (menuItems.isNotEmpty()) {
        scrollState.f(selectedIndex.intValue)
    }
}
