package com.evdedor.watertest.viewModel

import android.content.Context
import com.evdedor.watertest.base.IdleState
import com.evdedor.watertest.base.PagingViewModel
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.data.repository.ProfileRepository
import kotlinx.coroutines.flow.j
import kotlinx.coroutines.flow.o1_2
import kotlinx.coroutines.flow.v0_2

class UserProfileViewModel( context: Context) : PagingViewModel() {
    val userRepository= ProfileRepository(context = context)

    /**
     * Every state starts as IdleState. Only stateD and stateE are written in this class.
     */
    val stateA:o1_2 = j.b(IdleState)
    val stateAFlow = v0_2(stateA)

    val stateB:o1_2 = j.b(IdleState)
    val stateBFlow = v0_2(stateB)

    val stateC:o1_2 = j.b(IdleState)
    val stateCFlow = v0_2(stateC)

    val stateD:o1_2 = j.b(IdleState)
    val stateDFlow = v0_2(stateD)

    val stateE:o1_2 = j.b(IdleState)
    val stateEFlow = v0_2(stateE)

    val stateF:o1_2 = j.b(IdleState)
    val stateFFlow = v0_2(stateF)

    val stateG:o1_2 = j.b(IdleState)
    val stateGFlow = v0_2(stateG)


    /**
     * With no current user, each template turns null into the text "null", and that text is sent.
     * userAvatar defaults to empty.
     */
    fun updateUser(
        userFirstName :String="${UserManager.getUser()?.user_first_name}",
        userLastName :String="${UserManager.getUser()?.user_last_name}",
        userEmail :String= "${UserManager.getUser()?.user_email}",
        userAvatar :String = "",
    ){
        // The result lands in stateD, while startCollecting writes stateE.
        collectRepositoryState(stateD,UpdateUserProfileCoroutine(this,userFirstName,userLastName,userEmail,userAvatar,null))
    }

   fun startCollecting(){
        collectRepositoryState(stateE,SaveDataContinuation(this,null))
    }

}
