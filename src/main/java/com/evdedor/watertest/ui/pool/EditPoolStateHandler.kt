/*
 * Receives each SheetState the pool form sends and acts on three kinds: BackEvent, OrderStepTwo
 * and a CommonClick carrying a SelectQuery; any other event is ignored. The three constructor
 * values are cast again on every call, so they must be the activity, its PoolListViewModel and a
 * MutableState<String>, or the call throws ClassCastException.
 */
package com.evdedor.watertest.ui.pool

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.BackEvent
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.OrderStepTwo
import com.evdedor.watertest.base.SelectQuery
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.viewModel.PoolListViewModel
import com.evdedor.watertest.viewModel.SavePoolInfoCoroutine

/**
 * The pool form's events (EditPoolInfoScreen): back closes it, OrderStepTwo saves the pool, a
 * Pool/Spa choice (CommonClick(SelectQuery)) goes to the pool type state. Moved from the R8-merged
 * androidx/compose/foundation/gestures/h_2.kt, case 19.
 */
class EditPoolStateHandler(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        handleEditPoolState(p1)
    }

    private fun handleEditPoolState(p1: Any?): Any {
        val activity = primary as EditPoolInfoActivity
        val viewModel = secondary as PoolListViewModel
        @Suppress("UNCHECKED_CAST") val selectedTab = tertiary as MutableState<String>

        val state = p1 as SheetState

        when {
            state is BackEvent -> {
                activity.finish()
            }
            // This only starts the save into savePoolState. EditPoolInfoScreen's AddPoolFinisher
            // watches that state, so closing after a save happens there, not here.
            state is OrderStepTwo -> {
                viewModel.collectRepositoryState(
                    viewModel.savePoolState,
                    SavePoolInfoCoroutine(viewModel, state.data as PoolInfo)::invoke
                )
            }
            state is CommonClick -> {
                val message = state.action
                if (message is SelectQuery) {
                    val query = message.key
                    // This state is EditPoolInfoScreen's poolType, and a non-empty value there
                    // makes its LaunchedEffect load the sanitizers for that type.
                    selectedTab.value = query
                }
            }
        }

        return Unit
    }
}
