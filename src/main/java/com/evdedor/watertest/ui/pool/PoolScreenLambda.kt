/*
 * Builds a navigation destination's body as a composable lambda over AnimatedContentScope. Each
 * composition asks dataProvider for RouteData. With none, it reports an empty result through
 * onResult. Otherwise it renders w1_2's output inside AlphaContent, passing onPrimaryAction,
 * onSecondaryAction and onResult through. The state argument only controls alpha.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.w1_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import com.evdedor.watertest.R
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.ui.main.PoolActionInvoker
import com.evdedor.watertest.ui.main.StateToggleAction
import com.stripe.android.link.k1_2
import com.stripe.android.link.p1_2
import container.AlphaContent
import result.emptyResult
import route.RouteData
import theme.AddressTextStyle
import theme.DividerColor
import theme.LabelTextStyle
import theme.TagTextStyle

/**
 * 导航目的地的内容：没有数据时回传结果，否则显示内容
 */
@Suppress("UNCHECKED_CAST")
fun routeContent(
    dataProvider: () -> RouteData?,
    onResult: (Any?) -> Unit,
    state: p1_2,
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val data = dataProvider()
    if (data == null) {
        // This runs during composition, so onResult can fire again on each recomposition while
        // dataProvider keeps returning null.
        onResult(emptyResult())
    } else {
        // Alpha is either 1.0f, when state equals k1_2.d, or 0.0f for any other state. The value
        // returned by w1_2 is cast to a (Composer, Int) function and invoked with currentComposer
        // and 0. That cast is what the unchecked-cast suppression covers.
        AlphaContent(if (state == k1_2.d) 1.0f else 0.0f) {
            (w1_2(data, onPrimaryAction, onSecondaryAction, onResult, 5) as (Composer, Int) -> Unit)(currentComposer, 0)
        }
    }
}
