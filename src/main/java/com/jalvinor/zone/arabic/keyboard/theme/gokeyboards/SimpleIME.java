/*
 * Input method service: onCreateInputView inflates the KeyboardView with the Arabic layout and
 * makes this service its key listener. onStartInputView runs each time the keyboard appears and
 * applies the popup and colour settings. onKey turns each press into a commit, a delete or an
 * Enter sent through the current InputConnection. yourPreference is set only in onStartInputView,
 * so onKey relies on the view having been started first.
 */
package com.jalvinor.zone.arabic.keyboard.theme.gokeyboards;

import android.content.res.TypedArray;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * The app's Arabic keyboard. The key popup, sound, vibration and theme set on the Settings and
 * themes screens are read each time the keyboard is shown.
 */
public class SimpleIME extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    KeyboardView kv;
    YourPreference yourPreference;

    @Override
    public View onCreateInputView() {
        // Inflated with no parent because the service attaches the returned view itself.
        kv = (KeyboardView) getLayoutInflater().inflate(R.layout.keyboard, null);
        kv.setKeyboard(new Keyboard(this, R.xml.arabic));
        kv.setOnKeyboardActionListener(this);
        return kv;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        yourPreference = YourPreference.getInstance(this);
        kv.setPreviewEnabled(yourPreference.get_pop("pop"));
        // The theme index stored by Themes_Keyboard selects an entry of theme_colors; with nothing
        // stored it is 0, the first colour.
        TypedArray colors = getResources().obtainTypedArray(R.array.theme_colors);
        kv.setBackgroundColor(colors.getColor(yourPreference.get_theme("theme"), 0));
        // TypedArray is a pooled resource, so it is handed back once the colour has been read.
        colors.recycle();
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        // Sound and vibration are read on every key press, so a change in Settings takes effect at
        // the next key.
        if (yourPreference.get_sound("sound")) {
            ((AudioManager) getSystemService(AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
        if (yourPreference.get_viberate("vib")) {
            ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(20);
        }
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                // Removes one character before the cursor; at the start of the field nothing is
                // removed.
                ic.deleteSurroundingText(1, 0);
                break;
            case Keyboard.KEYCODE_DONE:
                // Sent as an Enter key down and up so the target app decides between a newline and
                // its action.
                sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
                break;
            default:
                // Any other code is taken as one UTF-16 char, e.g. 32 commits a space; cursor
                // position 1 places the cursor after it.
                ic.commitText(String.valueOf((char) primaryCode), 1);
        }
    }

    /**
     * The listener interface requires these callbacks; they do nothing here.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
