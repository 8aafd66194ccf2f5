/*
 * Turns a single string from the login screens into a view-model request, working in one of two
 * modes fixed at construction. Both public constructors take the same three values, only in a
 * different order, and that order alone decides the mode. Swapping the arguments therefore
 * compiles but silently changes the behaviour. Each invoke call reads the shared states at call
 * time.
 */
package com.evdedor.watertest.ui.login

import androidx.compose.runtime.MutableState
import com.evdedor.watertest.viewModel.RequestVerificationCodeCoroutine
import com.evdedor.watertest.viewModel.SendVerificationCodeContinuation
import com.evdedor.watertest.viewModel.UserProfileViewModel

class LoginInputHandler private constructor(
    private val mode: Int,
    val viewModel: UserProfileViewModel,
    val mobileState: MutableState<String>,
    val areaCodeState: MutableState<String>
) : (String) -> Unit {

    // Stores the entered mobile number and requests a code for it
    constructor(
        mobileState: MutableState<String>,
        viewModel: UserProfileViewModel,
        areaCodeState: MutableState<String>
    ) : this(1, viewModel, mobileState, areaCodeState)

    // Submits the entered code together with the current mobile number
    constructor(
        viewModel: UserProfileViewModel,
        mobileState: MutableState<String>,
        areaCodeState: MutableState<String>
    ) : this(0, viewModel, mobileState, areaCodeState)

    override fun invoke(input: String) {
        when (mode) {
            0 -> {
                val mobile = mobileState.value
                val areaCode = areaCodeState.value
                // Mobile number and area code are read when the code is entered, not when the
                // handler was built, so any edits made after construction are used. The result is
                // collected into verifyCodeState.
                viewModel.collectRepositoryState(
                    viewModel.verifyCodeState,
                    RequestVerificationCodeCoroutine(
                        viewModel,
                        mobile,
                        input,
                        areaCode
                    )::invoke
                )
            }

            else -> {
                // The number is written before the request is made, so a later verification step
                // reads it from the shared state.
                mobileState.value = input
                viewModel.collectRepositoryState(
                    viewModel.sendCodeState,
                    SendVerificationCodeContinuation(
                        viewModel,
                        input,
                        areaCodeState.value
                    )::invoke
                )
            }
        }
    }
}
