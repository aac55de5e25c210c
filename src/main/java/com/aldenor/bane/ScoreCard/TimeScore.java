/*
 * Fills the time score screen. onCreate picks one of five layouts by the saved style, then
 * onCheckedChanged builds the rows for the checked category and hands a new TimeScoreAdapter to
 * the binding. The row list holds a heading model with the checked button's text, then one model
 * holding a cell per subject. Cells come from subjectTimes, which walks the subjects, their
 * chapters and each chapter's stored results, copying every result's fields into a
 * TimeScoreDetails. Every switch rebuilds the whole table from storage.
 */
package com.aldenor.bane.ScoreCard;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.aldenor.bane.R;
import com.aldenor.bane.SharedPrefferences;
import com.aldenor.bane.ThemeActivity.ThemeActivity;
import com.aldenor.bane.adaptors.TimeScoreAdapter;
import com.aldenor.bane.mcq.QuizDbHelper;
import com.aldenor.bane.model.ChapterModel;
import com.aldenor.bane.model.ScoreModel;
import com.aldenor.bane.model.Subject_model;
import com.aldenor.bane.model.TimeScoreDetails;
import com.aldenor.bane.model.TimeScoreModel1;
import com.aldenor.bane.model.ViewDetailsModels;

import java.util.ArrayList;

/**
 * Time score table: a heading row, then one cell per subject with stored results. A cell opens the
 * chapters that have times. The radio group switches between quizzes and practice tests.
 */
public class TimeScore extends ThemeActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Kept as the generic ViewDataBinding because five layouts with different binding classes can
     * back it; setVariable by id is how the adapter reaches whichever one is in use.
     */
    ViewDataBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = new SharedPrefferences(getApplicationContext()).getStyle();
        int layout;
        if (style == R.style.AppTheme1) {
            layout = R.layout.activity_time_score_theme1;
        } else if (style == R.style.AppTheme2) {
            layout = R.layout.activity_time_score_theme2;
        } else if (style == R.style.AppTheme3) {
            layout = R.layout.activity_time_score_theme3;
        } else if (style == R.style.AppTheme4) {
            layout = R.layout.activity_time_score_theme4;
        } else {
            layout = R.layout.activity_time_score;
        }
        binding = DataBindingUtil.setContentView(this, layout);
        RadioGroup group = binding.getRoot().findViewById(R.id.tabs_radio_group);
        group.setOnCheckedChangeListener(this);
        // Calls the listener by hand once, so the table is filled for the button checked in the
        // layout; the listener itself fires only on later changes.
        onCheckedChanged(group, group.getCheckedRadioButtonId());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the practice button selects "4", the quiz button included. "2" is
        // practice tests and "4" quizzes, the same numbering Navigation_Activity's pager uses.
        String category = checkedId == R.id.radio_practice ? "2" : "4";
        ArrayList<String> heading = new ArrayList<>();
        heading.add(((RadioButton) group.findViewById(checkedId)).getText().toString());
        ArrayList<TimeScoreModel1> rows = new ArrayList<>();
        rows.add(new TimeScoreModel1(heading));
        rows.add(new TimeScoreModel1(1, subjectTimes(category)));
        // 23 is the binding variable id of the table's adapter
        binding.setVariable(23, new TimeScoreAdapter(this, rows, R.layout.time_score_custom_layout));
    }

    /**
     * One cell per subject of the category that has stored results, each result giving the
     * chapter's default time, the time spent and its message.
     */
    private ArrayList<ViewDetailsModels> subjectTimes(String category) {
        QuizDbHelper db = QuizDbHelper.getInstance(this);
        SharedPrefferences prefferences = new SharedPrefferences(getApplicationContext());
        ArrayList<ViewDetailsModels> cells = new ArrayList<>();
        for (Subject_model subject : db.getsubjects(category)) {
            ArrayList<TimeScoreDetails> details = new ArrayList<>();
            for (ChapterModel chapter : db.getChapterList(String.valueOf(subject.getId()), false)) {
                // Same argument order as ScoreCardResult: chapter id, then subject id.
                for (ScoreModel result : prefferences.getFilterResults(chapter.getId(), chapter.getCatId())) {
                    TimeScoreDetails time = new TimeScoreDetails();
                    time.setChapter_id(chapter.getId());
                    time.setChapter_name(chapter.getName());
                    time.setDefault_time(result.getTotal_time());
                    time.setYour_time(result.getTime_spend());
                    time.setUser_name(result.getUser_name());
                    time.setRemark(result.getMsg());
                    details.add(time);
                }
            }
            // A subject with no stored result for any chapter gets no cell. A category with none
            // at all yields an empty list, leaving only the heading row in rows.
            if (!details.isEmpty()) {
                ViewDetailsModels cell = new ViewDetailsModels();
                cell.setId(String.valueOf(subject.getId()));
                cell.setName(subject.getName());
                cell.setDetails(details);
                cells.add(cell);
            }
        }
        return cells;
    }
}
