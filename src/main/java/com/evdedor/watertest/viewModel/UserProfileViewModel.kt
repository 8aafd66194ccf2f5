package com.evdedor.watertest.viewModel

import android.content.Context
import com.evdedor.watertest.base.IdleState
import com.evdedor.watertest.base.PagingViewModel
import com.evdedor.watertest.base.Result
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.repository.ProfileRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserProfileViewModel( context: Context) : PagingViewModel() {
    val userRepository= ProfileRepository(context = context)

    /**
     * Every state starts as IdleState. Only updateProfileState and stateE are written in this
     * class; the login sheet's calls (LoginInitCoroutine, LoginInputHandler) write the first three.
     */
    val areaCodeListState = MutableStateFlow<Result>(IdleState)
    val areaCodeListFlow = areaCodeListState.asStateFlow()

    val sendCodeState = MutableStateFlow<Result>(IdleState)
    val sendCodeFlow = sendCodeState.asStateFlow()

    val verifyCodeState = MutableStateFlow<Result>(IdleState)
    val verifyCodeFlow = verifyCodeState.asStateFlow()

    val updateProfileState = MutableStateFlow<Result>(IdleState)
    val updateProfileFlow = updateProfileState.asStateFlow()

    val stateE = MutableStateFlow<Result>(IdleState)
    val stateEFlow = stateE.asStateFlow()

    val userState = MutableStateFlow<Result>(IdleState)
    val userStateFlow = userState.asStateFlow()

    /** The account's deletion (accountDestroy, the Me tab's Delete My Account). */
    val stateG = MutableStateFlow<Result>(IdleState)
    val stateGFlow = stateG.asStateFlow()


    /**
     * With no current user, each template turns null into the text "null", and that text is sent.
     * userAvatar defaults to empty.
     */
    fun updateUser(
        userFirstName :String="${UserManager.userEvents.value?.user_first_name}",
        userLastName :String="${UserManager.userEvents.value?.user_last_name}",
        userEmail :String= "${UserManager.userEvents.value?.user_email}",
        userAvatar :String = "",
    ){
        // The result lands in updateProfileState, while startCollecting writes stateE.
        collectRepositoryState(updateProfileState,UpdateUserProfileCoroutine(this,userFirstName,userLastName,userEmail,userAvatar)::invoke)
    }

   fun startCollecting(){
        collectRepositoryState(stateE,SaveDataContinuation(this)::invoke)
    }

}
