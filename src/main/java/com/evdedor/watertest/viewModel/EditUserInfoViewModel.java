/*
 * View model that builds its own UserInfoRepository from the activity it is given. It exposes one
 * Result state, starting at IdleState, through two public fields.
 */
package com.evdedor.watertest.viewModel;

import com.evdedor.watertest.base.PagingViewModel;
import com.evdedor.watertest.base.IdleState;
import com.evdedor.watertest.base.Result;
import com.evdedor.watertest.data.repository.UserInfoRepository;
import com.evdedor.watertest.ui.edituser.EditUserInfoActivity;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EditUserInfoViewModel extends PagingViewModel {
    public final UserInfoRepository repository;

    public final MutableStateFlow<Result> userInfo;

    public final MutableStateFlow<Result> userInfoFlow;

    /**
     * userInfo and userInfoFlow are the same holder, starting at IdleState, so a write
     * through either field is seen through both.
     */
    public EditUserInfoViewModel(EditUserInfoActivity editUserInfoActivity) {
        // A new repository is constructed for each view model instance from the activity passed
        // in.
        this.repository = new UserInfoRepository(editUserInfoActivity);
        MutableStateFlow<Result> userInfoState = StateFlowKt.MutableStateFlow(IdleState.INSTANCE);
        this.userInfo = userInfoState;
        this.userInfoFlow = userInfoState;
    }
}
