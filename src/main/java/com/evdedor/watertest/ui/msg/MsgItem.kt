package com.evdedor.watertest.ui.msg

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evdedor.watertest.data.model.MsgInfo
import com.evdedor.watertest.ui.SwipeDeleteItem
import theme.DividerColor
import theme.MsgPreviewTextStyle
import theme.MsgTitleTextStyle

/**
 * One row of the inbox (moved from the merged lambda ui/main/JSuspendCallF.kt, case 1): the
 * message in a swipe-to-delete row, then a divider. [action] gets the row's events: its delete
 * (MsgItemAction kind 0) and its tap (kind 1).
 */
@Composable
fun MsgItem(index: Int, item: MsgInfo, action: (Any?) -> Unit) {
    val modifier = Modifier
    // Only the first row gets top padding
    val itemModifier = modifier.fillMaxWidth().padding(top = if (index == 0) 24.dp else 0.dp)
    Column(itemModifier) {
        // The swipe area is 55 by 67 here, compared with 55 by 110 for shop rows in case 2.
        val swipeWidth = 55f
        val swipeHeight = 67f
        // This callback is rebuilt only when action or item changed. It is what the swipe row
        // receives as its action.
        val msgAction = remember(action, item) { MsgItemAction(action, item, 0) }
        SwipeDeleteItem(swipeWidth, swipeHeight, onDelete = { msgAction.invoke() }) {
            MsgItemContent(item, action)
        }

        // A full-width divider 1 dp tall is drawn after each message row, including the last one.
        Box(modifier.fillMaxWidth().height(1.dp).background(DividerColor))
    }
}

/** The row's face: the title and the first line of the message; a tap opens the message. */
@Composable
private fun MsgItemContent(item: MsgInfo, action: (Any?) -> Unit) {
    val openAction = remember(action, item) { MsgItemAction(action, item, 1) }
    Column(
        Modifier.fillMaxSize().clickable { openAction.invoke() }.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center
    ) {
        Text(item.message_title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MsgTitleTextStyle)
        Text(
            item.message_content,
            Modifier.padding(top = 4.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MsgPreviewTextStyle
        )
    }
}
