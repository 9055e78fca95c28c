// Stand-in for the ad service's MobileAds entry point.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }

    /**
     * A rewarded video ad for the given context.
     */
    public static RewardedVideoAd a(Context context) {
        return new RewardedVideoAd();
    }
}
