/*
 * Hosts a QuestionListFragment in its frame container, passing it the notes category and tab read
 * from the launching intent; the up button closes the screen.
 */
package com.aldenor.bane.bookPage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.aldenor.bane.R;
import com.aldenor.bane.ThemeActivity.ThemeActivity;
import com.aldenor.bane.navwithtabs.fragments.QuestionListFragment;

public class QuizActivity extends ThemeActivity {
    Intent intent;
    TextView title;
    View view;
    TextView time_text;
    ImageButton bt;
    FrameLayout layout;

    FragmentManager fm;
    FragmentTransaction ft;
    Bundle argument;
    QuestionListFragment fragment;
    int tab;
    /**
     * Static, so it is shared by all instances; onCreate overwrites it with notes_category, which
     * reads as 0 when the extra is missing.
     */
    static int Notes_CATEGORY = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizz);
        layout = findViewById(R.id.framecontainer);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        intent = getIntent();
        if(intent!=null) {
            Notes_CATEGORY = intent.getIntExtra("notes_category",0);
            tab = intent.getIntExtra("tab",0);
        }
    }

    @Override
    protected void onResume() {
        // A new fragment replaces the old one on every resume, so the list is rebuilt with the
        // current category and tab each time the screen comes back to the foreground.
        fragment = new QuestionListFragment();
        argument = new Bundle();
        argument.putInt("type",Notes_CATEGORY);
        argument.putInt("tab",tab);
        fragment.setArguments(argument);

        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();
        ft.replace(R.id.framecontainer,fragment);
        ft.commit();
        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Up closes this activity and returns true to mark the item handled.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }
}
