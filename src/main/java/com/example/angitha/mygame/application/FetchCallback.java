/*
 * Listens for a Remote Config fetch to finish and, only when the task succeeded, logs and
 * activates the fetched values; a failed fetch changes nothing.
 */
package com.example.angitha.mygame.application;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * A {@link OnCompleteListener callback} for a fetch.
 */
class FetchCallback implements OnCompleteListener<Void> {

    final Application app;
    final FirebaseRemoteConfig config;

    FetchCallback(Application app, FirebaseRemoteConfig config) {
        this.app = app;
        this.config = config;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            // activate fetched data
            Log.d(Application.getTag(), "remote config is fetched.");
            // Fetched values stay inactive until this call, so reads from the config see them only
            // afterwards.
            config.activateFetched();
        }
    }
}
