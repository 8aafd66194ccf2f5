package com.evdedor.watertest.viewModel

import com.stripe.android.paymentsheet.addresselement.a2_2
import com.stripe.android.paymentsheet.addresselement.i
import com.stripe.android.paymentsheet.addresselement.o_2
import com.stripe.android.paymentsheet.addresselement.analytics.e_2
import holder.LazyProvider
import provider.SubcomponentBuilderProvider
import subcomponent.SubcomponentBuilder

/** ViewModelFactory3 for the payment sheet's address form (its second constructor before). */
// Builds the address form view model from the injected subcomponent
fun ViewModelFactory3(inputAddressViewModelSubcomponentBuilderProvider: SubcomponentBuilderProvider) = ViewModelFactory3({ _ ->
    val components = (inputAddressViewModelSubcomponentBuilderProvider.get() as SubcomponentBuilder).components
    // Ignores the requested class and builds this object for any class.
    a2_2(
        components.f as i,
        (components.a as LazyProvider).get() as o_2,
        (components.d as LazyProvider).get() as e_2
    )
})
