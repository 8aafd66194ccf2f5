/*
 * Builds one dependency per call to get(), choosing the recipe from swithc and taking inputs from
 * argument and delegate, each cast to the type its branch expects. Most branches read delegate's
 * get(), sometimes together with argument's. They return that value, a field of it, or a new
 * object that combines the two. Branch 1 reads the a fields of both instead of calling get(). The
 * secondary constructor fixes swithc to 3, so such an instance always builds a
 * LinkActivityContract.
 */
package payments.factory

import com.stripe.android.challenge.confirmation.r_2
import com.stripe.android.financialconnections.analytics.x_2
import com.stripe.android.financialconnections.domain.o1_2
import com.stripe.android.link.LinkActivityContract
import com.stripe.android.link.NativeLinkActivityContract
import com.stripe.android.link.WebLinkActivityContract
import com.stripe.android.paymentelement.confirmation.m0_2
import com.stripe.android.paymentsheet.b4_2
import com.stripe.attestation.g_2
import app.payment.f_2
import kotlinx.coroutines.CoroutineScope
import tb.d_2
import tb.h_2

// [swithc] selects which dependency get() builds.
class DependencyProvider(
    @JvmField val argument: Any?,
    @JvmField val delegate: h_2,
    @JvmField val swithc: Int
) : d_2 {


    /**
     * Parameter order differs from the primary constructor, with delegate first and argument
     * second, but each still lands in its same-named field.
     */
    constructor (delegate: b9.b_2, argument: b9.b_2) : this(
        argument,
        delegate,
        3
    )


    override fun get(): Any? {
        when (swithc) {

            0 -> {
                val provideHelper = argument as n6.e_2
                val isGooglePayAvailable = delegate.get() as Boolean
                // A delegate value of true selects x7.c_2.a, and false selects x7.c_2.b.
                return if (isGooglePayAvailable) x7.c_2.a else x7.c_2.b
            }


            1 -> {
                val clickAction = argument as tb.e_2
                val value = clickAction.a as ic.a_2
                // In this branch delegate must be a tb.e_2, not just any h_2, or the cast throws
                // ClassCastException.
                val instaceProvider2 = delegate as tb.e_2
                val value2 = instaceProvider2.a as zb.h_2
                return com.stripe.android.challenge.confirmation.r_2(
                    value,
                    value2
                )
            }

            2 -> {
                val instanceProvider1 = argument as com.stripe.android.financialconnections.di.a_2
                val credential = instanceProvider1.get() as g_2
                val customTabContractConfigListener = delegate.get() as x_2
                return com.stripe.android.financialconnections.domain.o1_2(
                    credential,
                    customTabContractConfigListener,
                )
            }

            3->{
                val nativeLinkActivityContract = delegate.get() as NativeLinkActivityContract
                val webLinkActivityContract = (argument as b9.b_2).get() as WebLinkActivityContract
                // A new f_2 is created on every call, so each contract gets its own instance.
                val linkActivityResultLauncher = f_2()
                return LinkActivityContract(
                    nativeLinkActivityContract,
                    webLinkActivityContract,
                    linkActivityResultLauncher
                )
            }

           4-> {
                val managerProvider = argument as com.stripe.android.financialconnections.di.h_2
                val handlerFactory = managerProvider.get() as m0_2
                val coroutineScope = delegate.get() as CoroutineScope
                // The scope from delegate is handed to the factory from argument, and whatever its
                // a returns becomes the result.
                return handlerFactory.a(coroutineScope)
            }


            5-> {
                val lazyRegistry = tb.c_2.a(argument as tb.b_2)
                val defaultReturnUrl = delegate.get() as com.stripe.android.payments.a_2
                return com.stripe.android.networking.f_2(
                    lazyRegistry,
                    28,
                    defaultReturnUrl
                )
            }


            6->{
                val provideHelper = argument as s4.g_2
                val defaultAddressLauncherEventReporter =
                    delegate.get() as com.stripe.android.paymentsheet.addresselement.analytics.e_2
                return defaultAddressLauncherEventReporter
            }

             else->{
                // Covers swithc 7 and above or below 0, and returns the e_3 field of the
                // provider's b4_2.
                val provideHelper = argument as s4.g_2
                val starterArgs = delegate.get() as b4_2
                return starterArgs.e_3
            }

        }
    }
}
