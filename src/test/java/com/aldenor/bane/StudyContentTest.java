/*
 * Robolectric tests that walk the study paths from the home tabs to the notes reader and the image
 * slider, and check the rules those screens keep: wrapping pages, bookmarks, copy and share, timed
 * reading and image sizing. The lower tests call the content database (QuizDbHelper), the subject
 * store (DBhelper) and the Room store directly. Each screen is built with Robolectric from the
 * Intent the previous one started, and idle runs posted work between steps. Before each test,
 * external storage and its public Pictures folder point at one temp directory, which backs the
 * content URIs the share actions send.
 */
package com.aldenor.bane;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ImageSpan;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aldenor.bane.GetureDector.GetureDetectorListener;
import com.aldenor.bane.GetureDector.TouchListerner;
import com.aldenor.bane.HomePage.Navigation_Activity;
import com.aldenor.bane.RoomDb.DbConnect;
import com.aldenor.bane.RoomDb.RoomDbConnection;
import com.aldenor.bane.bookPage.ReadBookActivity;
import com.aldenor.bane.mcq.Question;
import com.aldenor.bane.mcq.QuizDbHelper;
import com.aldenor.bane.model.ChapterModel;
import com.aldenor.bane.model.NotesList;
import com.aldenor.bane.model.Subject_model;
import com.aldenor.bane.navwithtabs.MyAdapter;
import com.aldenor.bane.navwithtabs.TabbedActivity;
import com.aldenor.bane.navwithtabs.fragments.StudyQuestionList;
import com.aldenor.bane.slider.MainActivity;
import com.aldenor.bane.sqlite.DBhelper;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static com.aldenor.bane.Steps.idle;
import static org.robolectric.Shadows.shadowOf;

/** Notes, study with images, the content queries and the local stores. */
@RunWith(RobolectricTestRunner.class)
public class StudyContentTest {
    /** One external storage for all tests, since FileProvider keeps the roots it first read. */
    private static Path external;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void publicPicturesFolder() throws Exception {
        // Host state: on a device the public Pictures folder lies inside external storage, where
        // the FileProvider's external-path points; Robolectric puts it elsewhere and leaves it out.
        if (external == null) {
            // Created on the first test only and reused by the rest.
            external = Files.createTempDirectory("external");
        }
        // Both roots point at the same directory, so Pictures lies under external storage; mkdirs
        // makes that folder for the shared image files.
        ShadowEnvironment.setExternalStorageDirectory(external);
        ShadowEnvironment.setExternalStoragePublicDirectory(external);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
    }

    // ------------------------------------------------------------------ jobs through the app

    @Test
    public void notesOpenFromTheNotesTabThroughTheChapterListToThePages() {
        // setup builds the home screen with its tabs; tab 0 holds the notes subjects.
        Navigation_Activity home = Robolectric.buildActivity(Navigation_Activity.class).setup().get();
        View card = firstCard(home, 0);
        assertEquals("Biology", ((TextView) card.findViewById(R.id.chapter_name)).getText().toString());
        // A scrolling movement method lets a long subject name scroll inside its card.
        assertTrue(((TextView) card.findViewById(R.id.chapter_name)).getMovementMethod() instanceof ScrollingMovementMethod);
        assertEquals(R.drawable.sub_biology, shadowOf(((ImageView) card.findViewById(R.id.img_icon)).getDrawable()).getCreatedFromResId());

        card.findViewById(R.id.subject_card).performClick();
        // The tab extra is a String here, "1".
        Intent read = shadowOf(home).getNextStartedActivity();
        assertEquals("1", read.getStringExtra("tab"));
        ReadBookActivity book = Robolectric.buildActivity(ReadBookActivity.class, read).setup().get();
        idle();
        ListView chapters = book.findViewById(R.id.stocklistview);
        // populateItems makes the ListView create its rows so row() can read them.
        shadowOf(chapters).populateItems();
        // Each row reads name|time; a chapter without pages shows Empty Notes in place of a time.
        assertEquals("The Cell|3min", row(chapters, 0));
        assertEquals("The Human Skeleton|Empty Notes", row(chapters, 2));

        // A chapter without notes only toasts; no activity is started.
        shadowOf(chapters).performItemClick(2);
        assertEquals(app.getString(R.string.empty_notes), ShadowToast.getTextOfLatestToast());
        idle();
        assertNull(shadowOf(book).getNextStartedActivity());

        shadowOf(chapters).performItemClick(0);
        idle();
        TabbedActivity reader = Robolectric.buildActivity(TabbedActivity.class, shadowOf(book).getNextStartedActivity()).setup().get();
        idle();
        // The reader opens on page 1 of the chapter's 3 pages.
        assertEquals("1/3", counter(reader));
        assertTrue(pageText(reader, 0).toString().startsWith("What is a cell?"));
    }

    @Test
    public void studyWithImagesOpensFromItsTabAndBackReturnsToTheTabs() {
        Navigation_Activity home = Robolectric.buildActivity(Navigation_Activity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(2).select();
        idle();
        View card = firstCard(home, 2);
        assertEquals("Shapes", ((TextView) card.findViewById(R.id.chapter_name)).getText().toString());
        // This click starts no activity: it puts StudyQuestionList into the home screen's
        // container.
        card.findViewById(R.id.subject_card).performClick();
        idle();
        Fragment list = home.getSupportFragmentManager().findFragmentById(R.id.containerView);
        assertTrue(list instanceof StudyQuestionList);
        ListView chapters = list.getView().findViewById(R.id.stocklistview);
        shadowOf(chapters).populateItems();
        assertEquals("Patterns", ((TextView) chapters.getChildAt(2).findViewById(R.id.textname)).getText().toString());
        // A long press bookmarks the chapter's row and a second one takes the bookmark back.
        for (int press = 1; press <= 2; press++) {
            chapters.getOnItemLongClickListener().onItemLongClick(chapters, chapters.getChildAt(0), 0, 0);
            // Favorites for category 5 go from 1 to 0; after both presses the row shows
            // ic_favorite.
            assertEquals(press == 1 ? 1 : 0, new SharedPrefferences(app).getFavorites(app, "5").size());
        }
        assertEquals(R.drawable.ic_favorite, shadowOf(((ImageView) chapters.getChildAt(0).findViewById(R.id.imgbtn_favorite)).getDrawable()).getCreatedFromResId());

        // Patterns has no images, so it toasts and starts nothing.
        shadowOf(chapters).performItemClick(2);
        assertEquals(app.getString(R.string.images_not_available), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        shadowOf(chapters).performItemClick(0);
        MainActivity slider = Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("1/3", ((TextView) slider.findViewById(R.id.img_count)).getText().toString());
        assertNotNull(((ImageView) slider.findViewById(R.id.notes_image)).getDrawable());

        // Back pops the fragment, which empties the container and leaves no back-stack entries.
        home.onBackPressed();
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.containerView));
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void localStoresWriteAndReadBack() {
        // insertSubject replaces what the table holds: after the second call only Verbs remains.
        DBhelper helper = DBhelper.getInstance(app);
        helper.insertSubject(new ArrayList<>(Arrays.asList(entry("Fractions", "Read"), entry("Angles", "Quiz"))));
        helper.insertSubject(new ArrayList<>(Arrays.asList(entry("Verbs", "Read"))));
        ArrayList<NotesList> rows = helper.getSubjectList();
        assertEquals(1, rows.size());
        assertEquals("Verbs", rows.get(0).getName());
        assertEquals("Read", rows.get(0).getButton());
        try {
            // A null name makes the insert throw; no transaction stays open and neither Nouns nor
            // any other change survives, so Verbs is still the only row.
            helper.insertSubject(new ArrayList<>(Arrays.asList(entry("Nouns", "Read"), entry(null, "Read"))));
            fail("a row without a name is refused");
        } catch (IllegalArgumentException refused) {
            assertFalse(helper.getWritableDatabase().inTransaction());
            assertEquals("Verbs", helper.getSubjectList().get(0).getName());
            assertEquals(1, helper.getSubjectList().size());
        }

        RoomDbConnection room = new DbConnect(app).connect();
        // Raw SQL through Room's open helper; srno is left out and the row reads back with srno 1.
        room.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO chapters (subject_id, chapter_notes, page_number) VALUES (?, ?, ?)", new Object[]{1, "<p>x</p>", 2});
        // Closing first means the second connection reads the file rather than the first
        // connection's state.
        room.close();
        // A second connection opens the same file and accepts its schema.
        Cursor c = new DbConnect(app).connect().getOpenHelper().getReadableDatabase()
                .query("SELECT srno, subject_id, chapter_notes, page_number FROM chapters");
        assertTrue(c.moveToFirst());
        assertEquals("1,1,<p>x</p>,2", c.getInt(0) + "," + c.getInt(1) + "," + c.getString(2) + "," + c.getInt(3));
        c.close();
    }

    // ------------------------------------------------------------------ notes reader rules

    @Test
    public void notesNextAndPreviousWrapAndTheCounterListJumps() {
        TabbedActivity reader = openReader();
        ProgressBar bar = reader.findViewById(R.id.progress_horizontal);
        String seen = "";
        // Three nexts from page 1 wrap from 3 back to 1, and previous from page 1 wraps to 3.
        for (int id : new int[]{R.id.next, R.id.next, R.id.next, R.id.previous, R.id.previous}) {
            reader.findViewById(id).performClick();
            seen += counter(reader) + ":" + bar.getProgress() + " ";
        }
        // The bar reads 33 times the page number: 33, 66 and 99 for pages 1 to 3.
        assertEquals("2/3:66 3/3:99 1/3:33 3/3:99 2/3:66 ", seen);
        // The second page's HTML image is drawn from its drawable.
        ImageSpan[] images = ((Spanned) pageText(reader, 1)).getSpans(0, pageText(reader, 1).length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertEquals(R.drawable.note_cell, shadowOf(images[0].getDrawable()).getCreatedFromResId());

        // Tapping the counter shows the page list; picking a page jumps there and hides the list
        // again.
        reader.findViewById(R.id.tvCountDown).performClick();
        ListView pages = (ListView) own(reader, R.id.stocklistview);
        assertEquals(View.VISIBLE, pages.getVisibility());
        shadowOf(pages).populateItems();
        shadowOf(pages).performItemClick(0);
        assertEquals("1/3:33", counter(reader) + ":" + bar.getProgress());
        assertEquals(View.GONE, pages.getVisibility());
    }

    @Test
    public void notesBookmarkCopyAndShare() {
        TabbedActivity reader = openReader();
        // Child 1 of llyout is the reader's own bottom bar, not a page's bar with the same ids.
        BottomNavigationView nav = (BottomNavigationView) ((ViewGroup) own(reader, R.id.llyout)).getChildAt(1);
        reader.findViewById(R.id.next).performClick();
        // Bookmarking on page 2 stores chapter 101 with the zero-based page index 1.
        nav.findViewById(R.id.nav_bookmark).performClick();
        ArrayList<NotesList> saved = new SharedPrefferences(app).getFavorites(app, "1");
        assertEquals(101, saved.get(0).getId());
        assertEquals(Arrays.asList(1), saved.get(0).getDisplay_items());
        // Item 1's icon follows whether the current page is bookmarked: ic_833472 on page 2,
        // ic_favorite on page 3, and ic_833472 again back on page 2.
        assertEquals(R.drawable.ic_833472, icon(nav, 1));
        reader.findViewById(R.id.next).performClick();
        assertEquals(R.drawable.ic_favorite, icon(nav, 1));
        reader.findViewById(R.id.previous).performClick();
        assertEquals(R.drawable.ic_833472, icon(nav, 1));

        nav.findViewById(R.id.nav_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the page's text on the system clipboard.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Parts of a cell"));

        idle();
        nav.findViewById(R.id.nav_share).performClick();
        Intent send = chosen(reader);
        // Page 2 holds an image, so its share sends the text together with one picture URI from
        // the FileProvider's pictures path.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(Arrays.asList(Uri.parse("content://com.aldenor.bane.provider/pictures/Share1.jpeg")),
                send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Parts of a cellCell membrane:"));

        reader.findViewById(R.id.next).performClick();
        nav.findViewById(R.id.nav_share).performClick();
        send = chosen(reader);
        // On page 3 the share is a single plain-text send.
        assertEquals(Intent.ACTION_SEND + " text/plain", send.getAction() + " " + send.getType());

        // The page's own menu shares through one chooser, and nothing else is started.
        Fragment page = reader.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":1");
        // The page fragment's bottom bar shares image/jpeg through one chooser.
        page.getView().findViewById(R.id.bottom_nav).findViewById(R.id.nav_share).performClick();
        assertEquals("image/jpeg", chosen(reader).getType());
        assertNull(shadowOf(reader).getNextStartedActivity());
        // send still holds the page-3 Intent taken before the page menu's share.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Plant cells and animal cellsPlant cells"));
    }

    @Test
    public void notesStartRelaunchesTimedUntilTimeOut() {
        TabbedActivity reader = openReader();
        // The fab starts a timed reader for the same chapter and finishes the untimed one.
        own(reader, R.id.fab).performClick();
        Intent next = shadowOf(reader).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("viewPager", false));
        assertEquals(101, next.getIntExtra("chapter_id", 0));
        assertTrue("the untimed reader gives way to the timed one", reader.isFinishing());

        // Host state: a fresh device has no default ringtone for the time-out sound to play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The timed reader hides the fab until the time runs out.
        TabbedActivity timed = Robolectric.buildActivity(TabbedActivity.class, next).setup().get();
        TextView remains = timed.getSupportActionBar().getCustomView().findViewById(R.id.time_remains);
        TextView fab = (TextView) own(timed, R.id.fab);
        assertEquals(View.GONE, fab.getVisibility());
        // idleFor advances the looper clock and runs the countdown ticks that fall due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, remains.getVisibility());
        assertEquals("01:58", remains.getText().toString());
        // Two more minutes pass the limit: the fab returns labelled Time Out and finishes the
        // reader when clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals("Time Out", fab.getText().toString());
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        assertTrue(timed.isFinishing());
    }

    @Test
    public void filterAsPerListKeepsTheListedPagesAndImagesInOrder() {
        NotesList chapter = QuizDbHelper.getInstance(app).getSubjectList("1").get(0);
        // Pages follow display_items order, not chapter order: [2, 0] gives page 3 then page 1, so
        // the counter reads 1/2.
        chapter.setDisplay_items(new ArrayList<>(Arrays.asList(2, 0)));
        Intent intent = new Intent(app, TabbedActivity.class).putExtra("chapter_id", 101).putExtra("cat_id", "1")
                .putExtra("obj", new Gson().toJson(chapter)).putExtra("tab", 5);
        TabbedActivity reader = Robolectric.buildActivity(TabbedActivity.class, intent).setup().get();
        idle();
        assertEquals("1/2", counter(reader));
        assertTrue(pageText(reader, 0).toString().startsWith("Plant cells"));
        assertTrue(pageText(reader, 1).toString().startsWith("What is a cell?"));

        NotesList images = QuizDbHelper.getInstance(app).getSubjectList("5", true).get(0);
        // [2] keeps only that image, so the count is 1/1.
        images.setDisplay_items(new ArrayList<>(Arrays.asList(2)));
        assertEquals("1/1", sliderCount(images));
        // An index the chapter lacks falls back to all its images.
        images.setDisplay_items(new ArrayList<>(Arrays.asList(5)));
        assertEquals("1/3", sliderCount(images));
    }

    @Test
    public void notesImagesTakeTheirOwnTagsSizeAndAMissingOneThePlaceholder() {
        // Two pages of a chapter of their own: the content database stays open across tests.
        QuizDbHelper db = QuizDbHelper.getInstance(app);
        // The second image lists height before width and is still read as 40 wide and 30 high;
        // no_photo names no drawable.
        db.getWritableDatabase().execSQL("INSERT OR REPLACE INTO page (id, chapter_id, seq, html) VALUES (1991, 199, 1, ?), (1992, 199, 2, ?)", new Object[]{
                "<p>Two</p><img src=\"note_cell\" style=\"width:20px;height:10px\"/><img src=\"note_core\" style=\"height:30px;width:40px\"/>",
                "<p>Lost</p><img src=\"no_photo\" style=\"height:10px;width:20px\"/>"});
        NotesList chapter = db.getSubjectList("1").get(0);
        chapter.setDisplay_items(new ArrayList<>(Arrays.asList(0, 1)));
        Intent intent = new Intent(app, TabbedActivity.class).putExtra("chapter_id", 199).putExtra("cat_id", "1")
                .putExtra("obj", new Gson().toJson(chapter)).putExtra("tab", 1);
        TabbedActivity reader = Robolectric.buildActivity(TabbedActivity.class, intent).setup().get();
        idle();
        int dpi = app.getResources().getDisplayMetrics().densityDpi;
        // Style sizes in px are scaled by densityDpi / 160 with integer division: at 320 dpi,
        // 20x10 becomes 40x20.
        String sizes = 20 * dpi / 160 + "x" + 10 * dpi / 160 + " " + 40 * dpi / 160 + "x" + 30 * dpi / 160;
        assertEquals(sizes, imageSizes(pageText(reader, 0)));
        ImageSpan[] lost = ((Spanned) pageText(reader, 1)).getSpans(0, pageText(reader, 1).length(), ImageSpan.class);
        // An image whose drawable is not found is drawn with the background drawable.
        assertEquals(R.drawable.background, shadowOf(lost[0].getDrawable()).getCreatedFromResId());

        // Copy renders the page through the utils image getter.
        ((BottomNavigationView) ((ViewGroup) own(reader, R.id.llyout)).getChildAt(1)).findViewById(R.id.nav_copy).performClick();
        // dummy_time receives the copied page, so its spans carry the same sizes.
        assertEquals(sizes, imageSizes(((TextView) reader.findViewById(R.id.dummy_time)).getText()));
    }

    @Test
    public void aTapIsOneSingleTouchAndADoubleTapOneDoubleTouch() {
        int[] touches = new int[2];
        // touches[0] counts single touches and touches[1] double touches.
        GestureDetector detector = new GestureDetector(app, new GetureDetectorListener(new TouchListerner() {
            public void doubleTouch() {
                touches[1]++;
            }

            public void singleTouch() {
                touches[0]++;
            }
        }));
        long t = SystemClock.uptimeMillis();
        tap(detector, t, t + 50);
        // 400 ms is past the platform's double-tap timeout, so the lone tap is confirmed as a
        // single touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("1 single, 0 double", touches[0] + " single, " + touches[1] + " double");
        t = SystemClock.uptimeMillis();
        tap(detector, t, t + 50);
        // A second tap 150 ms after the first falls within the timeout, so the pair counts as one
        // double touch and adds no single.
        tap(detector, t + 150, t + 200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("1 single, 1 double", touches[0] + " single, " + touches[1] + " double");
    }

    // ------------------------------------------------------------------ study with images rules

    @Test
    public void studyImagesWrapJumpLikeAndShare() {
        NotesList chapter = QuizDbHelper.getInstance(app).getSubjectList("5", true).get(0);
        chapter.setSubject(true);
        MainActivity slider = Robolectric.buildActivity(MainActivity.class, sliderIntent(chapter)).setup().get();
        TextView count = slider.findViewById(R.id.img_count);
        ProgressBar bar = slider.findViewById(R.id.progressBar);
        String seen = "";
        for (int id : new int[]{R.id.next, R.id.next, R.id.next, R.id.prev, R.id.prev}) {
            slider.findViewById(id).performClick();
            seen += count.getText() + ":" + bar.getProgress() + " ";
        }
        // The slider's bar reads 33 per image before the current one: 0 on image 1, 33 on 2, 66 on
        // 3.
        assertEquals("2/3:33 3/3:66 1/3:0 3/3:66 2/3:33 ", seen);

        // Tapping the count opens the image list; picking an image jumps there and hides the list.
        count.performClick();
        ListView list = slider.findViewById(R.id.list_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(0);
        assertEquals("1/3:0", count.getText() + ":" + bar.getProgress());
        assertEquals(View.GONE, list.getVisibility());

        BottomNavigationView nav = slider.findViewById(R.id.bottom_nav);
        // Like on image 1 stores chapter 301 with image index 0; item 2's icon then follows the
        // current image.
        nav.findViewById(R.id.nav_like).performClick();
        ArrayList<NotesList> saved = new SharedPrefferences(app).getFavorites(app, "5");
        assertEquals(301, saved.get(0).getId());
        assertEquals(Arrays.asList(0), saved.get(0).getDisplay_items());
        assertEquals(R.drawable.ic_833472, icon(nav, 2));
        slider.findViewById(R.id.next).performClick();
        assertEquals(R.drawable.ic_favorite, icon(nav, 2));

        // The slider shares one PNG from the FileProvider with ACTION_SEND.
        nav.findViewById(R.id.nav_share).performClick();
        Intent send = chosen(slider);
        assertEquals(Intent.ACTION_SEND + " image/png", send.getAction() + " " + send.getType());
        assertEquals(Uri.parse("content://com.aldenor.bane.provider/pictures/Share.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    // ------------------------------------------------------------------ content queries

    @Test
    public void contentQueriesFollowCategoryChapterAndMode() {
        QuizDbHelper db = QuizDbHelper.getInstance(app);
        // getsubjects takes a category id and gives each subject's name, icon name and tab; an
        // unknown category gives an empty list.
        ArrayList<Subject_model> notes = db.getsubjects("1");
        assertEquals("Biology sub_biology 1, Geography sub_geography 1",
                notes.get(0).getName() + " " + notes.get(0).getIcon() + " " + notes.get(0).getTab() + ", "
                        + notes.get(1).getName() + " " + notes.get(1).getIcon() + " " + notes.get(1).getTab());
        assertEquals("Shapes", db.getsubjects("3").get(0).getName());
        assertEquals(0, db.getsubjects("9").size());

        ArrayList<NotesList> chapters = db.getSubjectList("1");
        assertEquals("101 102 103", chapters.get(0).getId() + " " + chapters.get(1).getId() + " " + chapters.get(2).getId());
        assertEquals("1", chapters.get(0).getCat_id());
        // Display items are zero-based page indexes; the third chapter has none.
        assertEquals("[0, 1, 2] [0, 1] []", chapters.get(0).getDisplay_items() + " " + chapters.get(1).getDisplay_items() + " " + chapters.get(2).getDisplay_items());
        assertEquals("1012 1", chapters.get(0).getNotes().get(1).getPAGE_ID() + " " + chapters.get(0).getNotes().get(1).getCAT_ID());
        // With true the query gives image chapters, which have display items but no notes.
        ArrayList<NotesList> shapes = db.getSubjectList("5", true);
        assertEquals("[0, 1, 2] [0, 1] [] 0", shapes.get(0).getDisplay_items() + " " + shapes.get(1).getDisplay_items() + " "
                + shapes.get(2).getDisplay_items() + " " + shapes.get(0).getNotes().size());

        // getImageList takes the chapter id first and the category second, and returns asset
        // paths.
        assertEquals(Arrays.asList("images/solid_cube.png", "images/solid_cylinder.png"), db.getImageList("302", "5"));
        // Chapters 303 and 103 have neither images nor notes, so both lists are empty.
        assertEquals(0, db.getImageList("303", "5").size() + db.getNotesList("103", "1").size());

        // getQuestions filters by mode: chapter 201 has five ptest questions and none for quiz.
        ArrayList<Question> fractions = db.getQuestions(3, "ptest", "201");
        assertEquals(5, fractions.size());
        assertEquals("What is 1/2 + 1/4? 3/4", fractions.get(0).getQuestion() + " " + fractions.get(0).getOption2());
        // The answer number is 1-based: 2 points at option 2, which is 3/4.
        assertEquals(2, fractions.get(0).getAnswerNr());
        assertEquals(0, db.getQuestions(3, "quiz", "201").size());
        // With false, getChapterList returns ChapterModel rows of category 8.
        ChapterModel olympics = db.getChapterList("8", false).get(0);
        assertEquals("The Olympic Games 404 8", olympics.getName() + " " + olympics.getId() + " " + olympics.getCatId());
    }

    // ------------------------------------------------------------------ helpers


    /** The first subject card of the home tab at position. */
    private static View firstCard(Navigation_Activity home, int position) {
        ViewPager pager = home.findViewById(R.id.viewpager);
        // Reads the tab's fragment from the pager's adapter, so its view must exist; for tab 2 the
        // caller selects the tab and idles first.
        RecyclerView grid = ((MyAdapter) pager.getAdapter()).getItem(position).getView().findViewById(R.id.rv_subject_list);
        return grid.getChildAt(0);
    }

    /** Biology's first chapter opened through the notes tab, as a reader sees it. */
    private TabbedActivity openReader() {
        // The same path as the first notes test: home, notes card, chapter list, first chapter.
        Navigation_Activity home = Robolectric.buildActivity(Navigation_Activity.class).setup().get();
        firstCard(home, 0).findViewById(R.id.subject_card).performClick();
        ReadBookActivity book = Robolectric.buildActivity(ReadBookActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        ListView chapters = book.findViewById(R.id.stocklistview);
        shadowOf(chapters).populateItems();
        shadowOf(chapters).performItemClick(0);
        idle();
        TabbedActivity reader = Robolectric.buildActivity(TabbedActivity.class, shadowOf(book).getNextStartedActivity()).setup().get();
        idle();
        return reader;
    }

    /** The reader's own view with that id (its pages carry views with the same ids). */
    private static View own(Activity reader, int id) {
        ViewGroup root = reader.findViewById(R.id.root_layout);
        // Only the direct children of root_layout are searched; no match fails the test.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no view " + id);
    }

    private static String imageSizes(CharSequence text) {
        String sizes = "";
        for (ImageSpan image : ((Spanned) text).getSpans(0, text.length(), ImageSpan.class)) {
            // Width x height of each span's drawable bounds, in span order, separated by spaces.
            sizes += (sizes.isEmpty() ? "" : " ") + image.getDrawable().getBounds().width() + "x" + image.getDrawable().getBounds().height();
        }
        return sizes;
    }

    private static void tap(GestureDetector detector, long down, long up) {
        // Down and up at the same point at the given times; the gaps between taps decide single or
        // double in the detector.
        detector.onTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 100, 0));
        detector.onTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    private static String counter(TabbedActivity reader) {
        return ((TextView) reader.findViewById(R.id.tvCountDown)).getText().toString();
    }

    private static CharSequence pageText(TabbedActivity reader, int page) {
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>; only pages
        // the pager has created can be found.
        Fragment fragment = reader.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page);
        return ((TextView) fragment.getView().findViewById(R.id.text)).getText();
    }

    private static String row(ListView list, int position) {
        View row = list.getChildAt(position);
        // Reads name|time from the row at that child position.
        return ((TextView) row.findViewById(R.id.textname)).getText() + "|" + ((TextView) row.findViewById(R.id.text_time)).getText();
    }

    private static int icon(BottomNavigationView nav, int item) {
        // Takes the menu position, not the item's id.
        return shadowOf(nav.getMenu().getItem(item).getIcon()).getCreatedFromResId();
    }

    private static Intent chosen(Activity activity) {
        // Shares go through a chooser; the send Intent itself is the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The Intent StudyQuestionList sends for a chapter of Shapes. */
    private Intent sliderIntent(NotesList chapter) {
        // chapter_id is sent as a String here, unlike the int the reader takes.
        return new Intent(app, MainActivity.class).putExtra("cat_id", "5")
                .putExtra("subjectString", new Gson().toJson(chapter)).putExtra("chapter_id", String.valueOf(chapter.getId()));
    }

    private String sliderCount(NotesList chapter) {
        MainActivity slider = Robolectric.buildActivity(MainActivity.class, sliderIntent(chapter)).setup().get();
        return ((TextView) slider.findViewById(R.id.img_count)).getText().toString();
    }

    /**
     * Builds a DBhelper row; a null name is what insertSubject refuses.
     */
    private static NotesList entry(String name, String button) {
        NotesList list = new NotesList();
        list.setName(name);
        list.setButton(button);
        return list;
    }
}
