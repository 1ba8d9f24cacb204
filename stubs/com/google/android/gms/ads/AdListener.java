// Stand-in for the Google Mobile Ads SDK: fills every request at once with a blank ad.
package com.google.android.gms.ads;

/**
 * Only onAdClosed here; the SDK's AdListener has more callbacks.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
