/*
 * Shows the inbox. Show takes an InboxViewModel, collects its inbox page state and its
 * delete-message state, and draws a navigation bar over a lazy list of MsgItem rows. Every user
 * action, from the bar, the rows and the page collector, goes to one MsgActionHandler, which
 * shares the delMsgId state with the delete effect. Effects keyed on Unit run once, when the
 * screen first composes. The others restart whenever their key's value changes, and each restart
 * cancels the previous run.
 */
package msgui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.data.model.MsgInfo
import com.evdedor.watertest.ui.NavigationBar
import com.evdedor.watertest.ui.msg.MsgActionHandler
import com.evdedor.watertest.ui.msg.MsgActivity
import com.evdedor.watertest.ui.msg.MsgItem
import com.evdedor.watertest.ui.msg.collectMsgPages
import com.evdedor.watertest.ui.msg.deleteMsgAction
import com.evdedor.watertest.ui.msg.pagingEndCheck
import com.evdedor.watertest.ui.msg.refreshMsgs
import com.evdedor.watertest.viewModel.InboxViewModel
import com.evdedor.watertest.viewModel.ViewModelFactory

/** MsgActivity's screen: the inbox, a page of 20 messages at a time. */
object MsgScreen {

    @JvmStatic
    @Composable
    fun Show(activity: MsgActivity) {
        // ViewModelFactory's kind 0 is the inbox.
        val msgViewModel: InboxViewModel = viewModel(factory = ViewModelFactory(LocalContext.current, 0))
        val pagingMsgListState = msgViewModel.inboxFlow.collectAsState()
        val delMsgState = msgViewModel.messageState.collectAsState()
        // The id of the message whose delete is under way; 0 while none is.
        val delMsgId = remember { mutableStateOf(0) }
        // Keyed on the view model and the activity, so the handler and the delMsgId it holds stay
        // the same objects across recompositions.
        val onEvent = remember(msgViewModel, activity) { MsgActionHandler(msgViewModel, activity, delMsgId) }
        val listState = rememberLazyListState()

        LaunchedEffect(Unit) { refreshMsgs(msgViewModel) }
        // Restarts on each new delete state and gets the same delMsgId holder the handler was
        // given.
        LaunchedEffect(delMsgState.value) { deleteMsgAction(msgViewModel, delMsgState, delMsgId) }
        LaunchedEffect(pagingMsgListState.value) { pagingEndCheck(pagingMsgListState) }
        // Restarted with each new page state: the end of the list asks for the next page.
        LaunchedEffect(listState, pagingMsgListState.value) {
            // Reads the page state as it was when this run started; a newer value restarts the
            // effect rather than reaching this run.
            collectMsgPages(listState, pagingMsgListState.value, onEvent)
        }

        Column(Modifier.fillMaxSize().background(Color.White)) {
            NavigationBar(
                title = "Messages",
                onBackClick = { onEvent(BackEvent.INSTANCE) },
                onSkipClick = { onEvent(BackEvent.INSTANCE) }
            )
            val items = pagingMsgListState.value.items
            LazyColumn(Modifier.fillMaxSize(), state = listState) {
                // Rows are addressed by position, and each item is cast to MsgInfo.
                items(items.size) { index -> MsgItem(index, items[index] as MsgInfo, onEvent) }
            }
        }
    }
}
