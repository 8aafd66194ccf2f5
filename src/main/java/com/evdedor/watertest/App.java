package com.evdedor.watertest;

import android.app.Application;

import com.evdedor.watertest.data.manager.UserManager;

import kotlinx.coroutines.flow.o1_2;

import core.AppHolder;

public final class App extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        // Assigned before the user load below, so that load runs with it already set.
        AppHolder.app = this;
        o1_2 stateFlow = UserManager.userState;
        stateFlow.m(null, UserManager.loadUser());
    }
}
