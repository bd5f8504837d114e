// Stand-in for the socdm ADG ads SDK (not served by the registry; ads are not rebuilt here).
package com.socdm.d.adgeneration;

public abstract class ADGListener {
    public abstract void onReceiveAd();

    public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
    }
}
