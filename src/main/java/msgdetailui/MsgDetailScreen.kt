package msgdetailui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdedor.watertest.data.model.MsgInfo
import com.evdedor.watertest.ui.NavigationBar
import com.evdedor.watertest.ui.msg.MsgDetailActivity
import com.evdedor.watertest.ui.msg.showMsgFromIntent
import com.evdedor.watertest.viewModel.InboxViewModel
import com.evdedor.watertest.viewModel.ViewModelFactory
import theme.MsgContentTextStyle

/** MsgDetailActivity's screen: the message KEY1 names, read from the server (which marks it read). */
object MsgDetailScreen {

    @JvmStatic
    @Composable
    fun Show(activity: MsgDetailActivity) {
        val msgViewModel: InboxViewModel = viewModel(factory = ViewModelFactory(LocalContext.current, 0))
        val msgState by msgViewModel.productFlow.collectAsState()
        LaunchedEffect(Unit) { showMsgFromIntent(activity, msgViewModel) }
        // The answer is a list holding the message; its success state keeps the value once shown.
        val info = (msgState.value as? List<*>)?.firstOrNull() as? MsgInfo
        // The bar's back and close (moved from the merged lambda viewinterop/b_2.kt, kind 6): either
        // finishes the activity.
        val close = { activity.finish() }

        Column(Modifier.fillMaxSize().background(Color.White)) {
            NavigationBar(title = info?.message_title ?: "", onBackClick = close, onSkipClick = close)
            if (info != null) {
                // One item, the message's text (moved from viewinterop/b_2.kt, kind 7).
                LazyColumn(
                    Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    contentPadding = PaddingValues(top = 24.dp)
                ) {
                    item { MsgContent(info) }
                }
            }
        }
    }

    /** The message's text (moved from the merged lambda gestures/x_2.kt, kind 3). */
    @Composable
    fun MsgContent(messageInfo: MsgInfo) {
        Text(
            messageInfo.message_content,
            Modifier.padding(bottom = 20.dp),
            lineHeight = 21.sp,
            style = MsgContentTextStyle
        )
    }
}
