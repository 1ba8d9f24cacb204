// Stand-in for the Facebook Audience Network ad SDK: fills every request at once with a blank ad.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd implements Ad {
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Reports loaded at once; the SDK loads asynchronously, possibly failing.
        listener.onAdLoaded(this);
    }

    public void destroy() {
        listener = null;
    }
}
