/*
 * Drives SimpleIME by hand on a plain EditText: show repeats the calls Android makes, onKey is
 * then called with codes read from the keyboard layout, and the field text or vibrator state is
 * checked.
 */
package com.jalvinor.zone.arabic.keyboard.theme.gokeyboards;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.inputmethodservice.Keyboard;
import android.os.Vibrator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class SimpleIMETest {

    /**
     * JUnit makes a new instance for each test, so each one starts with an empty field.
     */
    EditText field = new EditText(RuntimeEnvironment.getApplication());

    // Binds the keyboard to the field and shows it, as Android does.
    static SimpleIME show(EditText field) {
        SimpleIME ime = Robolectric.setupService(SimpleIME.class);
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        // onCreateInputView must come first because onStartInputView sets up kv, and onKey needs
        // yourPreference from onStartInputView.
        ime.setInputView(ime.onCreateInputView());
        ime.onStartInputView(info, false);
        return ime;
    }

    static int code(SimpleIME ime, int key) {
        // Index follows the key order of the layout; codes[0] is the key's primary code.
        return ime.kv.getKeyboard().getKeys().get(key).codes[0];
    }

    @Test
    public void typesDeletesAndSpaces() {
        SimpleIME ime = show(field);
        ime.onKey(code(ime, 0), null);
        ime.onKey(code(ime, 1), null);
        ime.onKey(' ', null);
        ime.onKey(Keyboard.KEYCODE_DELETE, null);
        // Keys 0 and 1 commit ض and ص, the space is added, and the delete removes only that space.
        assertEquals("ضص", field.getText().toString());
    }

    @Test
    public void followsSettings() {
        Application app = RuntimeEnvironment.getApplication();
        Vibrator vibrator = (Vibrator) app.getSystemService(Application.VIBRATOR_SERVICE);
        // Stored before show because the popup setting is read when the view starts.
        YourPreference.getInstance(app).set_viberate("vib", true);
        YourPreference.getInstance(app).set_pop("pop", true);
        SimpleIME ime = show(field);
        assertTrue(ime.kv.isPreviewEnabled());
        ime.onKey(code(ime, 0), null);
        assertTrue(shadowOf(vibrator).isVibrating());

        // Clears the vibrating state so the check below sees only the second press.
        ShadowVibrator.reset();
        YourPreference.getInstance(app).set_viberate("vib", false);
        YourPreference.getInstance(app).set_pop("pop", false);
        // Showing again rereads the popup setting; vibration is read by onKey on each press
        // anyway.
        ime.onStartInputView(new EditorInfo(), false);
        assertFalse(ime.kv.isPreviewEnabled());
        ime.onKey(code(ime, 0), null);
        assertFalse(shadowOf(vibrator).isVibrating());
    }
}
