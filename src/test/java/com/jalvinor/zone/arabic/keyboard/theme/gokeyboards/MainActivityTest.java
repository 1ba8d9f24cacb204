/*
 * Robolectric tests of MainActivity: its start-up (action bar, one banner, SimpleIME started,
 * interstitial loaded), where each button leads, and how the enable and start buttons follow the
 * list of enabled input methods. The ad stubs fill at once, so an interstitial is loaded right
 * after setup and showing it closes it immediately. Each shadow getNext call takes the oldest
 * queued intent or service off its queue.
 */
package com.jalvinor.zone.arabic.keyboard.theme.gokeyboards;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Used to build the expected store links and an InputMethodInfo that matches SimpleIME.
     */
    static final String PACKAGE = "com.jalvinor.zone.arabic.keyboard.theme.gokeyboards";

    /**
     * Consumes the oldest started intent, so each call must follow exactly one click that starts
     * an activity.
     */
    static String next(MainActivity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startsWithBannerKeyboardAndInterstitial() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(a.getSupportActionBar());
        // The banner stub reports onAdLoaded inside loadAd, so the banner is already added when
        // setup returns.
        assertEquals(1, a.layoutAds.getChildCount());
        assertEquals(SimpleIME.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        assertTrue(a.mInterstitialAd.isLoaded());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        a.enable_btn.performClick();
        assertEquals(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
        // Still loaded, so opening the input settings does not use up the interstitial.
        assertTrue(a.mInterstitialAd.isLoaded());
        a.theme_btn.performClick();
        assertEquals(Themes_Keyboard.class.getName(), next(a));
        // An array lets the anonymous listener set a value a local variable could not.
        boolean[] shown = {false};
        a.mInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override public void onAdClosed() { shown[0] = true; }
        });
        a.settings_btn.performClick();
        assertEquals(Settings.class.getName(), next(a));
        // True only if the settings click showed the interstitial, which the stub closes at once.
        assertTrue(shown[0]);
    }

    @Test
    public void chooseRestartsKeyboard() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // Drains the service started during setup, so the check below sees the one started by the
        // click.
        shadowOf(a).getNextStartedService();
        a.start_btn.performClick();
        Application app = RuntimeEnvironment.getApplication();
        // Stopped services are recorded on the application's shadow, not the activity's.
        assertEquals(SimpleIME.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(SimpleIME.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void linksAndToast() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        a.share_btn.performClick();
        // The started intent wraps the ACTION_SEND intent in EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PACKAGE));
        a.more_btn.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", shadowOf(a).getNextStartedActivity().getDataString());
        a.rate_btn.performClick();
        assertEquals("market://details?id=" + PACKAGE, shadowOf(a).getNextStartedActivity().getDataString());
        a.remove_btn.performClick();
        assertEquals("To Be Added Very Soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanFollowsEnabledKeyboards() {
        Application app = RuntimeEnvironment.getApplication();
        InputMethodManager imm = (InputMethodManager) app.getSystemService(Application.INPUT_METHOD_SERVICE);
        // One of the two enabled input methods matches this package and SimpleIME's class name.
        shadowOf(imm).setEnabledInputMethodInfoList(Arrays.asList(
                new InputMethodInfo("other.keyboard", "other.keyboard.Ime", "Other", null),
                new InputMethodInfo(PACKAGE, PACKAGE + ".SimpleIME", "Arabic", null)));
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        // Already enabled, so enabling is offered no more and switching is.
        assertFalse(a.enable_btn.isEnabled());
        assertTrue(a.start_btn.isEnabled());

        shadowOf(imm).setEnabledInputMethodInfoList(Arrays.asList(
                new InputMethodInfo("other.keyboard", "other.keyboard.Ime", "Other", null)));
        // Pausing and resuming makes the activity scan again, so the buttons follow the list on
        // resume, not only on create.
        c.pause().resume();
        assertTrue(a.enable_btn.isEnabled());
        assertFalse(a.start_btn.isEnabled());
    }
}
