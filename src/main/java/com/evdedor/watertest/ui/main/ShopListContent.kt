/*
 * Turns a paged list of ShopInfo into lazy grid or list items, acting as a function that receives
 * the lazy scope and emits items according to mode. The caller must pass a scope that matches the
 * mode: a grid scope for mode 0 and any unknown mode, a list scope for modes 1 and 2, or the cast
 * fails. itemContent draws each entry; in mode 2 it draws the products nested in each category
 * rather than the categories themselves.
 */
package com.evdedor.watertest.ui.main

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdedor.watertest.base.PageState
import com.evdedor.watertest.data.model.ShopInfo

/** 商品列表内容：mode 0 与其他值用于网格，1 与 2 用于纵向列表。 */
class ShopListContent(
    private val pagingState: PageState<ShopInfo>,
    private val itemContent: (ShopInfo) -> Unit,
    private val mode: Int
) : (Any) -> Unit {

    override fun invoke(scope: Any) {
        when (mode) {
            // Keyed by id so each item keeps its state when the list changes order; ids must
            // therefore be unique within the grid.
            0 -> (scope as LazyGridScope).items(
                pagingState.items,
                key = { it.id }
            ) { shop ->
                itemContent(shop)
            }

            // No key is given here, so items are identified by position.
            1 -> (scope as LazyListScope).items(
                pagingState.items
            ) { shop ->
                itemContent(shop)
            }

            2 -> {
                val listScope = scope as LazyListScope
                // 每个分类先显示检测说明（非空时），再显示其商品
                for (shop in pagingState.items) {
                    if (shop.product_detection_intro.isNotEmpty()) {
                        listScope.item {
                            Card(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp),
                                colors = CardDefaults.cardColors(
                                    containerColor = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.7f)
                                )
                            ) {
                                Text(
                                    text = shop.product_detection_intro,
                                    modifier = Modifier.padding(8.dp)
                                )
                            }
                        }
                    }
                    // Every category's products share one list, so product ids must be unique
                    // across all categories, not just within one.
                    listScope.items(
                        shop.product_list,
                        key = { it.id }
                    ) { product ->
                        itemContent(product)
                    }
                }
            }

            else -> (scope as LazyGridScope).items(
                pagingState.items
            ) { shop ->
                itemContent(shop)
            }
        }
    }
}
