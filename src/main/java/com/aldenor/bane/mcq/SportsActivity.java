/*
 * Shows the same quiz screen as ScienceActivity, with ScienceActivity's subjectQuiz building the
 * extras for "Sports" before MathQuiz sets itself up.
 */
package com.aldenor.bane.mcq;

import android.os.Bundle;

import com.aldenor.bane.Quiz.MathQuiz;

/**
 * MathQuiz's multiple-choice quiz on the first chapter of the "Sports" quiz subject.
 */
public class SportsActivity extends MathQuiz {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setIntent(ScienceActivity.subjectQuiz(this, "Sports"));
        super.onCreate(savedInstanceState);
    }
}
