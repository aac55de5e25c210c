/*
 * Builds the home screen from a tab strip tied to a pager, plus an options menu that either starts
 * another activity or swaps a topic list fragment into containerView. The pager's pages come from
 * MyAdapter, fed the category numbers 1 to 4, and setupWithViewPager takes the tab titles from
 * that adapter. Topic lists go on the fragment back stack under the name "topics", so each one
 * stacks on the last and Back pops them one at a time.
 */
package com.aldenor.bane.HomePage;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.aldenor.bane.Privacypolicy;
import com.aldenor.bane.R;
import com.aldenor.bane.ScoreCard.ScoreCard;
import com.aldenor.bane.ScoreCard.TimeScore;
import com.aldenor.bane.Theme.FontSizeList;
import com.aldenor.bane.Theme.ThemeList;
import com.aldenor.bane.ThemeActivity.ThemeActivity;
import com.aldenor.bane.navwithtabs.MyAdapter;
import com.aldenor.bane.navwithtabs.fragments.QuizFragment;
import com.aldenor.bane.navwithtabs.fragments.ScienceQuestionList;
import com.aldenor.bane.navwithtabs.fragments.SportsQuestionList;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home screen: the subject tabs over a pager. Chapter lists are placed in containerView on top of
 * the tabs, so Back returns to them.
 */
public class Navigation_Activity extends ThemeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // 1 notes, 2 practice tests, 3 study with images, 4 quizzes; MyAdapter adds the bookmarks.
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager(), new ArrayList<>(Arrays.asList(1, 2, 3, 4))));
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Builds one tab per pager page and keeps tab and page selection in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_navigation, menu);
        // Returning true makes the menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The first five items open full activities; the three topic items stay in this activity
        // through showList; any other id goes to the superclass.
        switch (item.getItemId()) {
            case R.id.nav_theme:
                startActivity(new Intent(this, ThemeList.class));
                return true;
            case R.id.nav_font_size:
                startActivity(new Intent(this, FontSizeList.class));
                return true;
            case R.id.nav_score_card:
                startActivity(new Intent(this, ScoreCard.class));
                return true;
            case R.id.nav_time_score:
                startActivity(new Intent(this, TimeScore.class));
                return true;
            case R.id.nav_privacy:
                startActivity(new Intent(this, Privacypolicy.class));
                return true;
            case R.id.nav_science:
                return showList(new ScienceQuestionList());
            case R.id.nav_sports:
                return showList(new SportsQuestionList());
            case R.id.nav_reasoning:
                return showList(new QuizFragment());
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /** Shows a topic list over the tabs; Back returns to them. */
    private boolean showList(Fragment list) {
        // replace removes whatever fragment sits in containerView before adding the new one, and
        // addToBackStack lets Back undo that, restoring the earlier fragment or the empty
        // container. commit is asynchronous, so the list appears after this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.containerView, list).addToBackStack("topics").commit();
        // True tells the menu that the selection was handled.
        return true;
    }
}
