package com.example.angitha.mygame.application;

import android.util.Log;

import app.lib.play.common.tasks.TaskCompleteListener;
import app.lib.play.common.tasks.TaskResult;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * A {@link TaskCompleteListener callback} for a fetch.
 */
class FetchCallback implements TaskCompleteListener<Void> {

    final Application app;
    final FirebaseRemoteConfig config;

    /**
     * Holds the config instance it was created with, so completion acts on that same instance.
     */
    FetchCallback(Application app, FirebaseRemoteConfig config) {
        this.app = app;
        this.config = config;
    }

    @Override
    public void onComplete(TaskResult<Void> task) {
        // A failed fetch is neither logged nor retried here.
        if (task.isSuccessful()) {
            // activate fetched data
            Log.d(Application.getTag(), "remote config is fetched.");
            config.a();
        }
    }
}
