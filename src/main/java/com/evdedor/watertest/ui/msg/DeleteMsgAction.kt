/*
 * Once a delete request reports success, removes the deleted message from the inbox page state, so
 * the list updates without a reload.
 */
package com.evdedor.watertest.ui.msg

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.base.SuccessState
import com.evdedor.watertest.data.model.MsgInfo
import com.evdedor.watertest.viewModel.InboxViewModel

fun deleteMsgAction(msgViewModel: InboxViewModel, delMsgState: State<Result>, delMsgId: MutableState<Int>)  {
    val state = delMsgState.value
    if (state is SuccessState) {
        val id = delMsgId.value
        // Id 0 is skipped.
        if (id != 0) {
            val pageState = msgViewModel.inboxState.value
            // Every item is cast to MsgInfo, and a copy of the state without the matching
            // message_id replaces the old one.
            msgViewModel.inboxState.value = pageState.copy(items = pageState.items.filterNot { (it as MsgInfo).message_id == id })
        }
    }
}
