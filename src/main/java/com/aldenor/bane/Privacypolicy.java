/*
 * Shows the activity_privacypolicy layout inside a ThemeActivity once the superclass onCreate has
 * run.
 */
package com.aldenor.bane;

import android.os.Bundle;

import com.aldenor.bane.ThemeActivity.ThemeActivity;

public class Privacypolicy extends ThemeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacypolicy);

    }
}
