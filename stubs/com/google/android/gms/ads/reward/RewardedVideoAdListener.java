// Stand-in for the ad service's RewardedVideoAdListener; N() is the ad's close.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void G();

    void N();

    void O();

    void R();

    void i();

    void j();

    void onRewarded(RewardItem rewardItem);

    void onRewardedVideoAdFailedToLoad(int errorCode);
}
