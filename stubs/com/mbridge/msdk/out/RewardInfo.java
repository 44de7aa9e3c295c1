package com.mbridge.msdk.out;

/** Stand-in for the Mintegral SDK (not served here): the reward of a closed rewarded video. */
public class RewardInfo {

    private final String rewardAmount;

    public RewardInfo(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    @Override
    public String toString() {
        return "RewardInfo{rewardAmount=" + rewardAmount + "}";
    }
}
