package com.evdedor.watertest.ui.login

import com.evdedor.watertest.viewModel.RefreshDataContinuation
import com.evdedor.watertest.viewModel.UserProfileViewModel

fun LoginInitCoroutine(
    viewModel: UserProfileViewModel
) {
    // The refresh result is delivered into stateA rather than returned.
    viewModel.collectRepositoryState(viewModel.stateA, RefreshDataContinuation(viewModel, null))
}
