/*
 * Reads a message id from the launching intent and, when one is given, has the inbox view model
 * fetch that message into productState.
 */
package com.evdedor.watertest.ui.msg

import android.app.Activity
import com.evdedor.watertest.viewModel.FetchMessageAction
import com.evdedor.watertest.viewModel.InboxViewModel

fun showMsgFromIntent(context: Activity, msgViewModel: InboxViewModel)  {
    // A missing extra yields the default 0, which skips the fetch.
    val messageId = context.intent.getIntExtra("KEY1", 0)
    if (messageId != 0) {
        msgViewModel.collectRepositoryState(
            stateFlow = msgViewModel.productState,
            repositoryCall = FetchMessageAction(msgViewModel, messageId),
        )
    }
}
