/*
 * Shows switches for key popup, sound and vibration, and loads a Facebook native banner into
 * adsLayout. onCreate reads each stored flag from YourPreference and sets its switch. Only after
 * that does it attach the listeners, which write every toggle back under the same key. Because of
 * this order, the initial setChecked calls cause no writes. onDestroy releases the banner.
 */
package com.jalvinor.zone.arabic.keyboard.theme.gokeyboards;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class Settings extends AppCompatActivity {

    Switch pop_key,sound_key,vibrate_key;
    /**
     * Singleton store; keys pop, sound and vib pair with get_pop/set_pop, get_sound/set_sound and
     * get_viberate/set_viberate.
     */
    YourPreference yourPreference;
    LinearLayout layoutAds;
    NativeBannerAd fbNativeBannerAd;

    public static final String TEST_MOBILE_TOKEN_J7 = "5F42EFD8F8988A92F16AEF9BF68E4AAA";
    public static final String TEST_MOBILE_TOKEN_S4 = "DA34F59DBD8EFC078F3FA2A6DFD041B2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Must be found before facebookBannerAd, whose onAdLoaded adds the banner here.
        layoutAds = findViewById(R.id.adsLayout);
        facebookBannerAd();



        pop_key = findViewById(R.id.pop_key);
        sound_key = findViewById(R.id.sound_key);
        vibrate_key = findViewById(R.id.vibrate_key);
        yourPreference = YourPreference.getInstance(this);

        // Makes the switch match the stored pop flag; the else-if reads the flag a second time to
        // pick the false branch.
        if(yourPreference.get_pop("pop")) {
            pop_key.setChecked(true);
        }else if(!yourPreference.get_pop("pop")) {
            pop_key.setChecked(false);
        }
        // Same pattern for the sound flag.
        if(yourPreference.get_sound("sound")) {
            sound_key.setChecked(true);
        }else if(!yourPreference.get_sound("sound")) {
            sound_key.setChecked(false);
        }
        // Same pattern for the vibrate flag, under the key vib.
        if(yourPreference.get_viberate("vib")) {
            vibrate_key.setChecked(true);
        }else if(!yourPreference.get_viberate("vib")) {
            vibrate_key.setChecked(false);
        }


        // Attached after the initial setChecked, so only user toggles reach it; each one stores
        // isChecked under pop.
        pop_key.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    yourPreference.set_pop("pop",true);
                }else {
                    yourPreference.set_pop("pop",false);
                }
            }
        });

        // Stores each sound toggle under sound, read back by get_sound on the next onCreate.
        sound_key.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    yourPreference.set_sound("sound",true);
                }else {
                    yourPreference.set_sound("sound",false);
                }
            }
        });

        // Stores each vibrate toggle under vib through set_viberate.
        vibrate_key.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    yourPreference.set_viberate("vib",true);
                }else {
                    yourPreference.set_viberate("vib",false);
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        // destroy frees the native banner's resources; it is skipped if the field was never
        // assigned.
        super.onDestroy();
        if (fbNativeBannerAd != null) {
            fbNativeBannerAd.destroy();
        }
    }

    ////---- Facebook NativeAd Native Banner View
    private void facebookBannerAd() {
        fbNativeBannerAd = new NativeBannerAd(this, "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        NativeAdListener nativeAdListener = new NativeAdListener() {


            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.d("NativeAds", "Native ad downloaded");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.d("NativeAds", "Native ad error: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d("NativeAds", "Native ad loaded");


                // Render Native Banner
                View adView = NativeBannerAdView.render(Settings.this, fbNativeBannerAd,
                        NativeBannerAdView.Type.HEIGHT_100);
                // Appends one view for each successful load; facebookBannerAd runs once per
                // onCreate.
                layoutAds.addView(adView);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("NativeAds", "Native ad clicked");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("NativeAds", "Native ad impression");
            }
        };

        // Request an ad
        fbNativeBannerAd.setAdListener(nativeAdListener);
        fbNativeBannerAd.loadAd();
    }
}
