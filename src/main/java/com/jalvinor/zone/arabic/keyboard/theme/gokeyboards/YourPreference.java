/*
 * Keeps one private SharedPreferences file behind a cached instance. The setter and getter pairs
 * differ only in the type stored, and the key strings the callers pass ("pop", "sound", "vib",
 * "theme") are what link each writer to its reader.
 */
package com.jalvinor.zone.arabic.keyboard.theme.gokeyboards;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one store of settings, shared by Settings, Themes_Keyboard and SimpleIME. A key never
 * stored reads false, or theme 0.
 */
public class YourPreference {

    private static YourPreference yourPreference;
    private final Context context;
    private final SharedPreferences sharedPreferences;

    // One instance for the running application.
    public static YourPreference getInstance(Context context) {
        // The application context is kept, so the instance holds no activity.
        Context app = context.getApplicationContext();
        // A different application context, as a fresh test environment gives, replaces the cached
        // instance.
        if (yourPreference == null || yourPreference.context != app) {
            yourPreference = new YourPreference(app);
        }
        return yourPreference;
    }

    private YourPreference(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("YourCustomNamedPreference", Context.MODE_PRIVATE);
    }

    public void set_pop(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // sees the new value.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean get_pop(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void set_sound(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean get_sound(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void set_viberate(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean get_viberate(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public void set_theme(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public int get_theme(String key) {
        // 0 selects the first theme colour when none has been picked.
        return sharedPreferences.getInt(key, 0);
    }
}
