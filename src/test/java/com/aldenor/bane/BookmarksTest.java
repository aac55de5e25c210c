/*
 * Drives the bookmark feature end to end under Robolectric: it opens chapters from the home tabs,
 * bookmarks pages, images and questions, and reads them back through the bookmark tab. Each step
 * checks both the bottom navigation icon and what SharedPrefferences stores. The last three tests
 * call SharedPrefferences directly to pin down its rules: one entry per chapter, filtering by
 * subject, refusing duplicates, and removal. The helpers tap real views, take the next started
 * intent and build that activity with it, so every step follows the app's own navigation.
 */
package com.aldenor.bane;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.aldenor.bane.HomePage.Navigation_Activity;
import com.aldenor.bane.Quiz.MathQuiz;
import com.aldenor.bane.bookPage.ReadBookActivity;
import com.aldenor.bane.model.NotesList;
import com.aldenor.bane.navwithtabs.TabbedActivity;
import com.aldenor.bane.slider.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.aldenor.bane.Steps.idle;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric gives each test a fresh application, so stored bookmarks start empty, which the
 * first check of the addFavorite test relies on.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    /**
     * Compared word for word with the app's toast, so this text must be kept exactly as it is.
     */
    private static final String ALREADY = "this contain already exits in bookmark";
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Reads the same store the screens write to, so each check sees what the taps left behind.
     */
    private final SharedPrefferences prefs = new SharedPrefferences(app);

    @Test
    public void eachKindIsBookmarkedAndReadBackThroughTheBookmarkTab() {
        // setup takes the home screen through create, start and resume, so its pager and tabs
        // exist.
        Navigation_Activity home = Robolectric.buildActivity(Navigation_Activity.class).setup().get();

        // NOTES -> Geography (subject 2, not the tab's 1) -> Inside the Earth, page 2 of 2.
        TabbedActivity notes = (TabbedActivity) openChapter(home, 0, 1, 0);
        // Moves to page 2 first, so the bookmark records index 1 rather than the opening page.
        notes.findViewById(R.id.next).performClick();
        bookmarkTwice(notes.findViewById(R.id.bottom_nav), R.id.nav_bookmark, 1);
        // Back on page 1, which was never bookmarked, the icon must be plain ic_favorite again;
        // the icon follows the page shown, not the chapter.
        notes.findViewById(R.id.previous).performClick();
        assertIcon(R.drawable.ic_favorite, notes.findViewById(R.id.bottom_nav), 1);

        // STUDY WITH IMAGE -> Shapes (subject 5) -> Flat Shapes, image 2 of 3.
        MainActivity images = (MainActivity) openChapter(home, 2, 0, 0);
        // Image 2 is index 1, and the like item sits at menu index 2.
        images.findViewById(R.id.next).performClick();
        bookmarkTwice(images.findViewById(R.id.bottom_nav), R.id.nav_like, 2);
        // Image 3 is not bookmarked, so its icon is plain again.
        images.findViewById(R.id.next).performClick();
        assertIcon(R.drawable.ic_favorite, images.findViewById(R.id.bottom_nav), 2);

        // QUIZ -> Science -> States of Matter, question 2 of 5.
        MathQuiz quiz = (MathQuiz) openChapter(home, 3, 0, 0);
        // The quiz screen uses bottom_nav1, which has its own next and bookmark items, with the
        // bookmark icon at menu index 3.
        BottomNavigationView quizNav = quiz.findViewById(R.id.bottom_nav1);
        quizNav.findViewById(R.id.nav_next).performClick();
        bookmarkTwice(quizNav, R.id.nav_bookmark, 3);
        quizNav.findViewById(R.id.nav_next).performClick();
        assertIcon(R.drawable.ic_favorite, quizNav, 3);

        // BOOKMARK: the spinner's four kinds, in the order the fragment maps them.
        Spinner kinds = tabPage(home, 4).findViewById(R.id.spin_category);
        String[] kindNames = {"Notes", "Study With Images", "Quiz", "Practice Test"};
        String[] firstSubject = {"Biology", "Shapes", "Science", "Mathematics"};
        for (int kind = 0; kind < kindNames.length; kind++) {
            assertEquals(kindNames[kind], kinds.getItemAtPosition(kind));
            // Tab 4 is the bookmark tab, and changing its spinner swaps the subject cards shown
            // below it.
            kinds.setSelection(kind);
            idle();
            // The name on card 0 checks that each kind lists its own subjects.
            assertEquals(firstSubject[kind], ((TextView) subjectCard(home, 4, 0).findViewById(R.id.chapter_name)).getText().toString());
        }
        // Kind 3, Practice Test, has no bookmarks yet, so its first subject opens an empty list
        // that shows "No Bookmark".
        ReadBookActivity noBookmarks = openBookmarks(home, 3, 0);
        assertEquals("No Bookmark", ((TextView) noBookmarks.findViewById(R.id.empty_list)).getText().toString());

        // Notes: only page 2 opens, and the Unbookmark item removes it.
        ReadBookActivity list = openBookmarks(home, 0, 1);
        // Card 1 under Notes is Geography, since card 0 is Biology.
        assertRow(list, "Inside the Earth", "Notes");
        TabbedActivity page = start(TabbedActivity.class, clickRow(list, list, 0));
        // The counter reads 1/1 because the reader shows only the bookmarked pages, which here is
        // page 2 alone.
        assertEquals("1/1", ((TextView) page.findViewById(R.id.tvCountDown)).getText().toString());
        assertTrue(shows(page.getWindow().getDecorView(), "The core"));
        MenuItem unbookmark = ((BottomNavigationView) page.findViewById(R.id.bottom_nav)).getMenu().getItem(1);
        assertEquals("Unbookmark", unbookmark.getTitle().toString());
        // Calling the handler directly fires the menu item without a view click.
        page.onNavigationItemSelected(unbookmark);
        // Removing the only bookmarked page drops the whole entry for subject "2", Geography.
        assertEquals(0, prefs.getFavorites(app, "2").size());

        // Images: only image 2 opens, and like removes it.
        list = openBookmarks(home, 1, 0);
        assertRow(list, "Flat Shapes", "Images");
        MainActivity image = start(MainActivity.class, clickRow(list, list, 0));
        assertEquals("1/1", ((TextView) image.findViewById(R.id.img_count)).getText().toString());
        image.findViewById(R.id.bottom_nav).findViewById(R.id.nav_like).performClick();
        assertEquals(0, prefs.getFavorites(app, "5").size());

        // Questions: only question 2 opens, without Confirm, and bookmark removes it.
        list = openBookmarks(home, 2, 0);
        assertRow(list, "States of Matter", "Quiz");
        MathQuiz question = start(MathQuiz.class, clickRow(list, list, 0));
        // The quiz counter has spaces, "1 / 1", unlike the reader's "1/1".
        assertEquals("1 / 1", ((TextView) question.findViewById(R.id.tvCountDown)).getText().toString());
        assertEquals("What is it called when a liquid turns into a gas?", ((TextView) question.findViewById(R.id.tvQuestion)).getText().toString());
        // A bookmarked question opens for reading only, so Confirm is hidden.
        assertEquals(View.GONE, question.findViewById(R.id.btnConfirm).getVisibility());
        BottomNavigationView listNav = question.findViewById(R.id.bottom_nav1);
        // On this screen a bookmarked question shows ic_unlike at index 3, not the ic_833472 that
        // the quiz screen showed after bookmarking.
        assertIcon(R.drawable.ic_unlike, listNav, 3);
        listNav.findViewById(R.id.nav_bookmark).performClick();
        // Subject "7" is Science, and its only entry disappears with its last question.
        assertEquals(0, prefs.getFavorites(app, "7").size());
    }

    @Test
    public void theBookmarkTabShowsEachBookmarkedItemAsBookmarkedAndRemovesOnlyTheOneShown() {
        Navigation_Activity home = Robolectric.buildActivity(Navigation_Activity.class).setup().get();

        // NOTES -> Geography -> Rivers, pages 2 and 3 of 3.
        TabbedActivity notes = (TabbedActivity) openChapter(home, 0, 1, 1);
        // Next, bookmark, next, bookmark marks pages 2 and 3, stored as [1, 2].
        notes.findViewById(R.id.next).performClick();
        notes.findViewById(R.id.nav_bookmark).performClick();
        notes.findViewById(R.id.next).performClick();
        notes.findViewById(R.id.nav_bookmark).performClick();
        // STUDY WITH IMAGE -> Colours -> Primary Colours, images 1 and 3 of 3.
        MainActivity images = (MainActivity) openChapter(home, 2, 1, 0);
        // Bookmarks image 1; prev from the first image lands on image 3, giving [0, 2].
        images.findViewById(R.id.nav_like).performClick();
        images.findViewById(R.id.prev).performClick();
        images.findViewById(R.id.nav_like).performClick();
        // QUIZ -> Sports -> The Olympic Games, questions 1 and 3 of 4.
        MathQuiz quiz = (MathQuiz) openChapter(home, 3, 1, 0);
        // Bookmarks question 1, moves to question 3 with two nexts, and bookmarks that one too.
        quiz.findViewById(R.id.nav_bookmark).performClick();
        quiz.findViewById(R.id.nav_next).performClick();
        quiz.findViewById(R.id.nav_next).performClick();
        quiz.findViewById(R.id.nav_bookmark).performClick();

        ReadBookActivity list = openBookmarks(home, 0, 1);
        TabbedActivity page = start(TabbedActivity.class, clickRow(list, list, 0));
        // The first page shown, page 2, opens already marked as bookmarked.
        assertIcon(R.drawable.ic_833472, page.findViewById(R.id.bottom_nav), 1);
        page.findViewById(R.id.next).performClick();
        removeTwice(page.findViewById(R.id.bottom_nav), R.id.nav_bookmark, 1);
        // Removing page 3 leaves only page 2's index 1, so the second tap in removeTwice must not
        // add page 3 back.
        assertEquals(Arrays.asList(1), prefs.getFavorites(app, "2").get(0).getDisplay_items());

        list = openBookmarks(home, 1, 1);
        MainActivity image = start(MainActivity.class, clickRow(list, list, 0));
        assertIcon(R.drawable.ic_833472, image.findViewById(R.id.bottom_nav), 2);
        image.findViewById(R.id.next).performClick();
        removeTwice(image.findViewById(R.id.bottom_nav), R.id.nav_like, 2);
        // Subject "6" is Colours; only image 1's index 0 remains.
        assertEquals(Arrays.asList(0), prefs.getFavorites(app, "6").get(0).getDisplay_items());

        list = openBookmarks(home, 2, 1);
        MathQuiz question = start(MathQuiz.class, clickRow(list, list, 0));
        question.findViewById(R.id.nav_next).performClick();
        // The second question shown is the bookmarked question 3.
        assertEquals("How often are the Summer Olympic Games normally held?", ((TextView) question.findViewById(R.id.tvQuestion)).getText().toString());
        question.findViewById(R.id.nav_bookmark).performClick();
        question.findViewById(R.id.nav_bookmark).performClick();
        assertEquals(Arrays.asList(1), prefs.getFavorites(app, "8").get(0).getDisplay_items());
    }

    @Test
    public void addFavoriteKeepsOneEntryPerChapterAndGetFavoritesFiltersBySubject() {
        // An empty subject id asks for every entry, and nothing is stored yet.
        assertEquals(0, prefs.getFavorites(app, "").size());
        prefs.addFavorite(app, chapter(101, "1", false), 2);
        // Same chapter, new page: the index joins the existing entry instead of creating a second
        // one.
        prefs.addFavorite(app, chapter(101, "1", false), 0);
        assertEquals("Added Successfully in Bookemarked", ShadowToast.getTextOfLatestToast());
        // Index 2 is already in the entry, so it is refused and the list keeps one copy.
        prefs.addFavorite(app, chapter(101, "1", false), 2);
        assertEquals(ALREADY, ShadowToast.getTextOfLatestToast());
        prefs.addFavorite(app, chapter(401, "7", false), 3);

        // Two chapters give two entries, however many pages each holds.
        assertEquals(2, prefs.getFavorites(app, "").size());
        ArrayList<NotesList> biology = prefs.getFavorites(app, "1");
        assertEquals(1, biology.size());
        // Indexes stay in the order they were added, not sorted.
        assertEquals(Arrays.asList(2, 0), biology.get(0).getDisplay_items());
        assertEquals(401, prefs.getFavorites(app, "7").get(0).getId());
        // No entry belongs to subject "2".
        assertEquals(0, prefs.getFavorites(app, "2").size());
    }

    @Test
    public void removeFavoriteTakesTheBookmarkedPageAndDropsAnEmptyEntry() {
        // The image entry for chapter 301 is stored before the notes entry, so its survival later
        // shows that removal touches only the matching entry.
        prefs.addFavorite(app, chapter(301, "5", true), 1);
        prefs.addFavorite(app, chapter(101, "1", false), 2);
        prefs.addFavorite(app, chapter(101, "1", false), 0);
        // Clears earlier toasts so the count below sees only the removals.
        ShadowToast.reset();

        prefs.removeFavorite(app, chapter(101, "2", false), 0);   // another subject: no match
        prefs.removeFavorite(app, chapter(101, "1", false), 1);   // not bookmarked: nothing happens
        // Neither failed removal changed the list or showed a toast.
        assertEquals(Arrays.asList(2, 0), prefs.getFavorites(app, "1").get(0).getDisplay_items());
        assertEquals(0, ShadowToast.shownToastCount());

        prefs.removeFavorite(app, chapter(101, "1", false), 0);
        assertEquals("removed bookmark successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(2), prefs.getFavorites(app, "1").get(0).getDisplay_items());
        // Taking the last index would leave an empty entry, so the entry is dropped and subject
        // "1" has none.
        prefs.removeFavorite(app, chapter(101, "1", false), 2);
        assertEquals(0, prefs.getFavorites(app, "1").size());
        // The image entry before it was left alone; it matches on its chapter id alone.
        assertEquals(Arrays.asList(1), prefs.getFavorites(app, "5").get(0).getDisplay_items());
        // Subject "" still finds the image entry, which is then dropped as empty.
        prefs.removeFavorite(app, chapter(301, "", true), 1);
        assertEquals(0, prefs.getFavorites(app, "").size());
    }

    @Test
    public void checkBookmarkedNeedsTheSubjectTheChapterAndThePage() {
        prefs.addFavorite(app, chapter(101, "1", false), 2);
        // The arguments are subject, chapter and page index; the stored subject "1" matches the
        // number 1, and each call below changes one of the three and must fail.
        assertTrue(prefs.check_bookmarked(1, 101, 2));
        assertFalse(prefs.check_bookmarked(1, 101, 1));
        assertFalse(prefs.check_bookmarked(1, 102, 2));
        assertFalse(prefs.check_bookmarked(2, 101, 2));
    }

    /** Bookmarks the shown item: the icon turns to ic_833472, and a second try is refused. */
    private void bookmarkTwice(BottomNavigationView nav, int itemId, int index) {
        // Starting from the plain icon proves the item was not bookmarked yet.
        assertIcon(R.drawable.ic_favorite, nav, index);
        nav.findViewById(itemId).performClick();
        assertIcon(R.drawable.ic_833472, nav, index);
        // Reset so that the toast checked next comes from the second tap alone.
        ShadowToast.reset();
        nav.findViewById(itemId).performClick();
        assertEquals(ALREADY, ShadowToast.getTextOfLatestToast());
        assertIcon(R.drawable.ic_833472, nav, index);
    }

    /** In the bookmark tab: removes the shown item, whose icon turns to ic_favorite, then taps again. */
    private void removeTwice(BottomNavigationView nav, int itemId, int index) {
        assertIcon(R.drawable.ic_833472, nav, index);
        nav.findViewById(itemId).performClick();
        assertIcon(R.drawable.ic_favorite, nav, index);
        // Whatever the second tap does is left to the caller's later checks.
        nav.findViewById(itemId).performClick();
    }

    /** Opens a chapter from a home tab: the subject card, then the row in its chapter list. */
    private Activity openChapter(Navigation_Activity home, int tab, int card, int row) {
        subjectCard(home, tab, card).performClick();
        idle();
        // Null when the card started nothing; the chapter list is then looked for in home itself.
        Intent list = shadowOf(home).getNextStartedActivity();
        Activity chapters = list == null ? home : Steps.start(list);
        return Steps.start(clickRow(chapters, chapters, row));
    }

    private ReadBookActivity openBookmarks(Navigation_Activity home, int kind, int card) {
        ((Spinner) tabPage(home, 4).findViewById(R.id.spin_category)).setSelection(kind);
        idle();
        // The spinner kind was chosen before this click, so the card belongs to that kind's
        // subjects.
        subjectCard(home, 4, card).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // "5" is the tab value that Subject_model uses for bookmarks.
        assertEquals("5", intent.getStringExtra("tab"));
        return start(ReadBookActivity.class, intent);
    }

    private void assertRow(Activity list, String name, String kind) {
        View row = row(list, 0);
        assertEquals(name, ((TextView) row.findViewById(R.id.textname)).getText().toString());
        assertEquals(kind, ((TextView) row.findViewById(R.id.isImage)).getText().toString());
        assertEquals("Read", ((TextView) row.findViewById(R.id.button)).getText().toString());
    }

    private View tabPage(Navigation_Activity home, int tab) {
        ViewPager pager = home.findViewById(R.id.viewpager);
        // Selecting the page first, then calling idle(), lets the tab's fragment build its view
        // before it is read.
        pager.setCurrentItem(tab);
        idle();
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    private View subjectCard(Navigation_Activity home, int tab, int position) {
        RecyclerView grid = tabPage(home, tab).findViewById(R.id.rv_subject_list);
        // A RecyclerView creates child views only when laid out, and getChildAt counts only those,
        // so position must be within what was laid out.
        Steps.layOut(grid);
        return grid.getChildAt(position).findViewById(R.id.subject_card);
    }

    private View row(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.stocklistview);
        // Makes the ListView create its row views so getChildAt can return them.
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    /** Clicks a row of the screen's list and returns what the starter then started. */
    private Intent clickRow(Activity screen, Activity starter, int position) {
        // Called for its side effect of creating the rows before the click.
        row(screen, position);
        shadowOf((ListView) screen.findViewById(R.id.stocklistview)).performItemClick(position);
        idle();
        // Null if the click started nothing.
        return shadowOf(starter).getNextStartedActivity();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // Fails early if the click opened a different screen than the caller expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void assertIcon(int drawable, BottomNavigationView nav, int index) {
        // Compares the resource the icon was created from, since drawables do not compare by
        // value.
        assertEquals(drawable, shadowOf(nav.getMenu().getItem(index).getIcon()).getCreatedFromResId());
    }

    /**
     * Unlike AppLauncher.printTexts, this search ignores visibility and matches substrings.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets only what the bookmark store reads in these tests: the chapter id, the subject id and
     * whether the entry holds images.
     */
    private static NotesList chapter(int id, String subject, boolean image) {
        NotesList chapter = new NotesList();
        chapter.setId(id);
        chapter.setCat_id(subject);
        chapter.setSubject(image);
        return chapter;
    }

}
