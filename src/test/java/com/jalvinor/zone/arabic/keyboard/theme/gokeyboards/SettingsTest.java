/*
 * Checks that the Settings switches start from the stored values and write each change straight to
 * YourPreference under "pop", "sound" and "vib", and that a freshly created Settings screen shows
 * them. Robolectric gives each test fresh preferences, so only the sound value set here is stored
 * at the start.
 */
package com.jalvinor.zone.arabic.keyboard.theme.gokeyboards;

import static org.junit.Assert.*;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void switchesShowAndStoreTheirKeys() {
        Application app = RuntimeEnvironment.getApplication();
        // Stored before the screen exists, so the checked sound switch proves the value is read at
        // creation.
        YourPreference.getInstance(app).set_sound("sound", true);
        Settings s = Robolectric.setupActivity(Settings.class);
        assertEquals(1, s.layoutAds.getChildCount());
        assertFalse(s.pop_key.isChecked());
        assertTrue(s.sound_key.isChecked());
        assertFalse(s.vibrate_key.isChecked());

        // setChecked fires the change listener, so no click is needed for the value to be stored.
        s.pop_key.setChecked(true);
        s.sound_key.setChecked(false);
        s.vibrate_key.setChecked(true);
        YourPreference p = YourPreference.getInstance(app);
        assertTrue(p.get_pop("pop"));
        assertFalse(p.get_sound("sound"));
        assertTrue(p.get_viberate("vib"));
        Settings later = Robolectric.setupActivity(Settings.class);
        assertTrue(later.pop_key.isChecked());
        assertFalse(later.sound_key.isChecked());
        assertTrue(later.vibrate_key.isChecked());

        // Turning the switches off is stored as well, covering both directions.
        later.pop_key.setChecked(false);
        later.vibrate_key.setChecked(false);
        assertFalse(p.get_pop("pop"));
        assertFalse(p.get_viberate("vib"));
    }
}
