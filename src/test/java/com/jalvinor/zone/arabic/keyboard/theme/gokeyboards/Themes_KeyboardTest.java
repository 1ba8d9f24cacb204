/*
 * Follows a theme choice end to end: a keyboard shown with nothing stored takes the theme 0
 * colour, the main screen's theme button opens Themes_Keyboard, its second button is clicked, and
 * a newly shown keyboard takes that theme's colour.
 */
package com.jalvinor.zone.arabic.keyboard.theme.gokeyboards;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Themes_KeyboardTest {

    @Test
    public void pickedThemeColoursTheKeyboard() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        SimpleIME ime = SimpleIMETest.show(new EditText(a));
        // With no stored theme, index 0 is used, which must be theme_dark.
        assertEquals(a.getColor(R.color.theme_dark), ((ColorDrawable) ime.kv.getBackground()).getColor());

        a.theme_btn.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Started with the very intent MainActivity sent.
        Themes_Keyboard t = Robolectric.buildActivity(Themes_Keyboard.class, intent).setup().get();
        // Child 1 is the second button and stores 1, so theme_blue must sit at index 1 of
        // theme_colors.
        t.themes.getChildAt(1).performClick();
        assertTrue(t.isFinishing());
        assertEquals(1, YourPreference.getInstance(a).get_theme("theme"));
        // A new keyboard is shown because the colour is applied only when the view starts.
        ime = SimpleIMETest.show(new EditText(a));
        assertEquals(a.getColor(R.color.theme_blue), ((ColorDrawable) ime.kv.getBackground()).getColor());
    }
}
