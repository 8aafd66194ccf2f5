package com.evdedor.watertest.ui.msg

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.OrderInfoEvent
import com.evdedor.watertest.base.RefreshEvent
import com.evdedor.watertest.base.SheetStateI
import com.evdedor.watertest.base.ShopInfoEvent
import com.evdedor.watertest.data.model.MsgInfo
import com.evdedor.watertest.viewModel.InboxViewModel
import com.evdedor.watertest.viewModel.MessageByIdCoroutine
import java.io.Serializable

/**
 * The inbox screen's actions (moved from the merged lambda androidx/compose/foundation/gestures/h_2.kt,
 * case 18): primary is the InboxViewModel, secondary the MsgActivity, tertiary the id of the
 * message whose delete is under way (DeleteMsgAction drops its row once the delete succeeds).
 * Refresh and load-more (SheetStateI, what PageScrollCollector sends at the end of the list) load
 * the inbox; a chosen row opens MsgDetailActivity with KEY1 = message_id; a row's delete sends it;
 * back closes the screen.
 */
class MsgActionHandler(
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        handleMessageState(p1)
    }

    private fun handleMessageState(p1: Any?): Any {
        val viewModel = primary as InboxViewModel
        val context = secondary as MsgActivity
        @Suppress("UNCHECKED_CAST")
        val errorCode = tertiary as MutableState<Int>

        // Refresh and back are bus events (Event), the others sheet states: any of them may come.
        val action = p1

        if (action is RefreshEvent) {
            viewModel.loadItems(true)
        } else {
            if (action is ShopInfoEvent) {
                val id = (action.data as MsgInfo).message_id
                val pairs = arrayOf("KEY1" to id)
                val intent = Intent(context, MsgDetailActivity::class.java)

                for (pair in pairs) {
                    val key = pair.first
                    val value = pair.second

                    when (value) {
                        null -> intent.putExtra(key, null as Serializable?)
                        is String -> intent.putExtra(key, value as String)
                        is Int -> intent.putExtra(key, value as Int)
                        is Long -> intent.putExtra(key, value as Long)
                        is Boolean -> intent.putExtra(key, value as Boolean)
                        is Float -> intent.putExtra(key, value as Float)
                        is Double -> intent.putExtra(key, value as Double)
                        is Serializable -> intent.putExtra(key, value as Serializable)
                        is Parcelable -> intent.putExtra(key, value as Parcelable)
                        is Bundle -> intent.putExtra(key, value as Bundle)
                        else -> throw IllegalArgumentException("Unsupported parameter type: ${value.javaClass}")
                    }
                }

                context.startActivity(intent)
            } else if (action is OrderInfoEvent) {
                val msgInfo = action.data as MsgInfo
                errorCode.value = msgInfo.message_id

                val messageId = msgInfo.message_id
                viewModel.collectRepositoryState(
                    viewModel.messageState,
                    MessageByIdCoroutine(
                        viewModel,
                        messageId
                    )::invoke
                )
            } else if (action is SheetStateI) {
                viewModel.loadItems(false)
            } else if (action is BackEvent) {
                context.finish()
            }
        }

        return Unit
    }
}
