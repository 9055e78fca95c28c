// Stand-in for the ad service's InterstitialAd: an ad loads as soon as it is asked for, and showing
// it closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = adUnitId != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Shows the loaded ad, which is closed at once.
     */
    public void show() {
        if (!loaded) {
            return;
        }
        // Closes at once; the library calls onAdClosed only when the user closes the full-screen
        // ad.
        loaded = false;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
