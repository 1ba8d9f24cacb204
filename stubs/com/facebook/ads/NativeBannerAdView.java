// Stand-in for the Facebook Audience Network ad SDK: fills every request at once with a blank ad.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    // A blank banner 100dp high showing the word "Ad".
    public static View render(Context context, NativeBannerAd ad, Type type) {
        // Ignores ad and type; the SDK builds the view from the loaded ad.
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setHeight((int) (100 * context.getResources().getDisplayMetrics().density));
        return view;
    }
}
