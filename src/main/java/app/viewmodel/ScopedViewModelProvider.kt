/*
 * The value returned depends on kind. Kind 0 passes provider through Providers.lazy into a new
 * y0_2 built with 29. Any other kind reads s_2.value from the z4_2 that provider returns.
 */
package app.viewmodel

import com.stripe.android.paymentsheet.addresselement.y0_2
import com.stripe.android.paymentsheet.z4_2
import di.DelegateFactory
import di.Provider
import di.Providers

class ScopedViewModelProvider(
    @JvmField val provider: DelegateFactory<*>,
    @JvmField val kind: Int
) : Provider<Any?> {

    override fun get(): Any? {
        when (kind) {
            0 -> {
                val lazyRegistry = Providers.lazy(provider)
                return y0_2(29, lazyRegistry)
            }
            else -> {
                val viewModel = provider.get() as z4_2
                return viewModel.s_2.value
            }
        }
    }
}
