/*
 * Renders one stage of the login flow as the content of an animated container, choosing the screen
 * from the integer stage passed in: phone entry, code verification, area-code dialog, customer
 * name form or pool info screen. The constructor holds the MutableStates and view model that these
 * screens share, and each branch builds its screen's callbacks from them. Each callback is cached
 * in the composer's remembered slots, so recompositions pass the same lambda objects on. Callbacks
 * that capture the view model are rebuilt when composer.changed reports a different view model;
 * the rest are built once per group. Every branch opens and closes its own replaceable group.
 */
package com.evdedor.watertest.ui.login

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.model.PoolInfo
import com.evdedor.watertest.viewModel.UserProfileViewModel
import unnamed.NameAndPhoneSubmitter

/**
 * Implements the four-argument function type so that an instance can be handed directly to an
 * animated content container as its content lambda; the second argument is the stage and the third
 * is the active composer.
 */
class LoginContentRenderer(
    val areaCodeState: MutableState<String>,
    val poolInfoState: MutableState<PoolInfo>,
    val mobileState: MutableState<String>,
    val infoState: MutableState<Any?>,
    val poolState: MutableState<Result>,
    val viewModel: UserProfileViewModel
) : (AnimatedContentScope, Int, Composer, Int) -> Unit {
    /**
     * Must run during composition with the active composer, because each branch reads and writes
     * the slot table in a fixed order. Adding, removing or reordering rememberedValue or changed
     * calls inside a branch would hand a later callback the wrong stored object, and its as-cast
     * would then fail.
     */
    override fun invoke(p1: AnimatedContentScope, p2: Int, composer: Composer, i: Int) {
        when (p2) {
            1 -> {
                // Each stage has its own group key, so switching from one stage to another never
                // reuses slots written by a different screen; the keys must stay distinct across
                // branches.
                composer.startReplaceableGroup(130732566)
                // Despite its name, this holds the current area code text, which PhoneNumberForm
                // receives as its first argument; reading .value here makes this group recompose
                // whenever the area code changes.
                val onPhoneChange = areaCodeState.value
                val rememberedValue2 = composer.rememberedValue()
                var onSubmit2: () -> Unit
                // On first composition the slot holds Composer.Empty, so the callback is built and
                // stored. Later recompositions find the stored object and cast it back instead of
                // building a new one.
                if (rememberedValue2 == Composer.Empty) {
                    val capturedClickAction2 = o_2(
                        poolInfoState, 11
                    )
                    onSubmit2 = capturedClickAction2
                    composer.updateRememberedValue(capturedClickAction2)
                } else {
                    onSubmit2 = rememberedValue2 as () -> Unit
                }
                val onPhoneChange2 = viewModel
                // True when the view model differs from the one recorded at the previous
                // composition; the handler is then rebuilt so it never keeps calling an old view
                // model.
                val rememberedValue3 = composer.changed(onPhoneChange2)
                val onAreaSelect2 = mobileState
                val onDateSelect = areaCodeState
                val rememberedValue4 = composer.rememberedValue()
                val onAreaCodeSelect2: (String) -> Unit
                if (rememberedValue3 || rememberedValue4 == Composer.Empty) {
                    // The argument order (mobile state, view model, area code state) selects
                    // LoginInputHandler's phone mode. Each submitted number is written into
                    // mobileState, and a code request for it is collected into sendCodeState.
                    val loginInputHandler2 = LoginInputHandler(onAreaSelect2, onPhoneChange2, onDateSelect)
                    onAreaCodeSelect2 = loginInputHandler2
                    composer.updateRememberedValue(loginInputHandler2)
                } else {
                    onAreaCodeSelect2 = rememberedValue4 as (String) -> Unit
                }
                val rememberedValue5 = composer.rememberedValue()
                val onCountrySelect: () -> Unit
                if (rememberedValue5 == Composer.Empty) {
                    val capturedClickAction3 = o_2(
                        infoState, 23
                    )
                    onCountrySelect = capturedClickAction3
                    composer.updateRememberedValue(capturedClickAction3)
                } else {
                    onCountrySelect = rememberedValue5 as () -> Unit
                }
                val rememberedValue6 = composer.rememberedValue()
                val onCodeSend2: () -> Unit
                if (rememberedValue6 == Composer.Empty) {
                    val capturedClickAction4 = o_2(
                        infoState, 12
                    )
                    onCodeSend2 = capturedClickAction4
                    composer.updateRememberedValue(capturedClickAction4)
                } else {
                    onCodeSend2 = rememberedValue6 as () -> Unit
                }
                PhoneNumberForm(
                    onPhoneChange,
                    onSubmit2,
                    onAreaCodeSelect2,
                    onCountrySelect,
                    onCodeSend2,
                    composer,
                    27696
                )
                
                composer.endReplaceableGroup()
            }

            2 -> {
                // Code verification stage. Its two plain callbacks capture poolInfoState and
                // infoState and are built only once, while the two callbacks that follow capture
                // the view model and are rebuilt whenever it changes.
                composer.startReplaceableGroup(130751254)
                val rememberedValue7 = composer.rememberedValue()
                var onStageSelected5: () -> Unit
                if (rememberedValue7 == Composer.Empty) {
                    val capturedClickAction5 = o_2(
                        poolInfoState, 13
                    )
                    onStageSelected5 = capturedClickAction5
                    composer.updateRememberedValue(capturedClickAction5)
                } else {
                    onStageSelected5 = rememberedValue7 as () -> Unit
                }
                val rememberedValue8 = composer.rememberedValue()
                val onReturn2: () -> Unit
                if (rememberedValue8 == Composer.Empty) {
                    val capturedClickAction6 = o_2(
                        infoState, 14
                    )
                    onReturn2 = capturedClickAction6
                    composer.updateRememberedValue(capturedClickAction6)
                } else {
                    onReturn2 = rememberedValue8 as () -> Unit
                }
                val onPhoneChange3 = viewModel
                val rememberedValue9 = composer.changed(onPhoneChange3)
                val onAreaSelect4 = mobileState
                val onDateSelect2 = areaCodeState
                val rememberedValue10 = composer.rememberedValue()
                val onDateSelect3: () -> Unit
                if (rememberedValue9 || rememberedValue10 == Composer.Empty) {
                    // Captures the view model together with the mobile and area code states, so it
                    // shares the same rebuild condition as the handler below.
                    val uProfileViewModel2 = androidx.compose.foundation.gestures.i(
                        onPhoneChange3,
                        onAreaSelect4,
                        onDateSelect2,
                        7
                    )
                    onDateSelect3 = uProfileViewModel2
                    composer.updateRememberedValue(uProfileViewModel2)
                } else {
                    onDateSelect3 = rememberedValue10 as () -> Unit
                }
                val onPhoneChange4 = viewModel
                val rememberedValue11 = composer.changed(onPhoneChange4)
                val onDateSelect4 = mobileState
                val onAddresseeSelect = areaCodeState
                val rememberedValue12 = composer.rememberedValue()
                val onDateSelect5: (String) -> Unit
                if (rememberedValue11 || rememberedValue12 == Composer.Empty) {
                    // Here the order is (view model, mobile state, area code state), which selects
                    // LoginInputHandler's code mode. The entered code is checked using the mobile
                    // number and area code as they stand at the moment it is submitted.
                    val loginInputHandler3 = LoginInputHandler(
                        onPhoneChange4,
                        onDateSelect4,
                        onAddresseeSelect
                    )
                    onDateSelect5 = loginInputHandler3
                    composer.updateRememberedValue(loginInputHandler3)
                } else {
                    onDateSelect5 = rememberedValue12 as (String) -> Unit
                }
                VerificationCodeScreen(
                    onStageSelected5,
                    onReturn2,
                    onDateSelect3,
                    onDateSelect5,
                    composer,
                    54
                )
                composer.endReplaceableGroup()
            }

            3 -> {
                // Area-code dialog stage; the list is read fresh on every recomposition, while all
                // three callbacks come from the cache.
                composer.startReplaceableGroup(130767906)
                val rememberedValue13 = composer.rememberedValue()
                val list2: () -> Unit
                if (rememberedValue13 == Composer.Empty) {
                    val capturedClickAction7 = o_2(
                        poolInfoState, 15
                    )
                    list2 = capturedClickAction7
                    composer.updateRememberedValue(capturedClickAction7)
                } else {
                    list2 = rememberedValue13 as () -> Unit
                }
                val rememberedValue14 = composer.rememberedValue()
                val onFilterChange2: () -> Unit
                if (rememberedValue14 == Composer.Empty) {
                    val capturedClickAction8 = o_2(
                        infoState, 16
                    )
                    onFilterChange2 = capturedClickAction8
                    composer.updateRememberedValue(capturedClickAction8)
                } else {
                    onFilterChange2 = rememberedValue14 as () -> Unit
                }
                // Requires poolState's data to be a List at this stage. Any other type, or null,
                // makes the cast throw during composition. Reading poolState.value also makes the
                // dialog recompose whenever the pool result changes.
                val list3 = poolState.value.data() as List<*>
                val rememberedValue15 = composer.rememberedValue()
                val onAreaCodeSelect3: (Any?) -> Unit
                // Its only argument is a constant, so this callback is built once and never needs
                // rebuilding.
                if (rememberedValue15 == Composer.Empty) {
                    val indexedOneArgAction = androidx.compose.foundation.lazy.i(
                        28
                    )
                    onAreaCodeSelect3 = indexedOneArgAction
                    composer.updateRememberedValue(indexedOneArgAction)
                } else {
                    onAreaCodeSelect3 = rememberedValue15 as (Any?) -> Unit
                }
                AreaCodeDialog(
                    list2,
                    onFilterChange2,
                    list3,
                    onAreaCodeSelect3,
                    composer,
                    3126
                )
                composer.endReplaceableGroup()
            }

            4 -> {
                // Customer name stage. The two plain callbacks capture poolInfoState, so only the
                // name submitter, which captures the view model, is rebuilt when the view model
                // changes.
                composer.startReplaceableGroup(130782944)
                val rememberedValue16 = composer.rememberedValue()
                val onDateSelect6: () -> Unit
                if (rememberedValue16 == Composer.Empty) {
                    val capturedClickAction9 = o_2(
                        poolInfoState, 18
                    )
                    onDateSelect6 = capturedClickAction9
                    composer.updateRememberedValue(capturedClickAction9)
                } else {
                    onDateSelect6 = rememberedValue16 as () -> Unit
                }
                val rememberedValue17 = composer.rememberedValue()
                val onPoolChange2: () -> Unit
                if (rememberedValue17 == Composer.Empty) {
                    val capturedClickAction10 = o_2(
                        poolInfoState, 19
                    )
                    onPoolChange2 = capturedClickAction10
                    composer.updateRememberedValue(capturedClickAction10)
                } else {
                    onPoolChange2 = rememberedValue17 as () -> Unit
                }
                val onReturn3 = viewModel
                val rememberedValue18 = composer.changed(onReturn3)
                val rememberedValue19 = composer.rememberedValue()
                val onWaterTestClick2: (String, String) -> Unit
                if (rememberedValue18 || rememberedValue19 == Composer.Empty) {
                    val nameAndPhoneSubmitter4 = NameAndPhoneSubmitter(16, onReturn3)
                    onWaterTestClick2 = nameAndPhoneSubmitter4
                    composer.updateRememberedValue(nameAndPhoneSubmitter4)
                } else {
                    onWaterTestClick2 = rememberedValue19 as (String, String) -> Unit
                }
                CustomerNameForm(
                    onDateSelect6,
                    onPoolChange2,
                    onWaterTestClick2,
                    composer,
                    54
                )
                composer.endReplaceableGroup()
            }

            5 -> {
                // Pool info stage. All three callbacks capture only poolInfoState and no view
                // model, so each is built once per group and then keeps the state it captured at
                // that point.
                composer.startReplaceableGroup(130797872)
                val rememberedValue20 = composer.rememberedValue()
                val onSubmitPool2: () -> Unit
                if (rememberedValue20 == Composer.Empty) {
                    val capturedClickAction11 = o_2(
                        poolInfoState, 20
                    )
                    onSubmitPool2 = capturedClickAction11
                    composer.updateRememberedValue(capturedClickAction11)
                } else {
                    onSubmitPool2 = rememberedValue20 as () -> Unit
                }
                val rememberedValue21 = composer.rememberedValue()
                val onCapacityChange2: () -> Unit
                if (rememberedValue21 == Composer.Empty) {
                    val capturedClickAction12 = o_2(
                        poolInfoState, 21
                    )
                    onCapacityChange2 = capturedClickAction12
                    composer.updateRememberedValue(capturedClickAction12)
                } else {
                    onCapacityChange2 = rememberedValue21 as () -> Unit
                }
                val rememberedValue22 = composer.rememberedValue()
                val onBack2: () -> Unit
                if (rememberedValue22 == Composer.Empty) {
                    val capturedClickAction13 = o_2(
                        poolInfoState, 22
                    )
                    onBack2 = capturedClickAction13
                    composer.updateRememberedValue(capturedClickAction13)
                } else {
                    onBack2 = rememberedValue22 as () -> Unit
                }
                PoolInfoScreen(
                    onSubmitPool2,
                    onCapacityChange2,
                    onBack2,
                    composer,
                    438
                )
                composer.endReplaceableGroup()
            }

            else -> {
                // Any stage outside 1 to 5 renders nothing, but it still opens and closes a group,
                // so the composer sees the same group structure as in the other branches.
                composer.startReplaceableGroup(-248958181)
                composer.endReplaceableGroup()
            }
        }
    }
}
