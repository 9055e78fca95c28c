// Stand-in for Firebase Remote Config: there is no remote server here, so a fetch completes at once
// with nothing new, and the defaults are what is active after activateFetched().
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setDefaults(Map<String, Object> values) {
        defaults.putAll(values);
    }

    /**
     * Fetches the remote values; with no server it succeeds at once and brings nothing new.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(null);
    }

    /**
     * Activates what was fetched: with nothing fetched, the defaults.
     */
    public void activateFetched() {
        // Returns nothing here, whereas the library's activateFetched returns whether fetched
        // values were activated.
        active.clear();
        active.putAll(defaults);
    }
}
