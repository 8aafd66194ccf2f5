/*
 * Composes one of four main screens for a navigation destination. `caseIndex` chooses the screen,
 * and each one gets the stored activity and the composer taken from `p3`.
 */
package com.evdedor.watertest.ui.main

/**
 * Navigation destination content; [caseIndex] picks which main screen is composed.
 */
class LSuspendCallF(
    val activity: MainActivity,
    val caseIndex: Int
) : ic.g_2 {

    override fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val `$composer` = (p3 as androidx.compose.runtime.o_2)
        // Only `p3` is read. Any value other than 0, 1 or 2 falls through to `ProfileScreen`.
        when (caseIndex) {
            0 -> {
                MainScreens.TestScreen(activity, `$composer`, 0)
            }
            1 -> {
                MainScreens.PoolsScreen(activity, `$composer`, 0)
            }
            2 -> {
                MainScreens.OrdersScreen(activity, `$composer`, 0)
            }
            else -> {
                MainScreens.ProfileScreen(activity, `$composer`, 0)
            }
        }
        return vb.a0_2.a
    }
}
