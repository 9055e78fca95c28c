// Stand-in for the ad service's RewardItem: the reward a watched video grants.
package com.google.android.gms.ads.reward;

/**
 * Has no type or amount here.
 */
public class RewardItem {
}
