// Stand-in for play-services-ads (not served by the registry; ads are not rebuilt here).
package com.google.android.gms.ads.reward;

public interface RewardItem {
    String getType();

    int getAmount();
}
