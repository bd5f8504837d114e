// Stand-in for the socdm ADG ads SDK (not served by the registry; ads are not rebuilt here): an empty
// view that never receives an ad; start() tells the listener that there is no connection to the ad
// server.
package com.socdm.d.adgeneration;

import android.content.Context;
import android.widget.FrameLayout;

public class ADG extends FrameLayout {
    public enum AdFrameSize {
        SP,
        RECT,
        LARGE
    }

    private String locationId;
    private AdFrameSize adFrameSize = AdFrameSize.SP;
    private ADGListener adListener;
    private boolean reloadWithVisibilityChanged = true;
    private boolean fillerRetry = true;

    public ADG(Context context) {
        super(context);
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public AdFrameSize getAdFrameSize() {
        return adFrameSize;
    }

    public void setAdFrameSize(AdFrameSize adFrameSize) {
        this.adFrameSize = adFrameSize;
    }

    public ADGListener getAdListener() {
        return adListener;
    }

    public void setAdListener(ADGListener adListener) {
        this.adListener = adListener;
    }

    public boolean isReloadWithVisibilityChanged() {
        return reloadWithVisibilityChanged;
    }

    public void setReloadWithVisibilityChanged(boolean reload) {
        this.reloadWithVisibilityChanged = reload;
    }

    public boolean isFillerRetry() {
        return fillerRetry;
    }

    public void setFillerRetry(boolean fillerRetry) {
        this.fillerRetry = fillerRetry;
    }

    public void start() {
        if (adListener != null) {
            adListener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.NEED_CONNECTION);
        }
    }

    public void stop() {
    }
}
