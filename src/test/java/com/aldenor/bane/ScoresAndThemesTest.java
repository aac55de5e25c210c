/*
 * Robolectric tests that drive the score screens, the theme and font-size pickers and the privacy
 * page through the same steps a user takes. Results are stored first by starting ScoreCard with
 * the extras a finished quiz sends (finishQuiz). Screens are then opened from the home drawer
 * (openFromHomeMenu), lists are found and laid out (recycler) and their rows are read by view id
 * (texts). The settings tests click a row whose listener saves a preference and exits;
 * restartAfter turns that exit into an exception and starts the relaunch Intent. Every step goes
 * through the helpers in Steps, so posted work runs before each screen is read.
 */
package com.aldenor.bane;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.CompoundButtonCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.aldenor.bane.HomePage.Navigation_Activity;
import com.aldenor.bane.Quiz.MathQuiz;
import com.aldenor.bane.ScoreCard.ChpatersList;
import com.aldenor.bane.ScoreCard.ScoreCard;
import com.aldenor.bane.ScoreCard.ScoreCardResult;
import com.aldenor.bane.ScoreCard.TimeScore;
import com.aldenor.bane.ThemeActivity.NoActionbar;
import com.aldenor.bane.mcq.QuizDbHelper;
import com.aldenor.bane.model.ChapterModel;
import com.aldenor.bane.model.ScoreModel;
import com.aldenor.bane.navwithtabs.TabbedActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.aldenor.bane.Steps.idle;
import static com.aldenor.bane.Steps.start;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScoresAndThemesTest {
    /**
     * Robolectric's application; every preferences file, database and started Intent in these
     * tests is reached through it.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    // ---------------------------------------------------------------- score card

    @Test
    public void scoreCardListsSubjectsChaptersAndTheStoredResult() {
        // The score card's greeting reads the name from this preferences file, so it is written
        // before any screen opens; commit writes it at once.
        app.getSharedPreferences("Content_main", Context.MODE_PRIVATE).edit().putString("name", "Asha").commit();
        // Stores one quiz result (tab 4, subject 7, chapter 401): 5 questions, 3 right, 1 wrong,
        // 300000 ms allowed and 200000 ms left, so 100000 ms were spent.
        finishQuiz(4, "7", "401", 5, 3, 1, 0, 300000, 200000);

        Activity card = openFromHomeMenu(R.id.nav_score_card);
        assertEquals("hi Asha,", text(card, R.id.text_formal_wise));
        assertEquals("Here is your result for this test", text(card, R.id.text_quote));
        // The score card lists every subject of the mode, not only those with results: Sports has
        // no result here yet still appears.
        RecyclerView subjects = recycler(card.getWindow().getDecorView());
        assertEquals(List.of("Science", "Sports"), texts(subjects, R.id.subject_name));

        // Clicking the first subject opens its chapter list, which shows all three Science
        // chapters whether or not they have results.
        Activity chapters = startNext(card, subjects, R.id.subject_view, 0);
        assertEquals(ChpatersList.class, chapters.getClass());
        RecyclerView rows = recycler(chapters.getWindow().getDecorView());
        assertEquals(List.of("States of Matter", "Forms of Energy", "The Solar System"), texts(rows, R.id.chapter_title));

        // Only the first chapter has a stored result, so its result screen hides the empty message
        // and shows one row.
        Activity result = startNext(chapters, rows, R.id.click, 0);
        assertEquals(ScoreCardResult.class, result.getClass());
        assertEquals(View.GONE, result.findViewById(R.id.tv_no_results).getVisibility());
        RecyclerView results = recycler(result.getWindow().getDecorView());
        assertEquals(List.of("Attempt number one at this chapter"), texts(results, R.id.result_msg));
        // Result rows start collapsed; result_expand shows the detail block, and idle lets the
        // list rebind before the row is read again.
        View details = results.getChildAt(0).findViewById(R.id.result_layout);
        assertEquals(View.GONE, details.getVisibility());
        results.getChildAt(0).findViewById(R.id.result_expand).performClick();
        idle();
        assertEquals(View.VISIBLE, recycler(result.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.result_layout).getVisibility());
        // The figures follow the stored extras: 3 right, 1 wrong, 1 skipped (which equals 5 − 3 −
        // 1), and a time of 300000 − 200000 = 100000 ms, shown as 1 min 40 s.
        assertEquals(List.of("6/10"), texts(results, R.id.count));
        assertEquals(List.of("3"), texts(results, R.id.right_ques));
        assertEquals(List.of("1"), texts(results, R.id.wrong_ques));
        assertEquals(List.of("1"), texts(results, R.id.skip_ques));
        assertEquals(List.of("01:40 min"), texts(results, R.id.time_spend));

        ((Spinner) card.findViewById(R.id.spinner)).setSelection(1);
        idle();
        assertEquals(List.of("Mathematics", "English Grammar"), texts(recycler(card.getWindow().getDecorView()), R.id.subject_name));
    }

    // ---------------------------------------------------------------- time score

    @Test
    public void timeScoreShowsSubjectsWithTimesAndOpensTheirChapters() {
        app.getSharedPreferences("Content_main", Context.MODE_PRIVATE).edit().putString("name", "Asha").commit();
        // Two results in different modes: a quiz for subject 7 (tab 4) and a practice test for
        // subject 3 (tab 2) with 60000 ms left of 300000.
        finishQuiz(4, "7", "401", 5, 3, 1, 0, 300000, 200000);
        finishQuiz(2, "3", "201", 5, 4, 1, 1, 300000, 60000);

        Activity times = openFromHomeMenu(R.id.nav_time_score);
        // The time table is a RecyclerView of rows, each holding its own RecyclerView of cells:
        // row 0 is the header naming the mode, row 1 the subjects that have at least one stored
        // result, so Sports is absent here.
        RecyclerView table = recycler(times.getWindow().getDecorView());
        assertEquals(List.of("Quizzes"), texts(recycler(table.getChildAt(0)), R.id.cell_text));
        RecyclerView cells = recycler(table.getChildAt(1));
        assertEquals(List.of("Science"), texts(cells, R.id.cell_text));

        // From this screen a subject's chapter list holds one row per stored result rather than
        // one per chapter.
        Activity chapters = startNext(times, cells, R.id.cell_text, 0);
        assertEquals(ChpatersList.class, chapters.getClass());
        RecyclerView rows = recycler(chapters.getWindow().getDecorView());
        assertEquals(List.of("States of Matter"), texts(rows, R.id.chapter_title));
        // The arrow expands the row's dropdown with the user's name, the allowed time (300000 ms
        // is 05:00) and the time spent (01:40).
        rows.getChildAt(0).findViewById(R.id.arrow).performClick();
        idle();
        rows = recycler(chapters.getWindow().getDecorView());
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.chapter_dropdown).getVisibility());
        assertEquals(List.of("Hi Asha"), texts(rows, R.id.user_name));
        assertEquals(List.of("05:00min"), texts(rows, R.id.detail_default_time));
        assertEquals(List.of("01:40min"), texts(rows, R.id.detail_your_time));
        assertEquals(List.of("Attempt number one at this chapter"), texts(rows, R.id.detail_remark));

        // The practice radio button rebuilds the table for practice tests, where only Mathematics
        // has a result.
        times.findViewById(R.id.radio_practice).performClick();
        idle();
        table = recycler(times.getWindow().getDecorView());
        assertEquals(List.of("Practice Tests"), texts(recycler(table.getChildAt(0)), R.id.cell_text));
        assertEquals(List.of("Mathematics"), texts(recycler(table.getChildAt(1)), R.id.cell_text));
    }

    @Test
    public void chapterTimesListEveryStoredResultOfTheSubjectsChapters() {
        // Four results: two for chapter 401, one for 402, and one for chapter 404 of subject 8
        // with nothing left of 240000 ms, so 04:00 spent; that result is what brings Sports into
        // the table.
        finishQuiz(4, "7", "401", 5, 3, 1, 0, 300000, 200000);
        finishQuiz(4, "7", "401", 5, 5, 0, 0, 300000, 250000);
        finishQuiz(4, "7", "402", 4, 2, 2, 0, 240000, 0);
        finishQuiz(4, "8", "404", 4, 2, 2, 0, 240000, 0);

        Activity times = openFromHomeMenu(R.id.nav_time_score);
        RecyclerView cells = recycler(recycler(times.getWindow().getDecorView()).getChildAt(1));
        assertEquals(List.of("Science", "Sports"), texts(cells, R.id.cell_text));
        Activity chapters = startNext(times, cells, R.id.cell_text, 0);
        RecyclerView rows = recycler(chapters.getWindow().getDecorView());
        // Rows follow storage order, one per result, and the remark counts attempts per chapter:
        // 401's second result reads number two, while 402's only result reads number one again;
        // 300000 − 250000 gives the 00:50.
        assertEquals(List.of("States of Matter", "States of Matter", "Forms of Energy"), texts(rows, R.id.chapter_title));
        assertEquals(List.of("01:40min", "00:50min", "04:00min"), texts(rows, R.id.detail_your_time));
        assertEquals(List.of("Attempt number one at this chapter", "Attempt number two at this chapter",
                "Attempt number one at this chapter"), texts(rows, R.id.detail_remark));
    }

    @Test
    public void resultsAreFoundByChapterThenSubjectAndPracticeTestsShowTheirFiftyFifty() {
        // Two practice results for chapter 201 of subject 3 and one for chapter 202; the fifty
        // argument is the 50:50-or-skip count, here 1 and 2.
        finishQuiz(2, "3", "201", 5, 3, 1, 1, 300000, 100000);
        finishQuiz(2, "3", "201", 5, 4, 0, 2, 300000, 100000);
        finishQuiz(2, "3", "202", 4, 1, 1, 0, 240000, 0);
        SharedPrefferences prefs = new SharedPrefferences(app);
        // getFilterResults takes the chapter id first and the subject id second; swapping them, or
        // naming another subject, finds nothing.
        assertEquals(2, prefs.getFilterResults("201", "3").size());
        assertEquals(0, prefs.getFilterResults("3", "201").size());
        assertEquals(0, prefs.getFilterResults("201", "4").size());
        // With the same arguments the count is 3, one more than the filter finds, so chapter 202's
        // result is counted too.
        assertEquals(3, prefs.getQuizeScoresCount("201", "3"));

        // Opened directly with mquiz_type 0, the result screen shows practice rows: a 50:50 line
        // with the counts 1 and 2, no extra block, and the 50:50 icon.
        Activity result = start(new Intent(app, ScoreCardResult.class).putExtra("chapter_id", "201").putExtra("subject_id", "3").putExtra("mquiz_type", 0));
        RecyclerView results = recycler(result.getWindow().getDecorView());
        assertEquals(List.of("1", "2"), texts(results, R.id.fifty_ques));
        List<String> row = new ArrayList<>();
        collectTexts(results.getChildAt(0), row);
        assertTrue(row.contains("50:50 or Skip uses"));
        assertEquals(View.GONE, results.getChildAt(0).findViewById(R.id.result_extra).getVisibility());
        assertEquals(R.drawable.classic_5050, shadowOf(((ImageView) results.getChildAt(0).findViewById(R.id.result_type_icon)).getDrawable()).getCreatedFromResId());

        // Chapter 203 has no stored result, so the empty message is shown.
        result = start(new Intent(app, ScoreCardResult.class).putExtra("chapter_id", "203").putExtra("subject_id", "3").putExtra("mquiz_type", 0));
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_no_results).getVisibility());
    }

    @Test
    public void timesAreShownAsMinutesAndSeconds() {
        TextView view = new TextView(app);
        // 59999 ms shows as 00:59, so seconds are truncated rather than rounded; 125000 ms is 2
        // min 5 s.
        long[] millis = {0, 59999, 125000};
        String[] shown = {"00:00", "00:59", "02:05"};
        for (int i = 0; i < millis.length; i++) {
            ChapterModel.calculate_minutes(view, millis[i]);
            assertEquals(shown[i] + "min", view.getText().toString());
            ChapterModel.calculate_your_minutes(view, millis[i]);
            assertEquals(shown[i] + "min", view.getText().toString());
            // ScoreModel puts a space before min, while both ChapterModel formatters do not.
            ScoreModel.time_spend(view, millis[i]);
            assertEquals(shown[i] + " min", view.getText().toString());
        }
    }

    // ---------------------------------------------------------------- themes, font sizes, privacy

    @Test
    public void themeListSavesThePickedStyleAndRestartsIntoIt() {
        Activity themes = openFromHomeMenu(R.id.nav_theme);
        RecyclerView rows = recycler(themes.findViewById(R.id.list));
        // The arrays follow the row order, which puts Theme3's colour on the third row and
        // Theme2's on the fourth.
        int[] dots = {R.drawable.red_dot, R.drawable.green_dot, R.drawable.orange_dot, R.drawable.purpple, R.drawable.popat_dot};
        int[] colours = {R.color.colorPrimary, R.color.colorPrimaryTheme1, R.color.colorPrimaryTheme3, R.color.colorPrimaryTheme2, R.color.colorPrimaryTheme4};
        assertEquals(dots.length, rows.getChildCount());
        for (int i = 0; i < dots.length; i++) {
            ImageView dot = rows.getChildAt(i).findViewById(R.id.dot);
            assertEquals(dots[i], shadowOf(dot.getDrawable()).getCreatedFromResId());
            assertEquals(app.getColor(colours[i]), ((ColorDrawable) rows.getChildAt(i).findViewById(R.id.text_apply).getBackground()).getColor());
        }

        // Row 1 saves AppTheme1; after the relaunch both the welcome screen and any screen opened
        // later resolve colorPrimary from that style.
        Activity welcome = restartAfter(rows.getChildAt(1));
        assertEquals(R.style.AppTheme1, new SharedPrefferences(app).getStyle());
        assertEquals(app.getColor(R.color.colorPrimaryTheme1), primaryColour(welcome));
        assertEquals(app.getColor(R.color.colorPrimaryTheme1), primaryColour(openFromHomeMenu(R.id.nav_privacy)));
    }

    @Test
    public void fontSizeListSavesThePickedSizeAndTextFollowsIt() {
        Activity fonts = openFromHomeMenu(R.id.nav_font_size);
        RecyclerView rows = recycler(fonts.findViewById(R.id.list));
        // scaledDensity converts sp to pixels, so a sample labelled 16 is drawn at 16 ×
        // scaledDensity px.
        float sp = app.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(6, rows.getChildCount());
        // Row i offers the size 16 + 2i, so the six rows cover 16 to 26.
        for (int i = 0; i < 6; i++) {
            View row = rows.getChildAt(i);
            assertEquals(String.valueOf(16 + 2 * i), ((TextView) row.findViewById(R.id.font_size)).getText().toString());
            assertEquals((16 + 2 * i) * sp, ((TextView) row.findViewById(R.id.font_sample)).getTextSize(), 0.01);
            assertEquals("Apply", ((TextView) row.findViewById(R.id.font_apply)).getText().toString());
        }

        // Row 3 applies 16 + 2 × 3 = 22, and the score card opened afterwards draws its quote at
        // that size.
        restartAfter(rows.getChildAt(3).findViewById(R.id.font_apply));
        assertEquals(22, new SharedPrefferences(app).getFontSize());
        Activity card = openFromHomeMenu(R.id.nav_score_card);
        assertEquals(22 * sp, ((TextView) card.findViewById(R.id.text_quote)).getTextSize(), 0.01);
    }

    @Test
    public void privacyPolicyTellsWhatTheAppKeepsAndWhere() {
        Activity policy = openFromHomeMenu(R.id.nav_privacy);
        List<String> shown = new ArrayList<>();
        collectTexts(policy.findViewById(android.R.id.content), shown);
        assertEquals("Privacy Policy", shown.get(0));
        // The first text under the content view is the title; the second holds the whole policy,
        // which every listed phrase must appear in.
        String text = shown.get(1);
        for (String kept : new String[]{"name", "bookmarks", "results", "theme and font size", "preferences on your device", "Share1.jpeg", "Share.png", "stay in the Pictures folder"}) {
            assertTrue(kept, text.contains(kept));
        }
    }

    @Test
    public void themeActivityTakesTheStoredStyleWithItsFontVariantAndNoActionbarItsOwnStyle() {
        // These assertions depend on their order: the first screen, built before getStyle and
        // getToolbarBackground are called, has AppTheme, while the second, built after them, has
        // the font-20 variant.
        SharedPrefferences prefs = new SharedPrefferences(app);
        prefs.setFontSize(20);
        assertEquals(R.style.AppTheme, themeOf(Privacypolicy.class));
        assertEquals(R.style.AppTheme, prefs.getStyle());
        assertEquals(app.getColor(R.color.colorPrimary), prefs.getToolbarBackground());
        assertEquals(R.style.AppThemeFont20, themeOf(Privacypolicy.class));

        // Each row is a style followed by its variants for sizes 16 to 26; column 0 is what the
        // screen takes when no size is set.
        int[][] variants = {
                {R.style.AppTheme, R.style.AppThemeFont16, R.style.AppThemeFont18, R.style.AppThemeFont20, R.style.AppThemeFont22, R.style.AppThemeFont24, R.style.AppThemeFont26},
                {R.style.AppTheme1, R.style.AppTheme1Font16, R.style.AppTheme1Font18, R.style.AppTheme1Font20, R.style.AppTheme1Font22, R.style.AppTheme1Font24, R.style.AppTheme1Font26},
                {R.style.AppTheme2, R.style.AppTheme2Font16, R.style.AppTheme2Font18, R.style.AppTheme2Font20, R.style.AppTheme2Font22, R.style.AppTheme2Font24, R.style.AppTheme2Font26},
                {R.style.AppTheme3, R.style.AppTheme3Font16, R.style.AppTheme3Font18, R.style.AppTheme3Font20, R.style.AppTheme3Font22, R.style.AppTheme3Font24, R.style.AppTheme3Font26},
                {R.style.AppTheme4, R.style.AppTheme4Font16, R.style.AppTheme4Font18, R.style.AppTheme4Font20, R.style.AppTheme4Font22, R.style.AppTheme4Font24, R.style.AppTheme4Font26}};
        for (int[] style : variants) {
            for (int i = 0; i < style.length; i++) {
                prefs.saveTheme(style[0], 0);
                // Column i needs size 14 + 2i: i = 1 gives 16 and i = 6 gives 26, while i = 0
                // stores 0 and expects the plain style. saveTheme runs each time so every variant
                // is checked against its own base style.
                prefs.setFontSize(i == 0 ? 0 : 14 + 2 * i);
                assertEquals(style[i], themeOf(Privacypolicy.class));
            }
            // 17 has no variant, so the screen keeps AppTheme whichever style is stored.
            prefs.setFontSize(17);
            assertEquals("a size without a variant keeps the manifest theme", R.style.AppTheme, themeOf(Privacypolicy.class));
        }

        // NoActionbar ignores the stored style: it keeps AppTheme_NoActionBar and has no support
        // action bar.
        AppCompatActivity noActionBar = Robolectric.buildActivity(NoActionbar.class).setup().get();
        assertEquals(R.style.AppTheme_NoActionBar, themeOf(noActionBar));
        assertNull(noActionBar.getSupportActionBar());
    }

    @Test
    public void screensThatPickALayoutByStyleShowItInThatStylesColours() {
        // Intents built as the app builds them: the notes reader on chapter 101, the image slider
        // on chapter 301 of category 5, and a quiz on chapter 401, each carrying its chapter as
        // Gson JSON.
        QuizDbHelper db = QuizDbHelper.getInstance(app);
        Gson gson = new Gson();
        Intent notes = new Intent(app, TabbedActivity.class).putExtra("chapter_id", 101).putExtra("cat_id", "1").putExtra("tab", 1)
                .putExtra("obj", gson.toJson(db.getSubjectList("1").get(0)));
        Intent images = new Intent(app, com.aldenor.bane.slider.MainActivity.class).putExtra("cat_id", "5").putExtra("chapter_id", "301")
                .putExtra("subjectString", gson.toJson(db.getSubjectList("5", true).get(0)));
        Intent quiz = new Intent(app, MathQuiz.class).putExtra("extraCategoryID", "7").putExtra("extraChapterId", "401")
                .putExtra("extraTabNumber", 4).putExtra("extraDifficulty", "quiz").putExtra("obj", gson.toJson(db.getSubjectList("7").get(0)));
        // Here styles and colours share their numbers, unlike the theme list's row order.
        int[] styles = {R.style.AppTheme, R.style.AppTheme1, R.style.AppTheme2, R.style.AppTheme3, R.style.AppTheme4};
        int[] colours = {R.color.colorPrimary, R.color.colorPrimaryTheme1, R.color.colorPrimaryTheme2, R.color.colorPrimaryTheme3, R.color.colorPrimaryTheme4};
        for (int i = 0; i < styles.length; i++) {
            new SharedPrefferences(app).saveTheme(styles[i], 0);
            int primary = app.getColor(colours[i]);
            // The launcher Intent opens the welcome screen, whose image tint must match the
            // primary colour as well.
            Activity welcome = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            assertEquals(primary, primaryColour(welcome));
            assertEquals(primary, ((ImageView) welcome.findViewById(R.id.image)).getImageTintList().getDefaultColor());
            RadioButton quizzes = start(new Intent(app, TimeScore.class)).findViewById(R.id.radio_quiz);
            assertEquals(primary, CompoundButtonCompat.getButtonTintList(quizzes).getDefaultColor());
            assertEquals(primary, progressTint(start(quiz).findViewById(R.id.progress_horizontal)));
            assertEquals(primary, progressTint(start(images).findViewById(R.id.progressBar)));
            AppCompatActivity tabbed = (AppCompatActivity) start(notes);
            assertEquals(primary, progressTint(tabbed.findViewById(R.id.progress_horizontal)));
            // The notes reader's first page fragment carries its own progress bar, which must be
            // tinted like the activity's.
            Fragment page = tabbed.getSupportFragmentManager().getFragments().get(0);
            assertEquals(primary, progressTint(page.getView().findViewById(R.id.progress_horizontal)));
        }
    }

    // ---------------------------------------------------------------- helpers

    private static int progressTint(View progress) {
        // Fails with a ClassCastException if the view is not a ProgressBar.
        return ((ProgressBar) progress).getProgressTintList().getDefaultColor();
    }

    private static int themeOf(Class<? extends Activity> screen) {
        // Only create() runs, so the theme read is whatever the screen set up to the end of
        // onCreate.
        return themeOf(Robolectric.buildActivity(screen).create().get());
    }

    private static int themeOf(Activity activity) {
        // getThemeResId is not public API, so it is called by reflection; it gives the style
        // resource the activity uses.
        return ReflectionHelpers.callInstanceMethod(activity, "getThemeResId");
    }

    /** Clicks a view whose listener saves a setting, restarts the app and exits; stops the exit. */
    private Activity restartAfter(View view) {
        // System.exit asks the security manager first, so throwing from checkExit stops the exit
        // and carries the status out in the message.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // Allowing every other permission means only exiting is stopped.
            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            view.performClick();
            // Reached only if the click returns without calling System.exit.
            fail("the app did not exit");
        } catch (SecurityException exited) {
            // The exit status must be 0.
            assertEquals("exit 0", exited.getMessage());
        } finally {
            // Removed in finally so later steps and tests run without it, even when an assertion
            // above fails.
            System.setSecurityManager(null);
        }
        // The relaunch must clear the task and target the launcher activity; it is then started
        // like any other Intent.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), restart.getComponent());
        return start(restart);
    }

    private static int primaryColour(Activity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed, so data holds the final colour value.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
        return value.data;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Depth-first in layout order; a TextView, including subclasses such as buttons, is added
        // and not searched further.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Starts ScoreCard with the extras MathQuiz.finishQuiz sends, which stores one result. */
    private void finishQuiz(int tab, String subject, String chapter, int total, int right, int wrong, int fifty, long totalTime, long leftTime) {
        // tab is the mode (4 shows under Quizzes, 2 under Practice Tests), keyHighScore the right
        // answers and total the question count; the two times are in milliseconds.
        Intent finish = new Intent(app, ScoreCard.class).putExtra("take_view", 1).putExtra("keyfiftyfifty", fifty)
                .putExtra("tab", tab).putExtra("keyWrong", wrong).putExtra("keyHighScore", right)
                .putExtra("cat_id", subject).putExtra("chapter_id", chapter).putExtra("total", total)
                .putExtra("total_time", totalTime).putExtra("left_time", leftTime);
        // setup runs create, start and resume, which is enough for the result to be stored; the
        // activity is then dropped.
        Robolectric.buildActivity(ScoreCard.class, finish).setup();
    }

    private Activity openFromHomeMenu(int item) {
        // A fresh home screen on each call; the drawer click starts the target screen, which is
        // then built from that Intent.
        Activity home = Robolectric.buildActivity(Navigation_Activity.class).setup().get();
        shadowOf(home).clickMenuItem(item);
        return start(shadowOf(home).getNextStartedActivity());
    }

    /** Clicks the view with the given id in a row and starts the activity that click started. */
    private Activity startNext(Activity from, RecyclerView list, int id, int row) {
        // The row must already exist, so callers pass lists returned by recycler, which lays them
        // out first.
        list.getChildAt(row).findViewById(id).performClick();
        return start(shadowOf(from).getNextStartedActivity());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first RecyclerView under the view, laid out so that its rows exist. */
    private static RecyclerView recycler(View view) {
        // Each list is laid out by Steps.layOut before it is returned, so its children are the
        // rows that fit.
        if (view instanceof RecyclerView) {
            return Steps.layOut((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when the tree has no RecyclerView; callers then fail on first use.
        return null;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Reads laid-out child rows, not adapter items, so rows beyond the laid-out height would
        // be missing.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
