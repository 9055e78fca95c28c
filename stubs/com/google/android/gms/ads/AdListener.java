// Stand-in for the ad service's AdListener: the interstitial's callbacks.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
