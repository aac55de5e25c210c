/*
 * Shows a QuestionListFragment for a notes category and tab under a custom action bar holding a
 * title, a timer icon and a time label. While the activity exists it listens for local book_read
 * broadcasts: two special ids show or hide the timer, and any other id opens TabbedActivity for
 * that chapter. Countdown helpers write the remaining time into a countdown text view.
 */
package com.aldenor.bane.bookPage;

import android.arch.persistence.room.RoomDatabase;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.aldenor.bane.R;
import com.aldenor.bane.RoomDb.DbConnect;
import com.aldenor.bane.ThemeActivity.ThemeActivity;
import com.aldenor.bane.navwithtabs.TabbedActivity;
import com.aldenor.bane.navwithtabs.fragments.QuestionListFragment;

import java.util.Locale;

public class ReadBookActivity extends ThemeActivity {



    FragmentManager fm;
    FragmentTransaction ft;
    Bundle argument;

    FrameLayout frameLayout;
    // page

    private PaginationController mController;



    private Button next;

    private Button prev;
    Fragment fragment;
    private Button quiz;

    private TextView ReadText;

    private long timeLeftInMillis;
    private FloatingActionButton floatingActionButton;

    private static final long COUNTDOWN_IN_MILLIS =10000;


    Intent intent;
    /**
     * Length of the reverseTimer countdown, in seconds.
     */
    int Seconds = 20;
    String category_name;
    TextView time_text;
    ImageButton bt;
    CountDownTimer timer;
    View view;
    TextView title;
    int tab = 1;
    private CountDownTimer countDownTimer;

    private TextView textViewCountDown;

    /**
     * Static, so it is shared by all instances and kept between launches.
     */
    static int Notes_CATEGORY = 1;

    RoomDatabase db;
    DbConnect connect;
    AlertDialog.Builder builder;

    /**
     * Registered for the book_read action in onCreate and removed in onDestroy, so it runs only
     * while this activity exists.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Get extra data included in the Intent
            String message = intent.getStringExtra("message");
             int data = intent.getIntExtra("id",0);
            // id -1 shows the timer icon and the time extra as text; -2 hides both; any other
            // value, including 0 when id is missing, is taken as a chapter id.
            if (data == -1) {
                String time = intent.getStringExtra("time");
                bt.setVisibility(View.VISIBLE);
                time_text.setVisibility(View.VISIBLE);
                time_text.setText(time);
            } else if(data==-2) {
                bt.setVisibility(View.GONE);
                time_text.setVisibility(View.GONE);
            }else {
                String cat_id = intent.getStringExtra("type");
                String obj = intent.getStringExtra("obj");
                // NO_HISTORY keeps TabbedActivity off the back stack once the user leaves it; tab
                // falls back to 1 when the broadcast has none.
                Intent in = new Intent(getApplicationContext(), TabbedActivity.class);
                in.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                in.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                in.putExtra("chapter_id",data);
                in.putExtra("cat_id",cat_id);
                in.putExtra("obj",obj);
                in.putExtra("tab",intent.getIntExtra("tab",1));
                startActivity(in);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_book);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        frameLayout = findViewById(R.id.framecontainer);
        intent = getIntent();
        // tab arrives as a string extra and is parsed, so it must hold digits; a missing extra
        // gives the empty default and parseInt throws.
        tab = Integer.parseInt(getIntent().getExtras().getString("tab", ""));
        if(intent!=null) {
            // A missing notes_category gives 0.
            Notes_CATEGORY = intent.getIntExtra("notes_category",0);
            category_name = intent.getStringExtra("category_name");
        }
        Log.d("notes_category",String.valueOf(Notes_CATEGORY));
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);

        // Inflated with no parent, then set as the action bar's custom view with full width.
        view = getLayoutInflater().inflate(R.layout.custom_tablayout,null,false);
        bt = view.findViewById(R.id.icon_timer);
        time_text = view.findViewById(R.id.time_remains);
        title = view.findViewById(R.id.title);

        getSupportActionBar().setCustomView(view,layoutParams);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        title.setText(intent.getStringExtra("category_name"));
   LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver,
           new IntentFilter("book_read"));
    }
    protected void onResume() {
            // A new fragment replaces the frame contents on every resume, built with the current
            // category and tab.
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
    protected void onDestroy() {
        // Unregister since the activity is about to be closed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    void onTextLoaded(String text) {
        mController.onTextLoaded(text, new  PaginationController.OnInitializedListener() {

            @Override
            public void onInitialized() {


            }
        },0);


    }
    /**
     * Splits the remaining milliseconds into minutes and seconds, so 125000 ms gives 02:05, and
     * turns the text red below 4000 ms.
     */
    private void updateCountDownText() {
        int minutes = (int) ((timeLeftInMillis / 1000) / 60);
        int seconds = (int) ((timeLeftInMillis / 1000) % 60);

        String timeFormatted = String.format(Locale.getDefault(),"%02d:%02d", minutes, seconds);

        textViewCountDown.setText(timeFormatted);
        if(timeLeftInMillis<4000){
            textViewCountDown.setTextColor(Color.RED);
        }
    }
    public void reverseTimer(){
        // Counts down Seconds plus one second, ticking each second; each tick truncates the
        // remaining milliseconds to whole seconds, so 20999 ms shows 00:20. At the end it shows
        // 00:00, shows the quiz button and hides the reading text.
        timer = new CountDownTimer(Seconds*1000+1000, 1000) {
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds = seconds % 60;
                textViewCountDown.setText(String.format("%02d", minutes)
                        + ":" + String.format("%02d", seconds));
            }

            public void onFinish() {
                textViewCountDown.setText("00:00");
                quiz.setVisibility(View.VISIBLE);
                ReadText.setVisibility(View.GONE);

            }
        }.start();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up pops the fragment back stack and finishes the activity; every other item returns true
        // without any action.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().getFragments();
                }
                getSupportFragmentManager().popBackStack();

                finish();
                return true;
            default:
                return true;

        }
    }
}
