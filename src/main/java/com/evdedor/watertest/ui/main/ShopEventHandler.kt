package com.evdedor.watertest.ui.main

import com.evdedor.watertest.base.Event
import com.evdedor.watertest.base.RefreshEvent
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.viewModel.ShopViewModel

/**
 * The Shop tab's EventBus events (moved from the R8-merged lambda class
 * androidx/compose/ui/viewinterop/b_2.kt, case 5): c is the ShopViewModel. A RefreshEvent (the
 * cart changed, e.g. a product added) reloads the cart, for the badge, while a user is logged in.
 */
class ShopEventHandler(@JvmField val c: Any?) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val vm = c as ShopViewModel?
        val e = p1 as Event
        // Reloads only on a refresh event while a user is logged in. A null view model
        // throws only in that case.
        if (e is RefreshEvent && UserManager.isLoggedIn()) {
            vm!!.loadData()
        }
    }
}
