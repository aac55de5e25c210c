/*
 * Robolectric tests that walk the app from its welcome screen into the home screen, then into the
 * practice, quiz, science and sports screens, and check what the user sees and what gets stored.
 * The tests cover question display, answer colouring, 50:50 and Skip, bookmarks, the countdown
 * timer, the score card, saved results, the attempt count and number-to-words conversion. Every
 * path starts with home(), which types a name and presses Get started. The helpers below it then
 * move from a tab or menu to a list row and build the started MathQuiz. SharedPrefferences data
 * written by one step is read back later in the same test to check what was stored.
 */
package com.aldenor.bane;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.aldenor.bane.HomePage.Navigation_Activity;
import com.aldenor.bane.Quiz.MathQuiz;
import com.aldenor.bane.ScoreCard.ScoreCard;
import com.aldenor.bane.bookPage.QuizActivity;
import com.aldenor.bane.mcq.ScienceActivity;
import com.aldenor.bane.mcq.SportsActivity;
import com.aldenor.bane.model.NotesList;
import com.aldenor.bane.model.ScoreModel;
import com.aldenor.bane.navwithtabs.fragments.NotesFragment;
import com.aldenor.bane.navwithtabs.fragments.PracticeFragment;
import com.aldenor.bane.navwithtabs.fragments.QuestionListFragment;
import com.aldenor.bane.navwithtabs.fragments.QuizFragment;
import com.aldenor.bane.navwithtabs.fragments.ScienceQuestionList;
import com.aldenor.bane.navwithtabs.fragments.SportsQuestionList;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.aldenor.bane.Steps.idle;
import static org.robolectric.Shadows.shadowOf;

/** Practice tests, quizzes, their results, and the science and sports quizzes. */
@RunWith(RobolectricTestRunner.class)
public class QuizzesTest {
    /**
     * Application context shared by all tests for strings, colours, preferences and the clipboard.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * ShadowMediaPlayer.MediaInfo(1000, 0) gives the ringtone a 1000 ms duration and no
     * preparation delay. It is registered before every test because Robolectric resets shadow
     * state between tests.
     */
    @Before
    public void playableRingtone() {
        // The timer's end plays the default ringtone; Robolectric's media player needs to know it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void practiceTestRunsFromThePracticeTab() {
        // Walks the whole practice path: tab, subject card, chapter list, then the quiz, including
        // share, copy and rotation.
        Navigation_Activity home = home("Asha");
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        // Selecting the tab is followed by idle() so that the tab's fragment is present when
        // fragment() looks for it.
        idle();
        clickCard(fragment(home, PracticeFragment.class, false).getView(), 0);
        // The chapter rows show each chapter's time limit, and a chapter with no questions shows
        // question_not_available in place of a time.
        ListView chapters = rows(fragment(home, QuestionListFragment.class, false).getView());
        assertEquals("Fractions", text(chapters.getChildAt(0), R.id.textname));
        assertEquals("5 min", text(chapters.getChildAt(0), R.id.text_time));
        assertEquals("4 min", text(chapters.getChildAt(1), R.id.text_time));
        assertEquals(app.getString(R.string.question_not_available), text(chapters.getChildAt(2), R.id.text_time));

        shadowOf(chapters).performItemClick(0);
        // The controller is kept so the same quiz can be recreated later in this test.
        ActivityController<MathQuiz> screen = Robolectric.buildActivity(MathQuiz.class, shadowOf(home).getNextStartedActivity()).setup();
        MathQuiz quiz = screen.get();
        assertEquals("What is 1/2 + 1/4?", text(quiz, R.id.tvQuestion));
        assertEquals("3/4", text(quiz, R.id.radio_button2));
        assertEquals("1 / 5", text(quiz, R.id.tvCountDown));
        assertEquals("50:50", text(quiz, R.id.btnfifty_fifty));
        // A regex is used because the clock has already begun ticking down from Fractions' 5
        // minutes, so any of 4:50 to 4:59 is accepted.
        assertTrue(text(quiz.getSupportActionBar().getCustomView(), R.id.time_remains).matches("4:5\\dmin"));

        // Confirming with nothing checked only shows a toast and does not advance.
        quiz.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
        answer(quiz, 2);
        // Option 2 (index 1) is Fractions' first correct answer, so it turns the true-answer
        // colour after confirming.
        assertEquals(color(R.color.colorTrueAnswer), options(quiz)[1].getCurrentTextColor());
        assertEquals("Next", text(quiz, R.id.btnConfirm));

        // nav_like copies the question to the clipboard: the question, a newline, then each option
        // as "n." followed by its text and a newline.
        quiz.findViewById(R.id.bottom_nav1).findViewById(R.id.nav_like).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("What is 1/2 + 1/4?\n1.2/6\n2.3/4\n3.1/8\n4.2/4\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        quiz.findViewById(R.id.btnShare).performClick();
        // The chooser intent is read only after the main looper clock moves 1.5 s, so the share
        // step is expected to have completed within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent chooser = shadowOf(quiz).getNextStartedActivity();
        // The chooser wraps the real send intent in EXTRA_INTENT. Its text joins the question to
        // the numbered options with no separator and ends with "Ans:" and the correct option's
        // text.
        assertEquals("What is 1/2 + 1/4?1.2/6\n2.3/4\n3.1/8\n4.2/4\nAns:3/4",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Once an answer is confirmed, the same button reads Next and moves to question 2 of 5.
        quiz.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Which fraction is equal to 2/3?", text(quiz, R.id.tvQuestion));
        assertEquals("2 / 5", text(quiz, R.id.tvCountDown));

        // Turning the device keeps the question shown, and it can still be answered.
        quiz = screen.recreate().get();
        // recreate() rebuilds the activity as a configuration change would, and the counter must
        // still read 2 / 5.
        assertEquals("Which fraction is equal to 2/3?", text(quiz, R.id.tvQuestion));
        assertEquals("2 / 5", text(quiz, R.id.tvCountDown));
        answer(quiz, 1);
        assertEquals("Next", text(quiz, R.id.btnConfirm));
    }

    @Test
    public void quizRunsFromTheQuizTabAndSkips() {
        // In the Quiz tab, the 50:50 button is labelled Skip and moves straight to the next
        // question.
        MathQuiz quiz = quizFromQuizTab(home("Asha"), 0);
        assertEquals("What are the three common states of matter?", text(quiz, R.id.tvQuestion));
        assertEquals("Skip", text(quiz, R.id.btnfifty_fifty));
        quiz.findViewById(R.id.btnfifty_fifty).performClick();
        assertEquals("What is it called when a liquid turns into a gas?", text(quiz, R.id.tvQuestion));
        assertEquals("2 / 5", text(quiz, R.id.tvCountDown));
    }

    @Test
    public void finishingAPracticeTestShowsAndStoresTheResult() {
        // Trace: 50:50 is used once; the answers 3, 2, 4, 2 against the key 3, 1, 4, 2 give 3
        // right and 1 wrong out of 4, hence "3/4".
        MathQuiz quiz = practice(home("Asha"), 1); // Angles: answers 3, 1, 4, 2
        quiz.findViewById(R.id.btnfifty_fifty).performClick();
        answer(quiz, 3);
        next(quiz);
        answer(quiz, 2);
        next(quiz);
        answer(quiz, 4);
        next(quiz);
        answer(quiz, 2);
        assertEquals("Finish", text(quiz, R.id.btnConfirm));
        next(quiz);

        // After Finish, the quiz starts ScoreCard; the intent is checked by class name and then
        // used to build it.
        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreCard.class.getName(), result.getComponent().getClassName());
        ActivityController<ScoreCard> shown = Robolectric.buildActivity(ScoreCard.class, result).setup();
        ScoreCard card = shown.get();
        // The greeting uses the name typed on the welcome screen in home().
        assertEquals("Hi Asha,", text(card, R.id.text_formal_wise));
        assertEquals("3/4", text(card, R.id.count));
        assertEquals("4", text(card, R.id.total_qes));
        assertEquals("3", text(card, R.id.right_ques));
        assertEquals("1", text(card, R.id.wrong_ques));
        assertEquals("1", text(card, R.id.fifty_ques));
        // The attempted/skipped/time row is hidden for practice tests; the Quiz tab test expects
        // it visible.
        assertEquals(View.GONE, card.findViewById(R.id.ll_last_layout).getVisibility());

        // Recreating the score card must not save a second result for the same attempt.
        shown.recreate();
        // Results are filtered by chapter "202" and category "3", the Angles row in Mathematics.
        ArrayList<ScoreModel> stored = new SharedPrefferences(app).getFilterResults("202", "3");
        assertEquals("stored once, however often the screen is rebuilt", 1, stored.size());
        assertEquals("Attempt number one at this chapter", stored.get(0).getMsg());
        // The stored marks read "6/8" for this 3 right out of 4, and test type 0 marks a practice
        // test.
        assertEquals("6/8", stored.get(0).getQues_marks());
        assertEquals(0, stored.get(0).getTest_type());
    }

    @Test
    public void homeMenuListsScienceSportsAndReasoningTopics() {
        Navigation_Activity home = home("Asha");
        // The reasoning list has 7 rows; tapping row 2 only shows its name as a toast.
        shadowOf(home).clickMenuItem(R.id.nav_reasoning);
        idle();
        ListView reasoning = rows(fragment(home, QuizFragment.class, false).getView());
        assertEquals(7, reasoning.getChildCount());
        shadowOf(reasoning).performItemClick(2);
        assertEquals("Clocks", ShadowToast.getTextOfLatestToast());
        // Back must remove the reasoning fragment before the science and sports lists are opened
        // from the same home screen.
        home.onBackPressed();
        idle();
        assertTrue(home.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof QuizFragment));

        // Science has 8 topics; row 2 starts ScienceActivity, which opens on the same first
        // question as the Quiz tab's first Science chapter and also offers Skip.
        MathQuiz science = fromTopicList(home, R.id.nav_science, ScienceQuestionList.class, 8, ScienceActivity.class);
        assertEquals("What are the three common states of matter?", text(science, R.id.tvQuestion));
        assertEquals("1 / 5", text(science, R.id.tvCountDown));
        assertEquals("Skip", text(science, R.id.btnfifty_fifty));

        // Sports has 7 topics; row 2 opens a 4-question quiz whose answer 2 is correct.
        MathQuiz sports = fromTopicList(home, R.id.nav_sports, SportsQuestionList.class, 7, SportsActivity.class);
        assertEquals("How many rings are on the Olympic flag?", text(sports, R.id.tvQuestion));
        assertEquals("1 / 4", text(sports, R.id.tvCountDown));
        answer(sports, 2);
        assertEquals(color(R.color.colorTrueAnswer), options(sports)[1].getCurrentTextColor());
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void answersAreScoredOnceColouredAndReplayed() {
        // Trace: Q1 is answered 3 (right); Q2 uses 50:50 and is answered 2 against the key 1
        // (wrong), so option 2 turns false-coloured and option 1 true-coloured.
        MathQuiz quiz = practice(home("Asha"), 1); // Angles: answers 3, 1, 4, 2
        answer(quiz, 3);
        next(quiz);
        quiz.findViewById(R.id.btnfifty_fifty).performClick();
        answer(quiz, 2);
        RadioButton[] options = options(quiz);
        assertEquals(color(R.color.colorFalseAnswer), options[1].getCurrentTextColor());
        assertEquals(color(R.color.colorTrueAnswer), options[0].getCurrentTextColor());

        // Going back replays Q1 as answered: its chosen option is checked and coloured, the
        // options are locked, and the button reads Next.
        nav(quiz, R.id.nav_prev);
        assertEquals("1 / 4", text(quiz, R.id.tvCountDown));
        assertTrue(options[2].isChecked());
        assertEquals(color(R.color.colorTrueAnswer), options[2].getCurrentTextColor());
        assertFalse(options[0].isClickable());
        assertEquals("Next", text(quiz, R.id.btnConfirm));
        nav(quiz, R.id.nav_next);
        assertEquals("2 / 4", text(quiz, R.id.tvCountDown));
        assertTrue(options[1].isChecked());
        assertEquals(color(R.color.colorFalseAnswer), options[1].getCurrentTextColor());

        // Pressing Next on the replayed Q2 only advances; the final tally is still 3 right, 1
        // wrong and one 50:50 out of 4.
        next(quiz); // a replayed answer is not scored again
        answer(quiz, 4);
        next(quiz);
        answer(quiz, 2);
        next(quiz);
        Intent result = shadowOf(quiz).getNextStartedActivity();
        // Score extras are read with -1 defaults, so a missing extra fails the assertion instead
        // of reading as 0.
        assertEquals(3, result.getIntExtra(MathQuiz.EXTRA_SCORE1, -1));
        assertEquals(1, result.getIntExtra(MathQuiz.WRONG, -1));
        assertEquals(1, result.getIntExtra(MathQuiz.FIFTY_FIFTY, -1));
        assertEquals(4, result.getIntExtra("total", -1));
    }

    @Test
    public void fiftyFiftyMarksTheAnswerAndOneOtherOption() {
        MathQuiz quiz = practice(home("Asha"), 0); // Fractions: answers 2, 1, 3, 4, 2
        // The loop walks Fractions' first four keys; on each question 50:50 must mark exactly two
        // options yellow, one of them the key, and then disable itself.
        for (int answer : new int[]{2, 1, 3, 4}) {
            quiz.findViewById(R.id.btnfifty_fifty).performClick();
            int marked = 0;
            for (RadioButton option : options(quiz)) {
                marked += option.getCurrentTextColor() == color(R.color.yellow) ? 1 : 0;
            }
            assertEquals(2, marked);
            assertEquals(color(R.color.yellow), options(quiz)[answer - 1].getCurrentTextColor());
            assertFalse(quiz.findViewById(R.id.btnfifty_fifty).isEnabled());
            // nav_next moves on without answering, so each question gets a fresh 50:50.
            nav(quiz, R.id.nav_next);
        }
        // Fifty draws of randomInt(4, 2) must all fall in 0..3 and never equal 2.
        for (int i = 0; i < 50; i++) {
            int drawn = quiz.randomInt(4, 2);
            assertTrue(drawn >= 0 && drawn < 4 && drawn != 2);
        }
    }

    @Test
    public void backAsksWhileTimeIsLeftAndTheQuizStopsWhenItRunsOut() {
        MathQuiz quiz = practice(home("Asha"), 0);
        // With time left, back shows the dialog_message confirmation; the negative button must
        // leave the quiz running.
        quiz.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.dialog_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(quiz.isFinishing());

        // Advancing the clock by Fractions' full 5 minutes ends the timer: the label reads
        // Finished, options lock and Confirm only shows a timeout toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals("Finished", text(quiz.getSupportActionBar().getCustomView(), R.id.time_remains));
        assertFalse(options(quiz)[0].isClickable());
        quiz.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Quiz Timout Continue by going back", ShadowToast.getTextOfLatestToast());
        assertEquals("What is 1/2 + 1/4?", text(quiz, R.id.tvQuestion));
        // After the timeout, back finishes the quiz with no new dialog, so the latest dialog is
        // still the earlier one.
        quiz.onBackPressed();
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void bookmarkedQuestionsReopenAloneAndCanBeRemoved() {
        MathQuiz quiz = practice(home("Asha"), 0);
        nav(quiz, R.id.nav_next);
        // Questions 2 and 4 are bookmarked; both go into one favourites entry for category "3",
        // tagged "ptest", holding 1-based question numbers.
        nav(quiz, R.id.nav_bookmark);
        nav(quiz, R.id.nav_next);
        nav(quiz, R.id.nav_next);
        nav(quiz, R.id.nav_bookmark);
        SharedPrefferences prefs = new SharedPrefferences(app);
        ArrayList<NotesList> favorites = prefs.getFavorites(app, "3");
        assertEquals(1, favorites.size());
        assertEquals("ptest", favorites.get(0).getTab());
        assertEquals(Arrays.asList(2, 4), favorites.get(0).getDisplay_items());
        // Stepping past question 5 finishes the running quiz even though bookmarks exist.
        nav(quiz, R.id.nav_next);
        nav(quiz, R.id.nav_next);
        assertTrue("the running quiz still finishes after its bookmarks", quiz.isFinishing());

        // as the bookmark list starts a bookmarked practice test
        Intent intent = new Intent(app, MathQuiz.class).putExtra("extraCategoryID", "3").putExtra("extraCategoryName", "3")
                .putExtra("extraChapterId", "201").putExtra("extraChapterName", "Fractions").putExtra("extraDifficulty", "ptest")
                .putExtra("extraTabNumber", 2).putExtra("obj", new Gson().toJson(favorites.get(0)));
        // The favourites entry is passed as Gson JSON under "obj", so the quiz shows only
        // questions 2 and 4 and hides Confirm.
        MathQuiz bookmarked = Robolectric.buildActivity(MathQuiz.class, intent).setup().get();
        assertEquals("Which fraction is equal to 2/3?", text(bookmarked, R.id.tvQuestion));
        assertEquals("1 / 2", text(bookmarked, R.id.tvCountDown));
        assertEquals(View.GONE, bookmarked.findViewById(R.id.btnConfirm).getVisibility());
        nav(bookmarked, R.id.nav_next);
        // Next on the last bookmarked question stays on 2 / 2 and does not finish.
        nav(bookmarked, R.id.nav_next);
        assertEquals("Write 8/12 in its simplest form.", text(bookmarked, R.id.tvQuestion));
        assertEquals("2 / 2", text(bookmarked, R.id.tvCountDown));
        assertFalse(bookmarked.isFinishing());
        nav(bookmarked, R.id.nav_bookmark);
        // Bookmarking a question that is already bookmarked removes it, leaving [2].
        assertEquals(Arrays.asList(2), prefs.getFavorites(app, "3").get(0).getDisplay_items());
    }

    @Test
    public void quizResultShowsAttemptedSkippedAndTimeSpent() {
        // Trace against the key 3, 1, 2, 4: skip Q1, answer Q2 with 1 (right), skip Q3, wait 144
        // s, answer Q4 with 4 (right), which gives 2/4 with 2 attempted and 2 skipped.
        MathQuiz quiz = quizFromQuizTab(home("Asha"), 1); // Forms of Energy: answers 3, 1, 2, 4
        quiz.findViewById(R.id.btnfifty_fifty).performClick();
        answer(quiz, 1);
        next(quiz);
        quiz.findViewById(R.id.btnfifty_fifty).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(144));
        answer(quiz, 4);
        next(quiz);
        ScoreCard card = Robolectric.buildActivity(ScoreCard.class, shadowOf(quiz).getNextStartedActivity()).setup().get();
        assertEquals(View.VISIBLE, card.findViewById(R.id.ll_last_layout).getVisibility());
        assertEquals("2/4", text(card, R.id.count));
        assertEquals("2", text(card, R.id.fifty_ques)); // attempted
        assertEquals("2", text(card, R.id.skip_ques));
        // 144 s of idling plus the one tick gives 145 s, shown as 02:25.
        assertEquals("02:25", text(card, R.id.time_spend)); // timeLeft trails the timer by one tick
        // The Quiz tab result for chapter "402" in category "7" is saved with test type 1.
        ScoreModel stored = new SharedPrefferences(app).getFilterResults("402", "7").get(0);
        assertEquals(1, stored.getTest_type());
        assertEquals(2, stored.getSkip());
        assertEquals("each Skip counts once", 2, stored.getFifty_fifty());
    }

    @Test
    public void attemptCountIsTheChaptersStoredResultsPlusOne() {
        SharedPrefferences prefs = new SharedPrefferences(app);
        // With nothing stored the count starts at 1. Two results for 3/201 give 3, and one for
        // 3/202 gives 2; the 7/201 result does not count because its category differs.
        assertEquals(1, prefs.getQuizeScoresCount("201", "3"));
        prefs.addResult(result(3, 201));
        prefs.addResult(result(3, 201));
        prefs.addResult(result(3, 202));
        prefs.addResult(result(7, 201));
        assertEquals(3, prefs.getQuizeScoresCount("201", "3"));
        assertEquals(2, prefs.getQuizeScoresCount("202", "3"));
    }

    /**
     * Checks zero, the teens boundary, tens, hundreds, thousands, millions with empty groups
     * skipped, and negatives, which are written with "minus".
     */
    @Test
    public void numbersAreWrittenInWords() {
        NumberToWord words = new NumberToWord();
        assertEquals("zero", words.convert(0));
        assertEquals("two", words.convert(2));
        assertEquals("nineteen", words.convert(19));
        assertEquals("twenty", words.convert(20));
        assertEquals("one hundred twenty one", words.convert(121));
        assertEquals("one thousand", words.convert(1000));
        assertEquals("two million five hundred thousand seven", words.convert(2500007));
        assertEquals("minus three", words.convert(-3));
    }

    // ---------------------------------------------------------------- the app's paths

    private Navigation_Activity home(String name) {
        // The package's launch intent is given to MainActivity, as a launcher would start it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity welcome = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ((EditText) welcome.findViewById(R.id.name)).setText(name);
        welcome.findViewById(R.id.getStarted).performClick();
        // The welcome screen's started intent carries the typed name into Navigation_Activity.
        return Robolectric.buildActivity(Navigation_Activity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
    }

    /** PRACTICE TEST tab, Mathematics, the chapter in the given row. */
    private MathQuiz practice(Navigation_Activity home, int chapter) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(1).select();
        // practice() repeats the first test's path up to the chapter list, with row 0 Fractions
        // and row 1 Angles.
        idle();
        clickCard(fragment(home, PracticeFragment.class, false).getView(), 0);
        shadowOf(rows(fragment(home, QuestionListFragment.class, false).getView())).performItemClick(chapter);
        return Robolectric.buildActivity(MathQuiz.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** QUIZ tab, Science, the chapter in the given row. */
    private MathQuiz quizFromQuizTab(Navigation_Activity home, int chapter) {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(3).select();
        idle();
        // Tab 3 hosts a NotesFragment whose "quiz" argument is true, which tells it apart from
        // other instances.
        clickCard(fragment(home, NotesFragment.class, true).getView(), 0);
        // The subject card opens QuizActivity, whose own QuestionListFragment lists the chapters.
        QuizActivity chapters = Robolectric.buildActivity(QuizActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        ListView rows = rows(fragment(chapters, QuestionListFragment.class, false).getView());
        // The first Science chapter row must show 5 min before a row is tapped.
        assertEquals("5 min", text(rows.getChildAt(0), R.id.text_time));
        shadowOf(rows).performItemClick(chapter);
        return Robolectric.buildActivity(MathQuiz.class, shadowOf(chapters).getNextStartedActivity()).setup().get();
    }

    /** Opens a topic list from the home screen's options menu and taps its third row. */
    private MathQuiz fromTopicList(Navigation_Activity home, int item, Class<? extends Fragment> list, int topics, Class<? extends MathQuiz> quizType) {
        shadowOf(home).clickMenuItem(item);
        idle();
        ListView rows = rows(fragment(home, list, false).getView());
        // The row count is checked before tapping, so a wrong list fails here rather than at the
        // click.
        assertEquals(topics, rows.getChildCount());
        shadowOf(rows).performItemClick(2);
        Intent sent = shadowOf(home).getNextStartedActivity();
        // The started class is checked, and then the quiz is built as that subtype.
        assertEquals(quizType.getName(), sent.getComponent().getClassName());
        return Robolectric.buildActivity(quizType, sent).setup().get();
    }

    /**
     * Returns the first fragment of the type whose "quiz" argument matches, or which has no
     * arguments at all, and throws AssertionError if none exists.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type, boolean quiz) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && (f.getArguments() == null || f.getArguments().getBoolean("quiz") == quiz)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void clickCard(View fragmentView, int row) {
        RecyclerView grid = fragmentView.findViewById(R.id.rv_subject_list);
        // RecyclerView has no child views until it is laid out, so layOut runs before getChildAt.
        Steps.layOut(grid);
        grid.getChildAt(row).findViewById(R.id.subject_card).performClick();
        // Idles so the fragment or activity the card opens exists before the caller looks for it.
        idle();
    }

    private static ListView rows(View fragmentView) {
        ListView list = fragmentView.findViewById(R.id.stocklistview);
        // populateItems makes the ListView create its row views, so getChildAt and getChildCount
        // work.
        shadowOf(list).populateItems();
        return list;
    }

    private static void answer(MathQuiz quiz, int option) {
        // Options are numbered 1 to 4 like the answer keys, hence the offset of one.
        options(quiz)[option - 1].setChecked(true);
        quiz.findViewById(R.id.btnConfirm).performClick();
    }

    private static void next(MathQuiz quiz) {
        quiz.findViewById(R.id.btnConfirm).performClick();
    }

    /**
     * The prev, next, bookmark and like actions live inside bottom_nav1.
     */
    private static void nav(MathQuiz quiz, int item) {
        quiz.findViewById(R.id.bottom_nav1).findViewById(item).performClick();
    }

    /**
     * Index 0 to 3 is radio_button1 to radio_button4.
     */
    private static RadioButton[] options(Activity quiz) {
        return new RadioButton[]{quiz.findViewById(R.id.radio_button1), quiz.findViewById(R.id.radio_button2),
                quiz.findViewById(R.id.radio_button3), quiz.findViewById(R.id.radio_button4)};
    }

    /**
     * Only the category and chapter are set, which is all getQuizeScoresCount filters on.
     */
    private static ScoreModel result(int subject, int chapter) {
        ScoreModel model = new ScoreModel();
        model.setCat_id(subject);
        model.setChapter_id(chapter);
        return model;
    }

    /**
     * Resolves a colour resource to the ARGB int that getCurrentTextColor returns.
     */
    private int color(int id) {
        return app.getResources().getColor(id);
    }

    /**
     * Both overloads cast to TextView, so a non-text view fails with ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

}
