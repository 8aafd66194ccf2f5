package com.evdedor.watertest.ui.pool

import com.evdedor.watertest.viewModel.PoolListViewModel

/**
 * An option row's value typed on the new test (its option_id and the text) into the test's options
 * (PoolListViewModel.updateOptionValue). Moved from the R8-merged unnamed/DispatchingLambda.kt,
 * case 17.
 */
class OptionValueUpdater(val target: Any) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (target as PoolListViewModel).updateOptionValue(
            /* parameter_index = */ p1 as Int,
            /* value = */ p2 as String,
        )
        return Unit
    }
}
