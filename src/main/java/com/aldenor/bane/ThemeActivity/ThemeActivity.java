/*
 * Picks each screen's theme from stored preferences before subclasses inflate their layouts.
 * onCreate reads the saved style id and font size from SharedPrefferences. On first run, when the
 * stored style is 0, it writes AppTheme with colorPrimary as the default and calls no setTheme.
 * With a style but no font size it applies the style as is. With a font size of 16 to 26 in steps
 * of 2, setThemewithFontSize maps each of the five base styles to its font-size variant.
 * Subclasses must call super.onCreate before setContentView for this to take effect.
 */
package com.aldenor.bane.ThemeActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.aldenor.bane.R;
import com.aldenor.bane.SharedPrefferences;

public class ThemeActivity extends AppCompatActivity {
    /**
     * Created in onCreate from the application context, so it is null until onCreate has run.
     */
    SharedPrefferences prefferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        prefferences = new SharedPrefferences(getApplicationContext());
        Log.d("style", String.valueOf(prefferences.getStyle()));
        // A style of 0 means no saved choice: the default is written but not applied, so this
        // first launch keeps the theme the manifest gives the activity, and the next launch takes
        // the else branch.
        if (prefferences.getStyle() == 0) {
            prefferences.saveTheme(R.style.AppTheme, getResources().getColor(R.color.colorPrimary));
        } else {
            // A font size of 0 means none was chosen, so the saved style id is applied directly.
            if (prefferences.getFontSize() == 0) {
                setTheme(prefferences.getStyle());
            } else {
                // Only 16, 18, 20, 22, 24 and 26 reach setThemewithFontSize; any other nonzero
                // size, say 17, matches no case, so no setTheme runs and the manifest theme stays
                // even though a style is saved.
                switch (prefferences.getFontSize()) {
                    case 16:
                        setThemewithFontSize(prefferences.getFontSize(), prefferences.getStyle());
                        break;
                    case 18:
                        setThemewithFontSize(prefferences.getFontSize(), prefferences.getStyle());
                        break;
                    case 20:
                        setThemewithFontSize(prefferences.getFontSize(), prefferences.getStyle());
                        break;
                    case 22:
                        setThemewithFontSize(prefferences.getFontSize(), prefferences.getStyle());
                        break;
                    case 24:
                        setThemewithFontSize(prefferences.getFontSize(), prefferences.getStyle());
                        break;
                    case 26:
                        setThemewithFontSize(prefferences.getFontSize(), prefferences.getStyle());
                        break;
                }
            }
        }
    }

    /**
     * Two-level lookup: the outer switch picks the base style, the inner one picks its variant for
     * the size, so AppTheme2 with 22 gives AppTheme2Font22. A style outside the five base styles,
     * or a size outside the six cases, matches nothing and leaves the theme unchanged. The case
     * labels need R.style fields to be constants, which holds for an application module's
     * generated R but not for a library module's.
     */
    private void setThemewithFontSize(int size, int themestyle) {
        switch (themestyle) {
            case R.style.AppTheme:
                switch (size) {
                    case 16:
                        setTheme(R.style.AppThemeFont16);
                        break;
                    case 18:
                        setTheme(R.style.AppThemeFont18);
                        break;
                    case 20:
                        setTheme(R.style.AppThemeFont20);
                        break;
                    case 22:
                        setTheme(R.style.AppThemeFont22);
                        break;
                    case 24:
                        setTheme(R.style.AppThemeFont24);
                        break;
                    case 26:
                        setTheme(R.style.AppThemeFont26);
                        break;
                }
                break;
            case R.style.AppTheme1:
                switch (size) {
                    case 16:
                        setTheme(R.style.AppTheme1Font16);
                        break;
                    case 18:
                        setTheme(R.style.AppTheme1Font18);
                        break;
                    case 20:
                        setTheme(R.style.AppTheme1Font20);
                        break;
                    case 22:
                        setTheme(R.style.AppTheme1Font22);
                        break;
                    case 24:
                        setTheme(R.style.AppTheme1Font24);
                        break;
                    case 26:
                        setTheme(R.style.AppTheme1Font26);
                        break;
                }
                break;
            case R.style.AppTheme2:
                switch (size) {
                    case 16:
                        setTheme(R.style.AppTheme2Font16);
                        break;
                    case 18:
                        setTheme(R.style.AppTheme2Font18);
                        break;
                    case 20:
                        setTheme(R.style.AppTheme2Font20);
                        break;
                    case 22:
                        setTheme(R.style.AppTheme2Font22);
                        break;
                    case 24:
                        setTheme(R.style.AppTheme2Font24);
                        break;
                    case 26:
                        setTheme(R.style.AppTheme2Font26);
                        break;
                }
                break;
            case R.style.AppTheme3:
                switch (size) {
                    case 16:
                        setTheme(R.style.AppTheme3Font16);
                        break;
                    case 18:
                        setTheme(R.style.AppTheme3Font18);
                        break;
                    case 20:
                        setTheme(R.style.AppTheme3Font20);
                        break;
                    case 22:
                        setTheme(R.style.AppTheme3Font22);
                        break;
                    case 24:
                        setTheme(R.style.AppTheme3Font24);
                        break;
                    case 26:
                        setTheme(R.style.AppTheme3Font26);
                        break;
                }
                break;
            case R.style.AppTheme4:
                switch (size) {
                    case 16:
                        setTheme(R.style.AppTheme4Font16);
                        break;
                    case 18:
                        setTheme(R.style.AppTheme4Font18);
                        break;
                    case 20:
                        setTheme(R.style.AppTheme4Font20);
                        break;
                    case 22:
                        setTheme(R.style.AppTheme4Font22);
                        break;
                    case 24:
                        setTheme(R.style.AppTheme4Font24);
                        break;
                    case 26:
                        setTheme(R.style.AppTheme4Font26);
                        break;
                }
                break;
        }
    }
}
