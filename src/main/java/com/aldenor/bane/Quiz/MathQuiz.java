/*
 * Runs a timed multiple-choice quiz screen. It picks a layout from the stored theme, reads chapter
 * and category extras plus a NotesList passed as JSON, loads questions from QuizDbHelper and may
 * narrow them to the NotesList's display items. showNextQuestion and showPreviousQuestion move
 * questionCounter through questionList and render the HTML question and options. The confirm
 * button calls checkAnswer, which scores the answer and records it on the Question, so a revisited
 * question shows its solution. With no display items, a whole-quiz timer runs and the bookmark
 * icon tracks saved state. Otherwise the confirm button is hidden and bookmarking removes the
 * entry; finishQuiz hands the totals to ScoreCard.
 */
package com.aldenor.bane.Quiz;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.FileProvider;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.SpannableString;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldenor.bane.R;
import com.aldenor.bane.ScoreCard.ScoreCard;
import com.aldenor.bane.SharedPrefferences;
import com.aldenor.bane.ThemeActivity.ThemeActivity;
import com.aldenor.bane.mcq.Question;
import com.aldenor.bane.mcq.QuizDbHelper;
import com.aldenor.bane.model.NotesList;
import com.aldenor.bane.utils.ImageGetter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MathQuiz extends ThemeActivity implements View.OnClickListener, BottomNavigationView.OnNavigationItemSelectedListener {


    /**
     * Ten seconds. Used both as the per-question countdown length and as how long playSound lets
     * the ringtone play.
     */
    private static final long COUNTDOWN_IN_MILLIS = 10000;

    /**
     * The keys from here to WRONG name extras that finishQuiz puts on the ScoreCard intent;
     * SHARED_PREF is not used in this class.
     */
    public static final String EXTRA_SCORE1 = "keyHighScore";

    public static final String SHARED_PREF = "sharedPrefs";

    public static final String FIFTY_FIFTY = "keyfiftyfifty";
    public static final String WRONG = "keyWrong";
    /**
     * Set when a 50:50 hint is shown for the current question. checkAnswer folds it into
     * fifty_count and clears it, whether the answer is right or wrong.
     */
    boolean fifty_fifty = false;
    /**
     * Incremented by checkAnswer once for each confirmed wrong answer.
     */
    int wrong_aswer = 0;
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate.
     */
    private static final String KEY_SCORE = "keyScore";
    private static final String KEY_QUESTION_COUNT = "keyQuestionCount";
    private static final String KEY_MILLIS_LEFT = "keyMillsLeft";
    private static final String KEY_ANSWERED = "keyAnswered";
    private static final String KEY_QUESTION_LIST = "keuQuestionList";
    /**
     * Tab number extra. Tab 4 turns the 50:50 button into a Skip button, and tabs 4 and 2 decide
     * the tag stored with a bookmark.
     */
    private static final String EXTRA_TAB_NUMBER = "extraTabNumber";


    /**
     * Reluctant match, so each tag ends at the first '>' after its '<' rather than swallowing the
     * text up to the last '>'.
     */
    private static final Pattern REMOVE_TAGS = Pattern.compile("<.+?>");

    String chaptername, categoryName, difficulty, categoryId, chapterId;
    /**
     * counter grows on each tick of the whole-quiz timer. position is advanced in showNextQuestion
     * and wraps back to 1 once it reaches the question total.
     */
    public int counter, position;
    /**
     * Whole-quiz time left, kept one second below the timer's reported value and set to 0 on
     * finish. It stays 0 when that timer is never started, which gates the confirm button and
     * backConfirmation.
     */
    long timeLeft;
    private int tab;
    private TextView textViewQuestion;

    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewDifficulty;
    private TextView textViewCategory;
    TextView time_text;
    private TextView textViewCountDown;
    TextView title;
    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private RadioButton rb4;
    private Button buttonConfirmNext;
    private Button buttonShare, buttonFiftyFifty;
    /**
     * The whole-quiz timer. It is only created when count is 0, so it can be null.
     */
    CountDownTimer timer = null;
    /**
     * Number of display items in obj. Zero means the full question set is run in timed mode.
     */
    int count = 0;
    BottomNavigationView bottomNavigationView;
    /**
     * Counts 50:50 hints used plus questions skipped on tab 4; sent to ScoreCard.
     */
    int fifty_count;
    /**
     * Default colours captured before any recolouring, so each newly shown question can restore
     * them.
     */
    private ColorStateList textColorDefaultRb;
    private ColorStateList textColorDefaultCd;

    /**
     * Per-question timer. Only startCountDown creates it; onDestroy and the home button cancel it
     * if present.
     */
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;

    /**
     * questionCounter is the index of the shown question and starts at -1 before the first one.
     * questionCounterTotal is the list size.
     */
    private ArrayList<Question> questionList;
    private int questionCounter;
    private int questionCounterTotal;
    private Question currentQuestion;

    /**
     * options holds the plain text of the four rendered options as numbered lines. question holds
     * the raw HTML of the current question; both feed share and copy.
     */
    String options;
    String question;

    private int score;
    /**
     * True once the current question has been checked, or when it was shown as already attended.
     * It decides whether the confirm button checks or advances.
     */
    private boolean answered;

    ProgressBar progressBar;

    private int selected;
    private long backPressedTime;

    /**
     * Refilled with 1 to 4 for each shown question; make_fifty_fifty only uses its size as the
     * random range.
     */
    ArrayList<Integer> indexs;

    /**
     * NotesList decoded from the "obj" extra. It supplies the display items, the tab tag and the
     * ids used for bookmarks.
     */
    NotesList obj;

    ImageButton bt;
    View view;

    AlertDialog.Builder builder;
    SharedPreferences sharedPreferences;
    SharedPrefferences preferences;
    /**
     * Whole-quiz budget in milliseconds, passed to ScoreCard as total_time.
     */
    long total_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new SharedPrefferences(getApplicationContext());
        // The layout follows the stored style; an unrecognised style falls back to the default
        // layout.
        if (preferences.getStyle() == R.style.AppTheme) {
            setContentView(R.layout.activity_quiz);
        }
        else if (preferences.getStyle() == R.style.AppTheme1) {
            setContentView(R.layout.activity_quiz_style1);
        }
        else if (preferences.getStyle() == R.style.AppTheme2) {
            setContentView(R.layout.activity_quiz_style2);
        }
        else if (preferences.getStyle() == R.style.AppTheme3) {
            setContentView(R.layout.activity_quiz_style3);
        }
        else if (preferences.getStyle() == R.style.AppTheme4) {
            setContentView(R.layout.activity_quiz_style4);
        } else {
            setContentView(R.layout.activity_quiz);
        }

        indexs = new ArrayList<>();
        ActionBar.LayoutParams layoutparams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);

        // Custom action bar view holding the timer icon, the remaining-time text and a title. The
        // time views are only made visible when the whole-quiz timer runs.
        view = getLayoutInflater().inflate(R.layout.custom_tablayout, null, false);
        bt = (ImageButton) view.findViewById(R.id.icon_timer);
        time_text = (TextView) view.findViewById(R.id.time_remains);
        title = (TextView) view.findViewById(R.id.title);
        getSupportActionBar().setCustomView(view, layoutparams);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        progressBar = findViewById(R.id.progress_horizontal);
        textViewQuestion = findViewById(R.id.tvQuestion);
        // This and the next lookup use the same id, so the "n / total" text and the countdown text
        // go to one view.
        textViewQuestionCount = findViewById(R.id.tvCountDown);
        textViewCountDown = findViewById(R.id.tvCountDown);
        bottomNavigationView = findViewById(R.id.bottom_nav1);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        bottomNavigationView.setItemIconTintList(null);

        buttonShare = findViewById(R.id.btnShare);
        buttonFiftyFifty = findViewById(R.id.btnfifty_fifty);
        buttonShare.setOnClickListener(this);
        buttonFiftyFifty.setOnClickListener(this);
        rbGroup = findViewById(R.id.radio_group);
        rb1 = findViewById(R.id.radio_button1);
        rb2 = findViewById(R.id.radio_button2);
        rb3 = findViewById(R.id.radio_button3);
        rb4 = findViewById(R.id.radio_button4);
        buttonConfirmNext = findViewById(R.id.btnConfirm);

        // Read before any recolouring so these are the theme's own colours.
        textColorDefaultRb = rb1.getTextColors();
        textColorDefaultCd = textViewCountDown.getTextColors();

        // Missing extras fall back to "defaultKey". categoryId is later parsed as an int, so it
        // must hold a number for a fresh start.
        chaptername = getIntent().getExtras().getString("extraChapterName", "defaultKey");
        categoryName = getIntent().getExtras().getString("extraCategoryName", "defaultKey");
        difficulty = getIntent().getExtras().getString("extraDifficulty", "defaultKey");
        categoryId = getIntent().getExtras().getString("extraCategoryID", "defaultKey");
        chapterId = getIntent().getExtras().getString("extraChapterId", "defaultKey");
        tab = getIntent().getExtras().getInt(EXTRA_TAB_NUMBER, 0);
        // The NotesList travels as JSON and is rebuilt with Gson. Its display item count selects
        // timed mode (0) or list mode.
        String json = getIntent().getStringExtra("obj");
        java.lang.reflect.Type type = new TypeToken<NotesList>() {
        }.getType();
        obj = new Gson().fromJson(json, type);
        count = obj.getDisplay_items().size();
        if (tab == 4) {
            buttonFiftyFifty.setText("Skip");
        } else {
            buttonFiftyFifty.setText("50:50");
        }
        Log.v("all", "value"+categoryName+"1"+difficulty);


        // Starts at -1 so that the pre-increment in showNextQuestion lands on index 0.
        questionCounter=-1;
        if(savedInstanceState==null) {
            QuizDbHelper dbHelper = QuizDbHelper.getInstance(this);
            // categoryId is parsed to an int here, so a non-numeric value throws on a fresh start.
            questionList = dbHelper.getQuestions(Integer.parseInt(categoryId), difficulty,chapterId);
            // Narrows the list before the total is taken, so the counts and progress refer to the
            // filtered list.
            questionList=filter_as_per_list(questionList);
            questionCounterTotal = questionList.size();
                showNextQuestion();
        } else {
            // The restored list carries each Question's attended flag and selected answer, so
            // answered questions reappear with their solutions.
            questionList = savedInstanceState.getParcelableArrayList(KEY_QUESTION_LIST);
            if (questionList == null) {
                finish();
            }
            questionCounterTotal = questionList.size();
            // Steps back one, so showNextQuestion shows the saved question again.
            questionCounter = savedInstanceState.getInt(KEY_QUESTION_COUNT) - 1;
            showNextQuestion();
            // Restored after showNextQuestion on purpose: that call resets answered from the
            // question's attended flag and sets timeLeftInMillis to the default, and these saved
            // values must win.
            score = savedInstanceState.getInt(KEY_SCORE);
            timeLeftInMillis = savedInstanceState.getLong(KEY_MILLIS_LEFT);
            answered = savedInstanceState.getBoolean(KEY_ANSWERED);

        }

        // Timed mode runs only when no display items were passed in.
        if (count == 0) {
            bt.setVisibility(View.VISIBLE);
            time_text.setVisibility(View.VISIBLE);
            // one minute per question
            total_time=questionCounterTotal * 1000 * 60 ;
            // Ticks once a second. For example, 5 questions give 300000 ms, and the first tick
            // shows "5:0min".
            timer = new CountDownTimer(total_time, 1000) {

                @Override
                public void onTick(long millis) {
                    // Seconds are not zero-padded, so 65 s shows "1:5min". Minutes are taken
                    // modulo 60, so more than an hour shows only the remainder.
                    long seconds = millis / 1000;
                    int minutes = (int) (seconds / 60) % 60;
                    int secs = (int) (seconds % 60);
                    String time = minutes + ":" + secs;
                    time_text.setText(time + "min");
                    counter += 1;
                    // Kept one second behind the reported time. For example, a tick at 1500 ms
                    // leaves timeLeft at 500, below the 1000 threshold that backConfirmation asks
                    // about.
                    timeLeft = millis - 1000;


                }

                @Override
                public void onFinish() {
                    time_text.setText("Finished");
                    answered = true;
                    for (int i = 0; i < rbGroup.getChildCount(); i++) {
                        RadioButton rb = (RadioButton) rbGroup.getChildAt(i);
                        rb.setClickable(false);
                    }
                    timeLeft = 0;
                    playSound();

                }
            }.start();
        } else {
            // List mode: confirm is hidden, and bottom menu item 3 shows the unlike icon because
            // bookmarking here removes the entry.
            buttonConfirmNext.setVisibility(View.GONE);
            bottomNavigationView.getMenu().getItem(3).setIcon(getResources().getDrawable(R.drawable.ic_unlike));
        }

        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First press: a selection is required, then checkAnswer scores it and the options
                // are locked. Later presses advance to the next question.
                if (!answered) {
                    if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked() || rb4.isChecked()) {
                        checkAnswer();
                        rbGroup.setEnabled(false);
                        for (int i = 0; i < rbGroup.getChildCount(); i++) {
                            RadioButton rb = (RadioButton) rbGroup.getChildAt(i);
                            rb.setClickable(false);
                        }
                    } else {
                        Toast.makeText(MathQuiz.this, "Please select an answer", Toast.LENGTH_SHORT).show();
                        // Keeps the options selectable so the user can still choose before
                        // confirming again.
                        enable_radio_button();
                    }
                } else {
                    // && binds tighter than ||, so this reads (answered && timeLeft > 0) || tag is
                    // Quiz || tag is ptest.
                    if(answered && timeLeft>0 || obj.getTab().equals("Quiz") || obj.getTab().equals("ptest")) {
                        enable_radio_button();
                        showNextQuestion();
                        rbGroup.setEnabled(true);

                    } else{
                        Toast.makeText(getApplicationContext(),"Quiz Timout Continue by going back",Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    // keeps only the questions listed in the display items (1-based), or all when none are listed
    private ArrayList<Question> filter_as_per_list(ArrayList<Question> questionList){
        ArrayList<Question> new_List=new ArrayList<>();
        if(obj.getDisplay_items().size()>0){
            // Each display item is a 1-based index into the database list. For example, [3, 1]
            // yields the third question and then the first, keeping order and duplicates. An index
            // beyond the list makes ArrayList.get throw.
            for(Integer x :obj.getDisplay_items()){
                Log.d("index =:", String.valueOf(x));
                Question question=questionList.get(x-1);
                new_List.add(question);
            }
            return new_List;
        }else{
            // With no display items, the same list instance is returned unfiltered.
            return questionList;
        }



    }

    /**
     * Clickable false blocks new choices while the current check mark and colours stay visible.
     */
    private void disable_radio_button() {
        for (int i = 0; i < rbGroup.getChildCount(); i++) {
            RadioButton rb = (RadioButton) rbGroup.getChildAt(i);
            rb.setClickable(false);
        }
    }

    private void enable_radio_button() {
        for (int i = 0; i < rbGroup.getChildCount(); i++) {
            RadioButton rb = (RadioButton) rbGroup.getChildAt(i);
            rb.setClickable(true);
        }
    }

    private void playSound() {
        // Plays the default ringtone and stops it after COUNTDOWN_IN_MILLIS (10 s) through a
        // Handler on the calling thread's looper.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        final Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
        r.play();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                r.stop();
            }
        }, COUNTDOWN_IN_MILLIS);
    }

    private void showNextQuestion() {
        // Colours and the check mark are reset first, so the previous question's solution
        // colouring does not carry over.
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        rb3.setTextColor(textColorDefaultRb);
        rb4.setTextColor(textColorDefaultRb);
        rbGroup.clearCheck();
        obj.getTab().equals("");
        buttonFiftyFifty.setEnabled(true);
        // Advances only while a later question exists. For example, with a total of 5, counter 4
        // is the last question and goes to the else branch.
        if (questionCounter < questionCounterTotal - 1) {
            indexs.clear();
            indexs.add(1);
            indexs.add(2);
            indexs.add(3);
            indexs.add(4);
            // Counts 1 up to the total, then wraps back to 1.
            position = position < questionCounterTotal ? ++position : 1;

            // The pre-increment moves questionCounter onto the question being shown.
            currentQuestion = questionList.get(++questionCounter);
            // Revisited question: the stored 1-based choice is re-checked, the solution is
            // coloured and the options are locked. answered becomes true so the button reads Next.
            if (currentQuestion.isAttended()) {
                RadioButton rb = (RadioButton) rbGroup.getChildAt(currentQuestion.getSelectedAnswer() - 1);
                rb.setChecked(true);
                showSolution();
                disable_radio_button();
                answered = true;
                buttonConfirmNext.setText("Next");
            } else {
                answered = false;
                buttonConfirmNext.setText("Confirm");
            }
            // Each string is rendered as HTML, with an ImageGetter built from that same string
            // supplying its images.
            textViewQuestion.setText(Html.fromHtml(currentQuestion.getQuestion(), new ImageGetter(this, currentQuestion.getQuestion()).Images, null));
            rb1.setText(Html.fromHtml(currentQuestion.getOption1(), new ImageGetter(this, currentQuestion.getOption1()).Images, null));
            rb2.setText(Html.fromHtml(currentQuestion.getOption2(), new ImageGetter(this, currentQuestion.getOption2()).Images, null));
            rb3.setText(Html.fromHtml(currentQuestion.getOption3(), new ImageGetter(this, currentQuestion.getOption3()).Images, null));
            rb4.setText(Html.fromHtml(currentQuestion.getOption4(), new ImageGetter(this, currentQuestion.getOption4()).Images, null));
            // Built from the rendered text, so options is free of tags and holds one numbered
            // option per line.
            options = "1." + rb1.getText().toString() + "\n2."
                    + rb2.getText().toString() + "\n3."
                    + rb3.getText().toString() + "\n4." + rb4.getText().toString() + "\n";
            question = currentQuestion.getQuestion();
            // For example, index 2 of 5 shows "3 / 5".
            textViewQuestionCount.setText(questionCounter + 1 + " / " + questionCounterTotal);
            timeLeftInMillis = COUNTDOWN_IN_MILLIS;

            // The float division happens before the multiply. For example, index 0 of 3 gives 1/3
            // × 100 = 33.3, stored as 33.
            int progress = (int) (((float) (questionCounter + 1)) / questionCounterTotal * 100);
            progressBar.setProgress(progress);
        } else {
            // Past the last question, the quiz only finishes when obj's tab tag is empty.
            if (obj.getTab().equals("")) {
                finishQuiz();
            }
        }
        // The bookmark icon is refreshed only in timed mode.
        if (count == 0) {
            set_bookmarked();
        }

    }

    private void share_notes(String notes_with_image) {
        // Once the question is answered, the correct option's text is appended to the shared
        // EXTRA_TEXT only; options keeps its text, so a later share or copy holds it once.
        String text = question + options;
        if (answered) {
            text += "Ans:" + getcorrect_answer(currentQuestion.getAnswerNr());
        }
        // Loads the images referenced in the notes into the tv_share_notest_text view, which fills
        // imageGetter's drawable list.
        final ImageGetter imageGetter = new ImageGetter(getApplicationContext(), notes_with_image);
        TextView t = ((TextView) findViewById(R.id.tv_share_notest_text));
        t.setText(Html.fromHtml(notes_with_image, imageGetter.Images, null));
        final String finalText = text;
        // give the images time to load before sharing
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // After the delay, each drawable is treated as a BitmapDrawable and written at
                // JPEG quality 100 to the public Pictures folder as Share1.jpeg, Share2.jpeg and
                // so on, replacing those files on each share.
                ArrayList<Drawable> drawables = imageGetter.getImages();
                Bitmap[] bitmaps = new Bitmap[drawables.size()];
                ArrayList<Uri> Uris = new ArrayList<Uri>();
                for (int i = 0; i < drawables.size(); i++) {
                    bitmaps[i] = ((BitmapDrawable) drawables.get(i)).getBitmap();
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + "Share" + (i + 1) + ".jpeg");
                    // The stream is closed however the write ends, and a file that failed is
                    // not attached.
                    try (OutputStream out = new FileOutputStream(file)) {
                        bitmaps[i].compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();

                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                    // Files are exposed through the FileProvider authority so the receiving app
                    // can read them.
                    Uri bmpUri = FileProvider.getUriForFile(getApplicationContext(), "com.aldenor.bane.provider", file);
                    Uris.add(bmpUri);
                }
                Intent emailIntent1 = new Intent(Intent.ACTION_SEND_MULTIPLE);
                // Looks for the substring "img" in the HTML re-encoding of the text. When it is
                // found, the image URIs are attached as image/jpeg; otherwise the text is sent as
                // plain text.
                if (Html.toHtml(new SpannableString(finalText)).contains("img")) {
                    emailIntent1.putParcelableArrayListExtra(Intent.EXTRA_STREAM, Uris);
                    emailIntent1.setType("image/jpeg");
                } else {
                    emailIntent1.setType("text/plain");
                }
                // The text goes out with removeTags applied, so HTML markup is dropped.
                emailIntent1.putExtra(Intent.EXTRA_TEXT, removeTags(finalText));
                // The new-task flag is set on the share intent before it is wrapped in the
                // chooser.
                emailIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(Intent.createChooser(emailIntent1, "send"));


            }
        }, 1500);


    }


    private String getcorrect_answer(int answerNr) {
        // answerNr is 1-based and the child index 0-based. The result is the option's rendered
        // text.
        RadioButton rb = (RadioButton) rbGroup.getChildAt(answerNr - 1);
        return rb.getText().toString();
    }

    /**
     * Bookmarks are looked up under the subject id, keyed by the note id and the 1-based question
     * number.
     */
    boolean check_bookmarked(int tab) {
        return preferences.check_bookmarked(Integer.parseInt(obj.getCat_id()), obj.getId(), questionCounter + 1);
    }


    private void startCountDown() {
        // Counts down from timeLeftInMillis, stores each remaining value and updates the
        // action-bar text. On finish it zeroes the time and checks the answer.
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;
                updateCountDownText();
                long timeInSeconds = timeLeftInMillis / 1000;
                Log.d("timeLeftInMillis", "" + timeLeftInMillis);


                // Integer division makes this 0 only on a tick with under a second left, e.g. 900
                // ms.
                if (timeInSeconds == 0) {
                    playSound();
                }

                Log.d("TimeLeft", "" + timeInSeconds);



            }

            @Override
            public void onFinish() {
                timeLeftInMillis = 0;
                checkAnswer();
            }
        }.start();
    }

    public static String removeTags(String string) {
        // Null and empty strings are returned unchanged.
        if (string == null || string.length() == 0) {
            return string;
        }

        // Removes every tag-like span, so "<b>x</b> + y" becomes "x + y". Any text between a '<'
        // and the next '>' counts as a tag, so "a<b>c" becomes "ac".
        Matcher m = REMOVE_TAGS.matcher(string);
        while (m.find()) {
            string = m.replaceAll("");
        }
        string = m.replaceAll("");
        return string;
    }


    private void updateCountDownText() {
        // Only whole minutes are shown. For example, 10000 ms displays "0".
        long minutes = (timeLeftInMillis / 1000) / 60;
        long seconds = (timeLeftInMillis / 1000) % 60;
        String timeleft = String.valueOf(minutes);
        time_text.setText(timeleft);
    }


    private void checkAnswer() {
        // Set first, so the confirm button advances on its next press whatever the outcome.
        answered = true;

        RadioButton rbSelected = findViewById(rbGroup.getCheckedRadioButtonId());
        // indexOfChild gives -1 when nothing is checked, so answerNr becomes 0, which never
        // matches a 1–4 answer.
        int answerNr = rbGroup.indexOfChild(rbSelected) + 1;

        if (answerNr == currentQuestion.getAnswerNr()) {
            score++;
            // A pending 50:50 hint is counted and cleared on both the right and the wrong branch.
            if (fifty_fifty) {
                fifty_count += 1;
                fifty_fifty = false;
            }
        } else {
            if (fifty_fifty) {
                fifty_count += 1;
                fifty_fifty = false;
            }
            wrong_aswer += 1;
        }
        showSolution();
        // The result is stored on the Question itself, so moving back or forward shows this
        // choice, and it survives a saved state.
        Question question = questionList.get(questionCounter);
        question.setAttended(true);
        question.setSelectedAnswer(answerNr);
    }

    private void showSolution() {
        // All options are set to black first, then the checked one gets the false colour. The
        // correct one is coloured last, so a right choice ends in the true colour.
        rb1.setTextColor(getResources().getColor(android.R.color.black));
        rb2.setTextColor(getResources().getColor(android.R.color.black));
        rb3.setTextColor(getResources().getColor(android.R.color.black));
        rb4.setTextColor(getResources().getColor(android.R.color.black));
        RadioButton rb = (RadioButton) findViewById(rbGroup.getCheckedRadioButtonId());
        rb.setTextColor(getResources().getColor(R.color.colorFalseAnswer));
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                rb1.setTextColor(getResources().getColor(R.color.colorTrueAnswer));
                break;
            case 2:
                rb2.setTextColor(getResources().getColor(R.color.colorTrueAnswer));
                break;
            case 3:
                rb3.setTextColor(getResources().getColor(R.color.colorTrueAnswer));
                break;
            case 4:
                rb4.setTextColor(getResources().getColor(R.color.colorTrueAnswer));
                break;
        }

        // For example, with a total of 5, index 4 shows "Finish" and earlier indexes show "Next".
        if (questionCounter < questionCounterTotal - 1) {
            buttonConfirmNext.setText("Next");
        } else {
            buttonConfirmNext.setText("Finish");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();


    }

    private void finishQuiz() {
        // Hands the score, the wrong count, the 50:50 uses, the ids, the question total and both
        // time values to ScoreCard.
        Intent resultIntent = new Intent(this, ScoreCard.class);
        resultIntent.putExtra("take_view",1);
        resultIntent.putExtra(FIFTY_FIFTY, fifty_count);
        resultIntent.putExtra("tab", tab);
        resultIntent.putExtra(WRONG, wrong_aswer);
        resultIntent.putExtra(EXTRA_SCORE1, score);
        Log.d("quiz_cat_id", categoryId);
        resultIntent.putExtra("cat_id", categoryId);
        resultIntent.putExtra("chapter_id", chapterId);
        resultIntent.putExtra("total", questionCounterTotal);
        resultIntent.putExtra("total_time",total_time);
        // left_time is the whole-quiz timer's remaining time, or 0 when that timer never ran.
        resultIntent.putExtra("left_time",timeLeft);
        startActivity(resultIntent);
        // Finishing here means back does not return to the finished quiz.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so their ticks no longer update views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_SCORE, score);
        // Saves the current index; onCreate subtracts one so showNextQuestion lands on it again.
        outState.putInt(KEY_QUESTION_COUNT, questionCounter);
        outState.putLong(KEY_MILLIS_LEFT, timeLeftInMillis);
        outState.putBoolean(KEY_ANSWERED, answered);
        // The whole list is parcelled, including attended flags and selected answers.
        outState.putParcelableArrayList(KEY_QUESTION_LIST, questionList);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btnShare:
                // Shares the question HTML followed by the numbered option text.
                share_notes(question + "\n" + options);
                break;
            case R.id.btnfifty_fifty:
                make_fifty_fifty(currentQuestion);
        }
    }


    private void make_fifty_fifty(Question currentQuestion) {
        // Colours the correct option and one other option yellow and disables the button for this
        // question; showNextQuestion enables it again.
        if (tab != 4) {
            int ans = currentQuestion.getAnswerNr();
            Random random = new Random();
            buttonFiftyFifty.setEnabled(false);
            for (int i = 0; i < rbGroup.getChildCount(); i++) {
                RadioButton rb = (RadioButton) rbGroup.getChildAt(i);
                rb.setTextColor(getResources().getColor(android.R.color.black));
            }
            RadioButton rb = (RadioButton) rbGroup.getChildAt(ans - 1);
            rb.setTextColor(getResources().getColor(R.color.yellow));
            int val;
            // randomInt returns 0 both for a draw of 0 and for a draw equal to the answer's index,
            // so the loop redraws until it gets a nonzero index. For example, with answer 3 (index
            // 2), only indexes 1 or 3 are accepted, and index 0 is never the second option.
            do {
                val = randomInt(indexs.size(), ans - 1);
            } while (val == 0);
            RadioButton otherOption = (RadioButton) rbGroup.getChildAt(val);
            otherOption.setTextColor(getResources().getColor(R.color.yellow));
            // checkAnswer consumes it into fifty_count and clears it.
            fifty_fifty = true;
        } else {
            // on tab 4 the button skips the question instead
            fifty_count += 1;
            // Skipping moves straight to the next question without scoring it; the progress is
            // then set again.
            showNextQuestion();
            int progress = (int) (((float) (questionCounter + 1)) / questionCounterTotal * 100);
            progressBar.setProgress(progress);
        }
    }

    @Override
    public void onBackPressed() {

        backConfirmation();
    }

    private void backConfirmation() {

        // Confirmation is asked only while more than a second of whole-quiz time remains.
        // Otherwise, including runs where that timer never started, the activity finishes at once.
        if (timeLeft>1000) {
            builder = new AlertDialog.Builder(this);

            builder.setMessage(R.string.dialog_message).setTitle(R.string.dialog_title);

            builder.setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // timer is non-null here, because timeLeft can only exceed 1000 once
                            // that timer has ticked.
                            finish();
                            bt.setVisibility(View.GONE);
                            time_text.setVisibility(View.GONE);
                            timer.cancel();
                            Toast.makeText(getApplicationContext(), "you choose yes action for alertbox",
                                    Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.setTitle("Alert");
            alert.show();

        }else {
            finish();
        }
    }

    /**
     * Returns a value in [0, range). A draw equal to leave is reported as 0, so callers treat 0 as
     * a retry.
     */
    public int randomInt(int range, int leave) {
        Random rand = new Random();
        int random = rand.nextInt(range);
        if (random != leave) {
            return random;
        } else return 0;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {

            // Timers are cancelled only when both exist; finish() runs in either case.
            if (timer != null && countDownTimer != null) {
                timer.cancel();
                countDownTimer.cancel();
            }
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false means the tapped item is not shown as selected.
        switch (item.getItemId()) {
            case R.id.nav_prev:
                // Options are made clickable before moving, then locked again if the question
                // shown was already attended.
                enable_radio_button();
                showPreviousQuestion();
                break;
            case R.id.nav_like:
                // The like item copies the question and its options to the clipboard.
                copy_notes(question + "\n" + options);
                break;
            case R.id.nav_bookmark:
                book_mark_notes(obj);
                break;
            case R.id.nav_share:
                share_notes(question + "\n" + options);
                break;
            case R.id.nav_next:
                enable_radio_button();
                showNextQuestion();
                break;
        }

        return false;
    }

    private void share_quiz_question(String question) {
    }
    private void copy_notes(String question) {

        ClipboardManager cb = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
        // Stores the text as a plain-text clip under the label "label".
        ClipData clipData = ClipData.newPlainText("label", question);
        cb.setPrimaryClip(clipData);
        Toast.makeText(getApplicationContext(), "selected notes copied paste it at you want", Toast.LENGTH_SHORT).show();
    }

    private void showPreviousQuestion() {
        // Clears colours and the check mark first, as showNextQuestion does.
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        rb3.setTextColor(textColorDefaultRb);
        rb4.setTextColor(textColorDefaultRb);
        rbGroup.clearCheck();
        buttonFiftyFifty.setEnabled(true);
        // Needs a question before the current one. At index 0 it shows a toast, resets the counter
        // to -1 and redisplays the first question through showNextQuestion.
        if (questionCounter >= 1) {
            indexs.clear();
            indexs.add(1);
            indexs.add(2);
            indexs.add(3);
            indexs.add(4);

            // Shows the previous question first; questionCounter is only decremented at the end of
            // this branch.
            currentQuestion = questionList.get(questionCounter - 1);
            if (currentQuestion.isAttended()) {
                RadioButton rb = (RadioButton) rbGroup.getChildAt(currentQuestion.getSelectedAnswer() - 1);
                rb.setChecked(true);
                showSolution();
                answered = true;
                disable_radio_button();
                buttonConfirmNext.setText("Next");
            } else {
                answered = false;
                buttonConfirmNext.setText("Confirm");
            }
            textViewQuestion.setText(Html.fromHtml(currentQuestion.getQuestion(), new ImageGetter(this, currentQuestion.getQuestion()).Images, null));
            rb1.setText(Html.fromHtml(currentQuestion.getOption1(), new ImageGetter(this, currentQuestion.getOption1()).Images, null));
            rb2.setText(Html.fromHtml(currentQuestion.getOption2(), new ImageGetter(this, currentQuestion.getOption2()).Images, null));
            rb3.setText(Html.fromHtml(currentQuestion.getOption3(), new ImageGetter(this, currentQuestion.getOption3()).Images, null));
            rb4.setText(Html.fromHtml(currentQuestion.getOption4(), new ImageGetter(this, currentQuestion.getOption4()).Images, null));
            options = "1." + rb1.getText().toString() + "\n2."
                    + rb2.getText().toString() + "\n3."
                    + rb3.getText().toString() + "\n4." + rb4.getText().toString() + "\n";
            question = currentQuestion.getQuestion();
            if (questionCounter > 0) {
                // The counter still holds the old index, which equals the new 1-based number. For
                // example, moving from index 3 to 2 shows "3 / total".
                textViewQuestionCount.setText(questionCounter + " / " + questionCounterTotal);
            }
            timeLeftInMillis = COUNTDOWN_IN_MILLIS;

            // Uses the old index as the count of questions reached, e.g. 3 of 6 gives 50.
            int progress = (int) (((float) questionCounter) / questionCounterTotal * 100);
            progressBar.setProgress(progress);
            --questionCounter;
        } else {
            Toast.makeText(getApplicationContext(), " Enter next ", Toast.LENGTH_SHORT).show();
            questionCounter = -1;
            showNextQuestion();

        }
        if (count == 0) {
            set_bookmarked();
        }
    }


    private void unbook_mark_notes(NotesList obj){
        SharedPrefferences sp = new SharedPrefferences(this);
        if (obj.getDisplay_items().size() > 0) {
            // Removes the entry keyed by the display item at the current index.
            sp.removeFavorite(this, obj, obj.getDisplay_items().get(questionCounter));
        }
    }
    private void book_mark_notes(NotesList obj) {
        // List mode removes the bookmark; timed mode adds one.
        if (count > 0) {
            unbook_mark_notes(obj);
        } else {

            // Tab 4 stores the tag "Quiz" and tab 2 stores "ptest"; other tabs keep obj's current
            // tag.
            if (tab == 4) {
                obj.setTab("Quiz");
            } else if (tab == 2) {
                obj.setTab("ptest");
            }
            SharedPrefferences sp = new SharedPrefferences(this);
            // Stored under the 1-based question number that check_bookmarked later looks up.
            sp.addFavorite(this, obj, questionCounter + 1);
            // The tag belongs to the stored bookmark; the running quiz keeps its own empty tab so
            // it still finishes after its last question.
            obj.setTab("");
            if (count == 0) {
                set_bookmarked();
            }


        }
    }

    private void set_bookmarked() {
        // Menu item 3 shows the saved icon when the question is stored. Below Lollipop a toast
        // appears instead of the icon change.
        if (check_bookmarked(tab)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                bottomNavigationView.getMenu().getItem(3).setIcon(getResources().getDrawable(R.drawable.ic_833472));

            } else {
                Toast.makeText(this, "false", Toast.LENGTH_SHORT).show();
            }
        } else {
            bottomNavigationView.getMenu().getItem(3).setIcon(getResources().getDrawable(R.drawable.ic_favorite));
        }
    }
}
