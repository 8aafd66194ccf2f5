package com.evdedor.watertest.viewModel;

import com.evdedor.watertest.base.PagingViewModel;
import com.evdedor.watertest.base.ResultStateR;
import com.evdedor.watertest.data.repository.UserInfoRepository;
import com.evdedor.watertest.ui.edituser.EditUserInfoActivity;

import kotlinx.coroutines.flow.j;
import kotlinx.coroutines.flow.o1_2;

public final class EditUserInfoViewModel extends PagingViewModel {
    public final UserInfoRepository repository;

    public final o1_2 userInfo;

    public final o1_2 userInfoFlow;

    /**
     * userInfo and userInfoFlow are the same holder, starting at ResultStateR.IDLE, so a write
     * through either field is seen through both.
     */
    public EditUserInfoViewModel(EditUserInfoActivity editUserInfoActivity) {
        this.repository = new UserInfoRepository(editUserInfoActivity);
        o1_2 userInfoState = j.b(ResultStateR.IDLE);
        this.userInfo = userInfoState;
        this.userInfoFlow = userInfoState;
    }
}
