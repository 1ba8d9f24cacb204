/*
 * Runs the keyboard's launcher screen. It starts the SimpleIME service and wires buttons to the
 * system input-method settings, the keyboard picker, the theme and settings screens, and share,
 * rate and more-apps links. It also loads a Google interstitial and Facebook ads. onCreate and
 * onResume both scan the enabled input methods for this app's SimpleIME id, set check_active, and
 * call check_btns so that exactly one of the enable and start buttons is usable. The interstitial
 * is reloaded after every close and is shown, when ready, after the enable, theme or settings
 * button opens its screen.
 */
package com.jalvinor.zone.arabic.keyboard.theme.gokeyboards;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Receives the rendered native banner in onAdLoaded; it is looked up in onCreate before
     * facebookBannerAd starts the request.
     */
    LinearLayout layoutAds;

    Button enable_btn, start_btn, theme_btn, settings_btn;
    TextView txt;
    ImageView share_btn, remove_btn, more_btn, rate_btn;
    /**
     * Intent for SimpleIME; start_btn stops the service through it, then replaces it with a new
     * intent.
     */
    Intent service;
    /**
     * True once SimpleIME is found among the enabled input methods; onResume resets it before each
     * scan so a keyboard later disabled in system settings turns enable_btn back on.
     */
    boolean check_active = false;
    /**
     * Incremented once per input method examined and never reset, so it accumulates across
     * onCreate and every onResume scan.
     */
    int counter = 0;
    Context ctx;

    /**
     * Google interstitial shared by the enable, theme and settings listeners; each listener shows
     * it only if isLoaded is true.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;

    /**
     * Device ids passed to addTestDevice in requestNewInterstitial, so those devices get test ads.
     */
    public static final String TEST_MOBILE_TOKEN_J7 = "5F42EFD8F8988A92F16AEF9BF68E4AAA";
    public static final String TEST_MOBILE_TOKEN_S4 = "DA34F59DBD8EFC078F3FA2A6DFD041B2";

    /**
     * Both Facebook ad objects are kept as fields so onDestroy can call destroy on them.
     */
    InterstitialAd fbInterstitialAd;
    NativeBannerAd fbNativeBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The ad unit id has to be set before requestNewInterstitial calls loadAd below.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intertitialads));


        layoutAds = findViewById(R.id.adsLayout);


        // Reloading on close keeps an ad ready; without it, the first interstitial would be the
        // only one.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // load interstitial ad
                requestNewInterstitial();

            }
        });
        requestNewInterstitial();
        facebookInterstitialAd();
        facebookBannerAd();
        // Starts the input method service as soon as the launcher opens, before the user enables
        // it.
        service = new Intent(MainActivity.this,  SimpleIME.class);
        startService(service);


        ctx = this;
        yourPreference = YourPreference.getInstance(this);

        enable_btn = findViewById(R.id.enable_btn);
        start_btn = findViewById(R.id.start_btn);
        theme_btn = findViewById(R.id.theme_btn);
        share_btn = findViewById(R.id.share_btn);
        remove_btn = findViewById(R.id.remove_btn);
        more_btn = findViewById(R.id.more_btn);
        rate_btn = findViewById(R.id.rate_btn);
        settings_btn = findViewById(R.id.settings_btn);


        share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Please install and share :https://play.google.com/store/apps/details?id=com.jalvinor.zone.arabic.keyboard.theme.gokeyboards");
                sendIntent.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent, "Select"));
            }
        });


        remove_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(MainActivity.this, "To Be Added Very Soon",
                        Toast.LENGTH_SHORT).show();

            }
        });

        more_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                startActivity(intent);

            }
        });

        // Builds a market: URI from getPackageName, so the store opens this app's own listing.
        rate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(i);

            }
        });

        // Sends the user to the system list where the keyboard is switched on; the ad is shown
        // only if already loaded, and no load is started here.
        enable_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ctx.startActivity(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS));

                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();

                }

            }
        });

        // Restarts SimpleIME with a fresh intent, then opens the system keyboard picker;
        // getSystemService can return null, hence the check.
        start_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopService(service);
                service = new Intent(MainActivity.this, SimpleIME.class);
                startService(service);

                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showInputMethodPicker();
                }

            }
        });

        theme_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, Themes_Keyboard.class);
                startActivity(i);
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();

                }


            }
        });

        settings_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, Settings.class);
                startActivity(i);
                if (mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }

            }
        });

        // Initial scan. For example, with three enabled methods and SimpleIME second, the loop
        // runs twice, counter rises by 2, check_active becomes true and check_btns enables
        // start_btn and disables enable_btn.
        InputMethodManager imeManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        // get Enable IME List
        List<InputMethodInfo> inputMethList = imeManager.getEnabledInputMethodList();

        int num = inputMethList.size();

        int i = 0;
        while(i<num)
        {
            counter++;
            InputMethodInfo inputMethodInfo = inputMethList.get(i);
            // Runs on each non-matching entry with check_active still false; with an empty list it
            // is never called, so the buttons keep their layout state.
            check_btns();


            // Input method ids take the form package/.ClassName, so this matches only this app's
            // SimpleIME component.
            if(inputMethodInfo.getId().equals("com.jalvinor.zone.arabic.keyboard.theme.gokeyboards/.SimpleIME")) {
                check_active = true;
                check_btns();
                break;
            }

            i++;
        }



    }
    /**
     * Builds a request with the listed test devices and loads it asynchronously; isLoaded stays
     * false until it completes.
     */
    private void requestNewInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(TEST_MOBILE_TOKEN_J7)
                .addTestDevice(TEST_MOBILE_TOKEN_S4)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Enables exactly one button: enable_btn while the keyboard is not enabled, start_btn once it
     * is.
     */
    public void check_btns(){
        enable_btn.setEnabled(!check_active);
        start_btn.setEnabled(check_active);
    }



    /**
     * Repeats the scan when the user returns, for example from input method settings. It also
     * follows onCreate on first launch, so the scan runs twice then.
     */
    @Override
    protected void onResume() {
        super.onResume();
        InputMethodManager imeManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        // get Enable IME List
        List<InputMethodInfo> inputMethList = imeManager.getEnabledInputMethodList();

        int num = inputMethList.size();
        check_active = false;

        int i = 0;
        while(i<num)
        {
            counter++;
            InputMethodInfo inputMethodInfo = inputMethList.get(i);
            check_btns();
                // A match ends the scan; if none matches, the last check_btns call leaves
                // enable_btn on and start_btn off.
                if(inputMethodInfo.getId().equals("com.jalvinor.zone.arabic.keyboard.theme.gokeyboards/.SimpleIME")) {
                check_active = true;
                check_btns();
                break;
            }

            i++;
        }

    }
    @Override
    protected void onDestroy() {
        // destroy frees the resources each Facebook ad holds; the null checks skip objects that
        // were never created or were cleared.
        super.onDestroy();

        if(fbInterstitialAd!=null)
        {
            fbInterstitialAd.destroy();
        }
            if (fbNativeBannerAd != null) {
                fbNativeBannerAd.destroy();
            }

    }

    YourPreference yourPreference;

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
                View adView = NativeBannerAdView.render(MainActivity.this, fbNativeBannerAd,
                        NativeBannerAdView.Type.HEIGHT_100);
                // Appends one view for each successful load; this method is called once per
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
    ////---- Facebook InterstitialAd
    private void facebookInterstitialAd() {
        // Starts loading the interstitial; the reference is kept so onDestroy can release it.
        fbInterstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        fbInterstitialAd.loadAd();
    }

    ///// Destroy FB Ad Objects ////
    private void destroyFbInterstitialAd(){
        // Clears the reference without calling destroy, so onDestroy's null check then skips the
        // interstitial.
        fbInterstitialAd=null;
    }
}
