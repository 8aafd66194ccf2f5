/*
 * Calls loadItems(true) on the inbox view model, but only while a user is logged in.
 */
package com.evdedor.watertest.ui.msg

import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.viewModel.InboxViewModel

// 刷新消息列表
fun refreshMsgs(msgViewModel: InboxViewModel)  {
    if (UserManager.isLoggedIn()) {
        msgViewModel.loadItems(true)
    }
}
