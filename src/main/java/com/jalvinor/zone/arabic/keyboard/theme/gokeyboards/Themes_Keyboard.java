/*
 * Builds one button per entry of theme_names, coloured from the same index of theme_colors, so
 * both arrays must be in the same order and theme_colors at least as long. A click stores that
 * index, which SimpleIME reads the next time the keyboard is shown, and closes the screen.
 */
package com.jalvinor.zone.arabic.keyboard.theme.gokeyboards;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * This screen lists the keyboard themes, one button each in its colour. Picking one stores its
 * index through YourPreference under the key "theme" and closes the screen.
 */
public class Themes_Keyboard extends AppCompatActivity {

    LinearLayout themes;
    YourPreference yourPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes);

        themes = findViewById(R.id.themes);
        yourPreference = YourPreference.getInstance(this);

        String[] names = getResources().getStringArray(R.array.theme_names);
        TypedArray colors = getResources().obtainTypedArray(R.array.theme_colors);
        for (int i = 0; i < names.length; i++) {
            // A final copy lets each listener keep its own index, e.g. the second button stores 1.
            final int theme = i;
            Button button = new Button(this);
            button.setText(names[i]);
            button.setTextColor(0xFFFFFFFF);
            button.setBackgroundColor(colors.getColor(i, 0));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    yourPreference.set_theme("theme", theme);
                    finish();
                }
            });
            themes.addView(button);
        }
        // Recycled only after the loop because every button reads its colour from it.
        colors.recycle();
    }
}
