// Stand-in for the Google Mobile Ads SDK: fills every request at once with a blank ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Loaded at once, without the SDK's asynchronous fetch or onAdLoaded callback.
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    // The blank ad is closed as soon as it is shown.
    public void show() {
        loaded = false;
        adListener.onAdClosed();
    }
}
