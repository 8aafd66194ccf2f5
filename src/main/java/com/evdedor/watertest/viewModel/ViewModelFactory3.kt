package com.evdedor.watertest.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evdedor.watertest.ui.edituser.EditUserInfoActivity
import com.stripe.android.paymentsheet.addresselement.a2_2
import com.stripe.android.paymentsheet.addresselement.i
import com.stripe.android.paymentsheet.addresselement.o_2
import com.stripe.android.paymentsheet.addresselement.analytics.e_2
import holder.LazyProvider
import provider.SubcomponentBuilderProvider
import subcomponent.SubcomponentBuilder

/**
 * Each public constructor fixes one creator, and create() only delegates to it. So each factory
 * builds just the view model its constructor chose.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelFactory3 private constructor(
    private val creator: (Class<*>) -> ViewModel,
) : ViewModelProvider.Factory {

    // Used for EditUserInfoViewModel
    constructor(activity: EditUserInfoActivity) : this({ modelClass ->
        if (!modelClass.isAssignableFrom(EditUserInfoViewModel::class.java)) {
            // Rejects any requested class that EditUserInfoViewModel cannot be assigned to.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        EditUserInfoViewModel(activity)
    })

    // Builds the address form view model from the injected subcomponent
    constructor(inputAddressViewModelSubcomponentBuilderProvider: SubcomponentBuilderProvider) : this({ _ ->
        val components = (inputAddressViewModelSubcomponentBuilderProvider.get() as SubcomponentBuilder).components
        // Ignores the requested class and builds this object for any class.
        a2_2(
            components.f as i,
            (components.a as LazyProvider).get() as o_2,
            (components.d as LazyProvider).get() as e_2
        )
    })

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked because T is erased, so a wrong type only fails where the caller
        // uses the result.
        return creator(modelClass) as T
    }
}
