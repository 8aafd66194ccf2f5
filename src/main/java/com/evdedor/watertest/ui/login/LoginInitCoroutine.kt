package com.evdedor.watertest.ui.login

import com.evdedor.watertest.viewModel.RefreshDataContinuation
import com.evdedor.watertest.viewModel.UserProfileViewModel

fun LoginInitCoroutine(
    viewModel: UserProfileViewModel
) {
    // The refresh result is delivered into areaCodeListState rather than returned.
    viewModel.collectRepositoryState(viewModel.areaCodeListState, RefreshDataContinuation(viewModel)::invoke)
}
