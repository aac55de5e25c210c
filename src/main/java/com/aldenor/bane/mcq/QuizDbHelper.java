/*
 * Opens the app's SQLite database, building it on first use by running the SQL script from assets
 * inside one transaction, and answers content lookups with parameterized queries. Each lookup
 * opens a readable database, walks a cursor ordered by seq then id, copies the rows into model
 * objects and closes the cursor in a finally block. getSubjectList combines the other lookups: it
 * loads a subject's chapters, attaches each chapter's pages, and counts pages or images to fill
 * display_items.
 */
package com.aldenor.bane.mcq;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.aldenor.bane.model.ChapterModel;
import com.aldenor.bane.model.Notes;
import com.aldenor.bane.model.NotesList;
import com.aldenor.bane.model.Subject_model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The app's read-only study content: subjects grouped by category (1 notes, 2 practice tests,
 * 3 study with images, 4 quizzes), their chapters, and each chapter's note pages, images or
 * questions. The database is built once from the SQL script in assets/content.sql.
 * Chapter ids are unique across the whole database, so chapter lookups key on the chapter id
 * alone; the subject id a caller passes is only copied into the results.
 */
public class QuizDbHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "study.db";
    public static final int DATABASE_VERSION = 1;
    /** Asset holding the schema and the content, one statement after another. */
    public static final String CONTENT_SCRIPT = "content.sql";

    /**
     * onUpgrade drops these tables in this order; a table the script creates but that is missing
     * here is not dropped before onCreate runs again.
     */
    private static final String[] TABLES = {"question", "image", "page", "chapter", "subject", "category"};

    /**
     * Created lazily by getInstance; because that method is synchronized, concurrent first calls
     * still produce one helper.
     */
    private static QuizDbHelper instance;

    /**
     * The application context outlives any activity, so the long-lived shared helper holds no
     * screen's context; onCreate uses it to open the asset.
     */
    private final Context appContext;

    /** One shared helper for the whole app, bound to the application context. */
    public static synchronized QuizDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new QuizDbHelper(context);
        }
        return instance;
    }

    public QuizDbHelper(Context context) {
        // Opening is deferred: onCreate or onUpgrade run on the first getReadableDatabase or
        // getWritableDatabase call, not here.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
        appContext = context.getApplicationContext();
    }

    /**
     * Builds the schema and loads the content from assets/content.sql, whose statements each end
     * with ";" at the end of a line; lines starting with "--" are comments.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // A missing asset makes open throw IOException before the transaction starts, and the
            // catch below turns it into IllegalStateException.
            BufferedReader reader = new BufferedReader(new InputStreamReader(appContext.getAssets().open(CONTENT_SCRIPT), "UTF-8"));
            db.beginTransaction();
            try {
                StringBuilder statement = new StringBuilder();
                // Lines build up until one ends with ";" after trimming; for example "CREATE TABLE
                // t (" followed by "id INTEGER);" run together as one statement. A ";" in the
                // middle of a line does not end a statement, and text after the last ";" is never
                // executed.
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    // Only whole-line comments are skipped; a line such as "INSERT ...; -- note"
                    // does not end with ";", so its statement keeps growing into the next line.
                    if (line.trim().startsWith("--")) {
                        continue;
                    }
                    statement.append(line).append('\n');
                    if (line.trim().endsWith(";")) {
                        db.execSQL(statement.toString());
                        statement.setLength(0);
                    }
                }
                // Reached only if every statement ran; an exception skips it, so endTransaction
                // rolls everything back and no partial content is left behind.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                // Closes the reader whether the load succeeded or failed.
                reader.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read assets/" + CONTENT_SCRIPT, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The content is shipped with the app, so a new version simply rebuilds it.
        for (String table : TABLES) {
            // IF EXISTS lets a table that the old database lacks be skipped; anything written to
            // these tables is lost, because onCreate then reloads only the script.
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        onCreate(db);
    }

    /** Subjects of one category; each card's tab is the category, which decides where it opens. */
    public ArrayList<Subject_model> getsubjects(String category) {
        ArrayList<Subject_model> subjects = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery(
                "SELECT id, name, icon FROM subject WHERE category_id = ? ORDER BY seq, id",
                new String[]{category});
        try {
            while (c.moveToNext()) {
                // The category string becomes each subject's tab, which decides where its card
                // opens; an unknown category gives an empty list.
                subjects.add(new Subject_model(c.getInt(0), c.getString(1), c.getString(2), category));
            }
        } finally {
            c.close();
        }
        return subjects;
    }

    /** The chapters of a subject, each with its note pages; display_items lists the pages. */
    public ArrayList<NotesList> getSubjectList(String subjectId) {
        return getSubjectList(subjectId, false);
    }

    /**
     * The chapters of a subject, in order. notes always holds the chapter's pages (possibly none)
     * and questions starts empty. display_items holds 0..n-1 over the pages, or over the images
     * when images is true.
     */
    public ArrayList<NotesList> getSubjectList(String subjectId, boolean images) {
        ArrayList<NotesList> chapters = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery(
                "SELECT id, name FROM chapter WHERE subject_id = ? ORDER BY seq, id",
                new String[]{subjectId});
        // All chapters are read and the cursor closed before the per-chapter queries below, so
        // only one cursor is open at a time.
        try {
            while (c.moveToNext()) {
                NotesList chapter = new NotesList();
                chapter.setId(c.getInt(0));
                chapter.setName(c.getString(1));
                chapter.setChapterName(c.getString(1));
                // getSubjectList stores the subject id here, and ScienceActivity.subjectQuiz later
                // passes it on as extraCategoryID.
                chapter.setCat_id(subjectId);
                chapter.setTab("");
                chapter.setSubject(false);
                chapter.setQuestions(new ArrayList<Question>());
                chapters.add(chapter);
            }
        } finally {
            c.close();
        }
        for (NotesList chapter : chapters) {
            String chapterId = String.valueOf(chapter.getId());
            ArrayList<Notes> pages = getNotesList(chapterId, subjectId);
            chapter.setNotes(pages);
            // For example, a chapter with two pages and three images gets display_items [0, 1, 2]
            // when images is true and [0, 1] otherwise; notes holds the two pages in both cases.
            int count = images ? getImageList(chapterId, subjectId).size() : pages.size();
            ArrayList<Integer> items = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                items.add(i);
            }
            chapter.setDisplay_items(items);
        }
        return chapters;
    }

    /** The pages of a chapter in reading order; each carries its page id and the given subject id. */
    public ArrayList<Notes> getNotesList(String chapterId, String subjectId) {
        ArrayList<Notes> pages = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery(
                "SELECT id, html FROM page WHERE chapter_id = ? ORDER BY seq, id",
                new String[]{chapterId});
        try {
            while (c.moveToNext()) {
                pages.add(new Notes(c.getString(1), String.valueOf(c.getInt(0)), subjectId));
            }
        } finally {
            c.close();
        }
        return pages;
    }

    /** Asset paths of a chapter's images in order, ready for getAssets().open(path). */
    public ArrayList<String> getImageList(String chapterId, String subjectId) {
        ArrayList<String> paths = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery(
                "SELECT path FROM image WHERE chapter_id = ? ORDER BY seq, id",
                new String[]{chapterId});
        try {
            while (c.moveToNext()) {
                paths.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return paths;
    }

    /** A chapter's questions of one mode ("ptest" or "quiz") in order; answerNr is 1-based. */
    public ArrayList<Question> getQuestions(int subjectId, String mode, String chapterId) {
        ArrayList<Question> questions = new ArrayList<>();
        // mode must equal the stored value exactly, for example "quiz"; an unknown mode or chapter
        // gives an empty list, and every Question starts unattended with no selected answer.
        Cursor c = getReadableDatabase().rawQuery(
                "SELECT question, option1, option2, option3, option4, answer_nr FROM question"
                        + " WHERE chapter_id = ? AND mode = ? ORDER BY seq, id",
                new String[]{chapterId, mode});
        try {
            while (c.moveToNext()) {
                questions.add(new Question(c.getString(0), c.getString(1), c.getString(2),
                        c.getString(3), c.getString(4), c.getInt(5)));
            }
        } finally {
            c.close();
        }
        return questions;
    }

    /** The chapters of a subject in order, for the score card. */
    public ArrayList<ChapterModel> getChapterList(String subjectId, boolean unused) {
        ArrayList<ChapterModel> chapters = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery(
                "SELECT id, name FROM chapter WHERE subject_id = ? ORDER BY seq, id",
                new String[]{subjectId});
        try {
            while (c.moveToNext()) {
                // Returns the same chapters as getSubjectList, but as plain ChapterModel entries
                // with no pages, and with the id converted to a String.
                chapters.add(new ChapterModel(c.getString(1), String.valueOf(c.getInt(0)), subjectId));
            }
        } finally {
            c.close();
        }
        return chapters;
    }
}
