/*
 * Turns a Me tab click into its effect: a screen opened, data requested, the session ended, a text
 * or a call. Each call casts d and c again, so a wrong type throws ClassCastException at the first
 * use. Only a CommonClick is acted on, and only its action decides what happens; the handler keeps
 * no state between calls.
 */
package com.evdedor.watertest.ui.main

import android.content.Intent
import android.net.Uri
import com.evdedor.watertest.App
import com.evdedor.watertest.base.AboutClick
import com.evdedor.watertest.base.AppNavigator
import com.evdedor.watertest.base.CallClick
import com.evdedor.watertest.base.CommonClick
import com.evdedor.watertest.base.EditUserClick
import com.evdedor.watertest.base.LogoutClick
import com.evdedor.watertest.base.MsgClick
import com.evdedor.watertest.base.MyPoolsClick
import com.evdedor.watertest.base.MyReportsClick
import com.evdedor.watertest.base.SheetState
import com.evdedor.watertest.base.SmsClick
import com.evdedor.watertest.base.TermsClick
import com.evdedor.watertest.base.UpdateDataClick
import com.evdedor.watertest.base.startActivityOnce
import com.evdedor.watertest.data.manager.UserManager
import com.evdedor.watertest.ui.edituser.EditUserInfoActivity
import com.evdedor.watertest.ui.msg.MsgActivity
import com.evdedor.watertest.ui.other.AboutActivity
import com.evdedor.watertest.ui.other.TermsOfUseActivity
import com.evdedor.watertest.ui.pool.MyPoolsActivity
import com.evdedor.watertest.ui.pool.MyWaterTestReportsActivity
import com.evdedor.watertest.viewModel.UpdateDataContinuation
import com.evdedor.watertest.viewModel.UserProfileViewModel
import util.AppHolder
import util.AppUtils

/**
 * The Me tab's clicks (moved from the R8-merged lambda class b0/r0_2.kt, case 4): d is the
 * MainActivity, c the UserProfileViewModel. Each menu row opens its screen; log out ends the
 * session and starts the app over; the account's deletion asks accountDestroy (its answer in
 * stateG); CALL dials and SMS writes to the service number.
 */
class ProfileActionHandler(
    @JvmField val d: Any?,
    @JvmField val c: Any?
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val activity = d as MainActivity
        val viewModel = c as UserProfileViewModel
        // Any argument that is not a SheetState throws ClassCastException here, before any action
        // runs.
        val state = p1 as SheetState

        // A SheetState other than CommonClick matches no branch and does nothing.
        when (state) {
            is CommonClick -> {
                // The when has no else branch, so an action that is not listed below is ignored.
                when (state.action) {
                    is MsgClick -> {
                        startActivityOnce(activity, MsgActivity::class.java)
                    }

                    is AboutClick -> {
                        startActivityOnce(activity, AboutActivity::class.java)
                    }

                    is UpdateDataClick -> {
                        // The request goes through collectRepositoryState with stateG and the
                        // continuation's invoke, so its outcome is written to stateG and is not
                        // returned here.
                        viewModel.collectRepositoryState(viewModel.stateG, UpdateDataContinuation(viewModel)::invoke)
                    }

                    is LogoutClick -> {
                        // The user is cleared before the restart, so the restarted app does not
                        // start with the old session still set.
                        UserManager.clearUser()
                        AppNavigator.restart()
                    }

                    is MyPoolsClick -> {
                        startActivityOnce(activity, MyPoolsActivity::class.java, "KEY1" to "KEY1")
                    }

                    is MyReportsClick -> {
                        startActivityOnce(activity, MyWaterTestReportsActivity::class.java)
                    }

                    is TermsClick -> {
                        startActivityOnce(activity, TermsOfUseActivity::class.java)
                    }

                    is SmsClick -> {
                        val app: App = AppHolder.app as App
                        // SENDTO with an smsto: URI asks a messaging app for a new message to that
                        // number. startActivity throws ActivityNotFoundException when no installed
                        // app handles it.
                        val intent = Intent("android.intent.action.SENDTO")
                        intent.data = Uri.parse("smsto:" + "0491570156")
                        intent.putExtra("sms_body", "")
                        activity.startActivity(intent)
                    }
                    is CallClick ->{
                        AppUtils.tel(activity)
                    }
                    is EditUserClick->{
                        // Each row's screen is opened through startActivityOnce with the activity
                        // as its context; only the pools row adds an extra pair.
                        startActivityOnce(activity, EditUserInfoActivity::class.java)
                    }
                }
            }
        }
        Unit
    }
}
