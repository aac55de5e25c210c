/*
 * Shows subjects read from the quiz database as a three-column grid. onCreateView sets the action
 * bar title, inflates fragment_notes through data binding, loads the subjects for the fixed key
 * "3" from QuizDbHelper and wraps them in a Myadaptor. No setAdapter call is made here; the
 * adapter reaches the layout only as a binding variable.
 */
package com.aldenor.bane.navwithtabs.fragments;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.aldenor.bane.HomePage.Navigation_Activity;
import com.aldenor.bane.R;
import com.aldenor.bane.adaptors.Myadaptor;
import com.aldenor.bane.mcq.QuizDbHelper;
import com.aldenor.bane.model.Subject_model;

import java.util.ArrayList;

public class StudyFragment extends Fragment {

    Button categoryButton1, categoryButton2, categoryButton3, categoryButton4, categoryButton5,
            categoryButton6, categoryButton7, categoryButton8, categoryButton9, categoryButton10;
    RecyclerView recyclerView;
    ArrayList<Subject_model> lists;
    QuizDbHelper dbHelper;
    public static final String EXTRA_CATEGORY_NAME = "extraCategoryName";
    View view;
    private ProgressDialog progressBar;
    Bundle bundle;

    public StudyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflater.inflate(R.layout.study_fragment, container, false);
        ((Navigation_Activity) getActivity()).getSupportActionBar().setTitle("Shayar bane");
        // The returned view comes from this binding, so fragment_notes is the layout shown. The
        // title step before it needs a Navigation_Activity host, or the cast throws
        // ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false);
        View rootView = binding.getRoot();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_subject_list);
        // Three columns per row, so seven subjects fill two full rows and put one item on a third.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        dbHelper = new QuizDbHelper(getActivity());
        // getsubjects returns the list directly, so the query runs on the calling thread during
        // view creation.
        lists = dbHelper.getsubjects("3");
        Myadaptor myadaptor = new Myadaptor(getActivity(), lists, R.layout.adaptor_subject_list);
        // 14 is the generated binding id of the layout's adapter variable
        binding.setVariable(14, myadaptor);
        bundle = new Bundle();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only defers to the base class; all setup happens in onCreateView.
        super.onViewCreated(view, savedInstanceState);

    }
}
