// Stand-in for the Facebook Audience Network ad SDK: fills every request at once with a blank ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    /**
     * Does nothing; the SDK fetches an ad and reports to its listener.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
