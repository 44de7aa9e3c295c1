package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads (not served here): the reward a rewarded ad grants. */
public interface RewardItem {
}
