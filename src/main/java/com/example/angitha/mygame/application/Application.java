package com.example.angitha.mygame.application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link Application} extends {@link android.app.Application}.
 *
 * <ol>
 *     <li>set up {@link FirebaseRemoteConfig}</li>
 * </ol>
 */
public class Application extends android.app.Application {

    /**
     * An instance of self.
     */
    private static Application instance;

    private static final String tag = Application.class.getSimpleName();

    static String getTag() {
        return tag;
    }

    /**
     * set up {@link FirebaseRemoteConfig}
     */
    public void setupRemoteConfig() {
        final FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();

        // set default values
        final Map<String, Object> defaults = new HashMap<>();
        defaults.put("force_update_required", false);
        defaults.put("force_update_current_version", "1.0.0");
        // The store link is built from the package name, so it always points at this application's
        // own listing.
        defaults.put("force_update_store_url", "https://play.google.com/store/apps/details?id=" + getPackageName());

        // Defaults are set before the fetch, so the keys have values before any fetch completes.
        config.setDefaults(defaults);

        // fetch the remote values, cached for the given expiration
        final long cacheExpiration = 60; // 60 seconds
        // Fetched values are cached for 60 seconds, and the callback acts only on a successful
        // fetch.
        config.fetch(cacheExpiration).addOnCompleteListener(new FetchCallback(this, config));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
        // Init with loading the configurations via firebase
        setupRemoteConfig();
    }

    @Override
    public void onTerminate() {
        instance = null;
        super.onTerminate();
    }

}
