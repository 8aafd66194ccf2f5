/*
 * Builds one dependency per call to get(), picking the recipe from the integer fixed at
 * construction. Each branch reads its inputs from the single argument, cast to the type that
 * branch expects. Most branches take a value from another provider's get() and either return it or
 * wrap it in a new object, and a few return a constant. Branch 7 assembles a payment method form
 * from card input options, a form helper, method references to callbacks on the argument's holders
 * and a large argument bundle. Branches 13 and 14 share the static configuration cached in w_2.d
 * and load it from shared preferences on first use.
 */
package payments.factory

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.w0_2
import androidx.core.view.x_2
import androidx.lifecycle.j1_2
import com.stripe.android.cards.p_2
import com.stripe.android.core.networking.q_2
import com.stripe.android.financialconnections.analytics.m_2
import com.stripe.android.financialconnections.repository.m0_2
import com.stripe.android.financialconnections.repository.s0_2
import com.stripe.android.link.confirmation.i
import com.stripe.android.link.confirmation.l_2
import com.stripe.android.link.r1_2
import com.stripe.android.link.ui.p0_2
import com.stripe.android.link.y1_2
import com.stripe.android.networking.a1_2
import com.stripe.android.o_2
import com.stripe.android.paymentelement.embedded.manage.b0_2
import com.stripe.android.paymentelement.embedded.manage.c0_2
import com.stripe.android.paymentsheet.a0_2
import com.stripe.android.paymentsheet.analytics.EventReporter.Mode
import com.stripe.android.paymentsheet.c6_2
import com.stripe.android.paymentsheet.k3_2
import com.stripe.android.paymentsheet.paymentdatacollection.ach.s
import com.stripe.android.paymentsheet.paymentdatacollection.ach.t
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.k_2
import com.stripe.android.paymentsheet.paymentdatacollection.polling.h0_2
import com.stripe.android.paymentsheet.v_2
import com.stripe.android.paymentsheet.verticalmode.d0_2
import com.stripe.android.shoppay.ShopPayActivityContract
import com.stripe.android.w_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.j
import kotlinx.coroutines.flow.o1_2
import kotlinx.coroutines.flow.v0_2
import kotlinx.coroutines.k0_2
import la.n_2
import n9.ca_2
import n9.e5_2
import n9.f4_2
import n9.z5_2
import s4.g_2
import tb.d_2
import xc.e_2
import zb.h_2
import java.util.UUID
import k9.u_2
import k9.z

// [swachin] selects which dependency get() builds.
class ConfigProvider(@JvmField val swachin: Int, @JvmField val argument: Any?) :
    d_2 {



    // The first argument is not used.
    constructor(ignored: Any?, argument: d_2, swachin: Int) : this(swachin, argument)

    /**
     * Branches that construct something build fresh objects on every call; only branches 13 and 14
     * reuse a result, through w_2.d. Any swachin outside 0 to 16, including negatives, reaches the
     * final branch.
     */
    override fun get(): Any? {
        // Only branches 13 and 14 write this. It stays null when no publishable key is stored, and
        // those branches turn that case into an exception.
        var configuration: w_2? = null

        return when (swachin) {

            // Passes xc.d_2.d to k_2.f0 and returns that same object.
            0 -> {
                val provideHelper = argument as g_2
                val defaultDispatcher: e_2 = k0_2.a
                val ioDispatcher = xc.d_2.d
                k_2.f0(ioDispatcher)
                ioDispatcher
            }


            1 -> {
                val provideHelper = argument as l_2
                (provideHelper.get() as i)
            }


            2 -> {
                val stripeRequestHeadersFactoryFactory = argument as a9.b_2
                ad.d_2(22, stripeRequestHeadersFactoryFactory)
            }

            3 -> {
                val customLazyProvider = argument as o_2
                (customLazyProvider.get() as m0_2)
            }


            4 -> {
                val defaultLinkEventFactory = argument as m_2
                (defaultLinkEventFactory.get() as com.stripe.android.financialconnections.analytics.l_2)
            }


            5 -> {
                // The cast throws ClassCastException if the provider yields something other than a
                // q_2.
                val appInfo = argument as b9.b_2
                val logger = appInfo.get() as q_2
                logger
            }

            // The argument is cast, but the result is always the PaymentElement constant.
            6 -> {
                val apiExecutor = argument as g_2
                com.stripe.android.networking.c_2.PaymentElement
            }

            // Assembles the form for the payment method code in formParams.a, in this order. First
            // come card input options, the form helper, the callback references and the argument
            // bundle t. Then come the helper's lookups for that code, an optional selection
            // update, and last the flows passed to the returned object.
            7 -> {
                val formParams = (argument as a1_2).get() as com.stripe.android.paymentelement.embedded.form.o_2
                val selectedPaymentMethodCode: String = formParams.a
                val formHelperFactory = formParams.e as ba.e_2
                val coroutineScope = formParams.f as CoroutineScope
                val paymentMethodMetadata = formParams.c as u_2
                val eventReporter = formParams.h as com.stripe.android.paymentsheet.analytics.e_2
                val processingMode = formParams.b
                // The form helper and bundle t receive the inverse of formParams.b, while the
                // header lookup through p() receives formParams.b itself.
                val isProcessing = !processingMode
                val formInterop = androidx.compose.ui.viewinterop.b_2(24, formParams)
                val cardBrandChoice: la.c_2 = paymentMethodMetadata.D
                val stripeIntent: ca_2 = paymentMethodMetadata.a
                val paymentMethodCode: String = formHelperFactory.e
                val cardInputOptions: com.stripe.android.ui.core.elements.u_2?
                if (!rc.o_2.E0(paymentMethodCode)) {
                    val value = (formHelperFactory.b.b.a as o1_2<*>).value
                    // Any state value that is not an n_2, including null, leaves selection null.
                    val selection: n_2? = if (value is n_2) value else null
                    // Example: a code equal to the Card code with a null selection gives false,
                    // and so does a selection whose p() is null. Any other code gives true
                    // whatever the selection is.
                    val isEnabled = !(paymentMethodCode == z5_2.Card.code && selection?.p() == null)
                    val stateHandle: j1_2 = formHelperFactory.d
                    val collectsExtraFields = paymentMethodMetadata.J
                    cardInputOptions = com.stripe.android.ui.core.elements.u_2(isEnabled, collectsExtraFields, stateHandle)
                } else {
                    cardInputOptions = null
                }

                val a0_ = a0_2()
                val cardRepository: p_2 = formHelperFactory.c
                val t4 = ad.d_2(23, formHelperFactory)
                val linkHelper: y1_2 = formHelperFactory.a
                val stateHandle: j1_2 = formHelperFactory.d
                val formHelper = com.stripe.android.paymentsheet.i(
                    coroutineScope,
                    a0_,
                    cardRepository,
                    paymentMethodMetadata,
                    t4,
                    formInterop,
                    linkHelper,
                    isProcessing,
                    eventReporter,
                    stateHandle,
                    null,
                    false,
                    cardInputOptions,
                )

                val selectionHolder = formParams.d as ba.g_2
                // Pairs selectionHolder with the name and JVM signature of ba.g_2.set. This one
                // goes into selectionCallbacks. The next three references do the same for the
                // event reporter and for the form state holder's updatePrimaryButton and
                // updateError, and those go straight into bundle t.
                val setSelection = r1_2(
                    1,
                    selectionHolder,
                    ba.g_2::class.java,
                    "set",
                    "set(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V",
                    0,
                    16
                )

                val bankAccountReporter = formParams.h as com.stripe.android.paymentsheet.analytics.e_2
                val onUsBankAccountFormEvent = r1_2(
                    1,
                    bankAccountReporter,
                    com.stripe.android.paymentsheet.analytics.e_2::class.java,
                    "onUsBankAccountFormEvent",
                    "onUsBankAccountFormEvent(Lcom/stripe/android/paymentsheet/paymentdatacollection/ach/USBankAccountFormViewModel\$AnalyticsEvent;)V",
                    0,
                    17
                )

                val formStateHolder = formParams.g as com.stripe.android.paymentelement.embedded.form.n_2
                val updatePrimaryButton = r1_2(
                    1,
                    formStateHolder,
                    com.stripe.android.paymentelement.embedded.form.n_2::class.java,
                    "updatePrimaryButton",
                    "updatePrimaryButton(Lkotlin/jvm/functions/Function1;)V",
                    0,
                    18
                )
                val updateError = r1_2(
                    1,
                    formStateHolder,
                    com.stripe.android.paymentelement.embedded.form.n_2::class.java,
                    "updateError",
                    "updateError(Lcom/stripe/android/core/strings/ResolvableString;)V",
                    0,
                    19
                )

                val updateCardAction = com.stripe.android.link.ui.updatecard.a_2(3, formParams)
                val passiveAction = com.stripe.android.challenge.passive.k_2(14, formParams)

                val paymentMethodFilter: z = paymentMethodMetadata.A
                val linkState: k9.k_2? = paymentMethodMetadata.x
                val isEligible = h0_2.W(
                    selectedPaymentMethodCode,
                    paymentMethodFilter,
                    stripeIntent,
                    linkState != null
                )
                val equals = selectedPaymentMethodCode == z5_2.Link.code
                val cardBrandHolder = ac.e_2(cardBrandChoice)
                val selectionCallbacks = com.stripe.android.paymentsheet.verticalmode.a_2(setSelection, cardBrandHolder)
                // True only when h0_2.W accepts the selection and the selected code is not the
                // Link code. With the Link code, equals is true and any is false whatever h0_2.W
                // returned.
                val any = isEligible && !equals
                val value2: f4_2 = paymentMethodMetadata.B
                val paymentSelection: String = paymentMethodMetadata.N
                val isInstant = stripeIntent is e5_2
                val id93 = stripeIntent.id
                val mandateText = stripeIntent.a()
                val link = paymentMethodMetadata.t
                // Targets selectionCallbacks, which holds setSelection and the card brand holder,
                // rather than the selection holder itself.
                val onLinkedBankAccountChanged = s(
                    1,
                    selectionCallbacks,
                    com.stripe.android.paymentsheet.verticalmode.a_2::class.java,
                    "handleLinkedBankAccountChanged",
                    "handleLinkedBankAccountChanged(Lcom/stripe/android/paymentsheet/model/PaymentSelection\$New\$USBankAccount;)V",
                    0,
                    3
                )
                val brandChoice = paymentMethodMetadata.D
                // Without link state this is false.
                val linkEnabled = linkState?.e ?: false
                val customerSettings = paymentMethodMetadata.E
                val z3: k3_2 = paymentMethodMetadata.o0(z5_2.O)
                val id: String = paymentMethodMetadata.r
                val usBankAccountFormArguments = paymentMethodMetadata.H
                val allowsRemovalOfLastSavedPaymentMethod = paymentMethodMetadata.K
                val addressAction = com.stripe.android.paymentsheet.addresselement.s(4)

                // Both equals and any depend on the selected code, so for the Link code the bundle
                // gets true in the first slot and false in the fifth.
                val formArguments = t(
                    equals,
                    brandChoice,
                    value2,
                    paymentSelection,
                    any,
                    false,
                    isInstant,
                    id93,
                    mandateText,
                    "payment_element",
                    link,
                    null,
                    null,
                    onUsBankAccountFormEvent,
                    updateCardAction,
                    onLinkedBankAccountChanged,
                    updatePrimaryButton,
                    addressAction,
                    updateError,
                    passiveAction,
                    linkEnabled,
                    customerSettings,
                    isProcessing,
                    z3,
                    id,
                    usBankAccountFormArguments,
                    allowsRemovalOfLastSavedPaymentMethod,
                )

                // The helper is asked three times about the same code. c decides whether a
                // selection is set, a supplies the values that selection is built from, and b
                // supplies the elements passed on.
                val value4 = formHelper.c(selectedPaymentMethodCode)

                val formArgs = formHelper.a(selectedPaymentMethodCode)


                // When c returns a v_2, the selection is replaced through the holder in
                // formParams.d before the form elements are fetched. Any other result leaves the
                // selection as it was.
                if (value4 is v_2) {
                    val g2 = formParams.d as ba.g_2
                    val formValues = formArgs.a()
                    // A code with no definition in the metadata throws IllegalArgumentException
                    // here, after formHelper.c and formHelper.a have already run.
                    val definition = paymentMethodMetadata.l0(selectedPaymentMethodCode) ?: throw IllegalArgumentException(
                        "Required value was null."
                    )
                    g2.a(
                        com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.O0(
                            formValues,
                            definition,
                            paymentMethodMetadata,
                            null
                        )
                    )
                }

                val formElements = formHelper.b(selectedPaymentMethodCode)

                // Two-argument reference to onFormFieldValuesChanged on the same helper that
                // produced formArgs and formElements; all three go to the result together.
                val onFormFieldValuesChanged = w0_2(
                    2,
                    formHelper,
                    com.stripe.android.paymentsheet.i::class.java,
                    "onFormFieldValuesChanged",
                    "onFormFieldValuesChanged(Lcom/stripe/android/paymentsheet/forms/FormFieldValues;Ljava/lang/String;)V",
                    0,
                    4
                )

                val interactionReporter = formParams.h as com.stripe.android.paymentsheet.analytics.e_2
                val onFormInteraction = r1_2(
                    1,
                    interactionReporter,
                    com.stripe.android.paymentsheet.analytics.e_2::class.java,
                    "onPaymentMethodFormInteraction",
                    "onPaymentMethodFormInteraction(Ljava/lang/String;)V",
                    0,
                    15
                )

                val header = paymentMethodMetadata.p(selectedPaymentMethodCode, processingMode)

                val any2 = stripeIntent.X()
                // Derived from the form state holder's g together with a p0_2 value. The same
                // holder supplies updatePrimaryButton and updateError above.
                val processingFlow = com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.A0(
                    (formParams.g as com.stripe.android.paymentelement.embedded.form.n_2).g,
                    p0_2(13)
                )

                // The card brand choice from the metadata passes through j.b and then v0_2 before
                // it reaches the result.
                val brandChoiceFlow = j.b(cardBrandChoice)

                val multipartFormData = v0_2(brandChoiceFlow)

                val eventFlow = j.a(0, 7, null)

                // The same coroutine scope from formParams.f that the form helper received.
                val isLinkUI = formParams.f as CoroutineScope

                val dispatcher = vc.m_2.a

                com.stripe.android.paymentsheet.verticalmode.w_2(
                    selectedPaymentMethodCode,
                    formArgs,
                    formElements,
                    onFormFieldValuesChanged,
                    formArguments,
                    onFormInteraction,
                    header,
                    any2,
                    processingFlow,
                    eventFlow,
                    multipartFormData,
                    isLinkUI,
                    dispatcher,
                )
            }

            // Builds c6_2 entirely from fields of the c0_2 interactor returned by the provider.
            // selection is the holder's b at call time, and setSelection refers to the holder's
            // set method.
            8 -> {
                val bacsMandateConfirmationLauncherFactory =
                    argument as com.stripe.android.financialconnections.di.g_2
                val interactor = bacsMandateConfirmationLauncherFactory.get() as c0_2
                val initialState = com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.H0(interactor.f)
                val eventReporter = interactor.a
                val coroutineScope: CoroutineScope = interactor.i
                val method: h_2 = interactor.g
                val spy: h_2 = interactor.h
                val repository = interactor.b
                val selectionHolder = interactor.c
                val selection = selectionHolder.b
                val setSelection = r1_2(
                    1,
                    selectionHolder,
                    ba.g_2::class.java,
                    "set",
                    "set(Lcom/stripe/android/paymentsheet/model/PaymentSelection;)V",
                    0,
                    21
                )
                val baseIndex = interactor.d
                val suiteHelper = b0_2(interactor, null)
                val onPaymentMethodRemoved = com.stripe.android.link.ui.verification.m_2(
                    0,
                    interactor,
                    c0_2::class.java,
                    "onPaymentMethodRemoved",
                    "onPaymentMethodRemoved()V",
                    0,
                    15
                )
                val manageAction = com.stripe.android.paymentelement.embedded.manage.z(0, interactor)
                // Passed alongside the literal false as the last two arguments; initialState wraps
                // interactor.f through the same H0 helper.
                val falseFlow = com.stripe.android.paymentsheet.paymentdatacollection.bacs.a_2.H0(false)
                c6_2(
                    initialState,
                    eventReporter,
                    coroutineScope,
                    method,
                    spy,
                    repository,
                    selection,
                    setSelection,
                    baseIndex,
                    suiteHelper,
                    onPaymentMethodRemoved,
                    manageAction,
                    falseFlow,
                    false
                )
            }

           // Returns whatever u3.a_2.n gives for this key, and the cast throws if that is not a
           // Set.
           9 -> {
                val provideHelper = argument as g_2
                (u3.a_2.n("PaymentSheet.AddressController")) as Set<*>
            }

            10 -> {
                val experimentProvider = argument as com.stripe.android.common.analytics.experiment.e_2
                (experimentProvider.get() as com.stripe.android.common.analytics.experiment.d_2)
            }

            // Returns the Custom mode constant on every call.
            11 -> {
                val provideHelper = argument as n6.e_2
                Mode.Custom
            }

            12 -> {
                val func0Launcher2 = argument as s0_2
                d0_2(18, func0Launcher2)
            }

           // Returns the configuration cached in w_2.d and loads it on the first call. Example:
           // with no cache, a stored publishable key pk and no account id, it builds w_2(pk,
           // null), stores it in w_2.d and returns it. With no stored key it throws
           // IllegalStateException and the cache stays null.
           13 -> {
                val detectableCardSetFactory = argument as ba.d_2
                val context = detectableCardSetFactory.get() as Context
                var current = w_2.d
                if (current == null) {
                    val preferences: SharedPreferences = com.stripe.android.v_2(context).a
                    val publishableKey = preferences.getString("key_publishable_key", null)
                    // The account id may be null; only the publishable key decides whether a
                    // configuration is built.
                    if (publishableKey != null) {
                        val accountId = preferences.getString("key_account_id", null)
                        configuration = w_2(publishableKey, accountId)
                    }
                    if (configuration == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    // Stored before returning, so later calls of branch 13 or 14, and any code
                    // reading w_2.d, skip the preference read.
                    w_2.d = configuration
                    current = configuration
                }
                current
            }

            // Same loading and caching as branch 13 and the same w_2.d cache, so whichever of the
            // two runs first fills it for both.
            14 -> {
                val valueBuilder = argument as ba.d_2
                val context = valueBuilder.get() as Context
                var current = w_2.d
                if (current == null) {
                    val preferences: SharedPreferences = com.stripe.android.v_2(context).a
                    val publishableKey = preferences.getString("key_publishable_key", null)
                    if (publishableKey != null) {
                        val accountId = preferences.getString("key_account_id", null)
                        configuration = w_2(publishableKey, accountId)
                    }
                    if (configuration == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    w_2.d = configuration
                    current = configuration
                }
                current
            }

            // Returns the text form of the UUID held in c_2.g, so repeated calls give the same
            // string while that field is unchanged.
            15 -> {
                val module = argument as p6.b_2
                val sessionId: UUID = com.stripe.android.core.networking.c_2.g
                val stripeUuid = com.stripe.android.core.networking.c_2.g.toString()
                stripeUuid
            }

            // The provider's set goes through wb.m_2.r0, and the result is wrapped in a new x_2.
            16 -> {
                val factory = argument as tb.i
                val definitions = factory.get() as Set<*>
                x_2(wb.m_2.r0(definitions))
            }

            else -> {
                // Reached for swachin 17 and above or below 0. The contract from the provider is
                // wrapped in a new s9.a_2.
                val shopPayActivityContractCfcActivityObjectConverterFactory = argument as s0_2
                (s9.a_2(shopPayActivityContractCfcActivityObjectConverterFactory.get() as ShopPayActivityContract))
            }
        }
    }
}
