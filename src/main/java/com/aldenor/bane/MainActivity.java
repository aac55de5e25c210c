/*
 * Chooses one of five welcome layouts from the saved style, binds it through data binding, and
 * finds the name field and both buttons by id, so every variant must contain those ids. Both
 * buttons share onClick: Get Started first writes the typed name to the "Content_main"
 * preferences, then both open Navigation_Activity.
 */
package com.aldenor.bane;

import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.aldenor.bane.HomePage.Navigation_Activity;
import com.aldenor.bane.ThemeActivity.ThemeActivity;

/**
 * Welcome screen, the launcher. Get Started keeps the typed name for the score card and opens the
 * home screen; Skip opens it without a name.
 */
public class MainActivity extends ThemeActivity implements View.OnClickListener {
    EditText name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = new SharedPrefferences(getApplicationContext()).getStyle();
        int layout;
        if (style == R.style.AppTheme1) {
            layout = R.layout.layout_activity_main_style1;
        } else if (style == R.style.AppTheme2) {
            layout = R.layout.activity_main_style_2;
        } else if (style == R.style.AppTheme3) {
            layout = R.layout.activity_main_style_3;
        } else if (style == R.style.AppTheme4) {
            layout = R.layout.activity_main_style_4;
        } else {
            layout = R.layout.activity_main;
        }
        ViewDataBinding binding = DataBindingUtil.setContentView(this, layout);
        // Lookups go through the root because the binding is held as the generic type. A variant
        // missing R.id.getStarted or R.id.btn_skip would throw at its setOnClickListener call.
        name = binding.getRoot().findViewById(R.id.name);
        binding.getRoot().findViewById(R.id.getStarted).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.btn_skip).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.getStarted) {
            // ScoreCard greets the user with this name.
            SharedPreferences.Editor editor = getSharedPreferences("Content_main", MODE_PRIVATE).edit();
            editor.putString("name", name.getText().toString());
            // commit writes synchronously, so the name is stored before the next screen can read
            // it. An empty field stores an empty string, which overwrites any earlier name.
            editor.commit();
        }
        startActivity(new Intent(this, Navigation_Activity.class));
    }
}
