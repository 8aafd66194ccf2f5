/*
 * Runs at process start: publishes this Application in AppHolder, then seeds UserManager's user
 * state flow with the user it loads.
 */
package com.evdedor.watertest;

import android.app.Application;

import com.evdedor.watertest.data.manager.UserManager;

import kotlinx.coroutines.flow.MutableStateFlow;

import util.AppHolder;

public final class App extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set before the user is loaded, so code reached from loadUser can already use AppHolder.
        AppHolder.app = this;
        MutableStateFlow stateFlow = UserManager.INSTANCE.getUserState();
        stateFlow.setValue(UserManager.INSTANCE.loadUser());
    }
}
