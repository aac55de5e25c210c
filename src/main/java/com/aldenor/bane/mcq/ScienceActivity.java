/*
 * Turns MathQuiz into a fixed quiz on one subject. Before MathQuiz's own onCreate runs, it
 * replaces the launching intent with one whose extras describe the first chapter of the named
 * subject in category 4. SportsActivity reuses subjectQuiz with a different name.
 */
package com.aldenor.bane.mcq;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.aldenor.bane.Quiz.MathQuiz;
import com.aldenor.bane.model.NotesList;
import com.aldenor.bane.model.Subject_model;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * MathQuiz's multiple-choice quiz on the first chapter of the "Science" quiz subject.
 */
public class ScienceActivity extends MathQuiz {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which reads these extras through getIntent.
        setIntent(subjectQuiz(this, "Science"));
        super.onCreate(savedInstanceState);
    }

    /**
     * The extras MathQuiz reads, for the first chapter of the named subject among the quizzes.
     */
    static Intent subjectQuiz(Context context, String subjectName) {
        QuizDbHelper db = QuizDbHelper.getInstance(context);
        Intent intent = new Intent();
        // Scans every quiz subject; if two share the name, the later one's extras overwrite the
        // earlier's, and if none matches, the intent comes back with no extras.
        for (Subject_model subject : db.getsubjects("4")) {
            if (subject.getName().equals(subjectName)) {
                // get(0) throws IndexOutOfBoundsException when the subject has no chapters.
                NotesList chapter = db.getSubjectList(String.valueOf(subject.getId())).get(0);
                intent.putExtra("extraCategoryID", chapter.getCat_id());
                intent.putExtra("extraCategoryName", subjectName);
                intent.putExtra("extraChapterId", String.valueOf(chapter.getId()));
                intent.putExtra("extraChapterName", chapter.getChapterName());
                intent.putExtra("extraDifficulty", "quiz");
                intent.putExtra("extraTabNumber", 4);
                // The chapter travels whole as JSON, including display_items 0..n-1 over its
                // pages.
                intent.putExtra("obj", new Gson().toJson(chapter, new TypeToken<NotesList>() {
                }.getType()));
            }
        }
        return intent;
    }
}
