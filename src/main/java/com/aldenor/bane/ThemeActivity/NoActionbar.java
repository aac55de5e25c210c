/*
 * Activity base that applies the saved theme through ThemeActivity.onCreate, then sets
 * AppTheme_NoActionBar over it.
 */
package com.aldenor.bane.ThemeActivity;

import android.os.Bundle;

import com.aldenor.bane.R;
import com.aldenor.bane.SharedPrefferences;

public class NoActionbar extends ThemeActivity {
    SharedPrefferences prefferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_NoActionBar);
    }
}
