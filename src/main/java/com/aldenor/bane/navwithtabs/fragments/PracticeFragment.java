/*
 * Shows the subjects stored under key "2" in QuizDbHelper as a three-column grid, using the same
 * fragment_notes layout as the notes screen. All the work happens in onCreateView: it inflates
 * with data binding, configures the RecyclerView, loads the list, sets the action bar title and
 * binds a Myadaptor.
 */
package com.aldenor.bane.navwithtabs.fragments;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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

public class PracticeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false);
        view = binding.getRoot();
        dbHelper = new QuizDbHelper(binding.getRoot().getContext());
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_subject_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The key "2" is fixed and no arguments are read, so this screen always shows the same
        // subject set. The title step that follows casts the host to Navigation_Activity, so any
        // other host throws ClassCastException.
        lists = dbHelper.getsubjects("2");
        ((Navigation_Activity) getActivity()).getSupportActionBar().setTitle("Shayar bane");
        // Only the binding keeps this adapter; no field of the fragment refers to it.
        Myadaptor myadaptor = new Myadaptor(getActivity(),lists, R.layout.adaptor_subject_list);
        // 14 is the binding variable id of the adapter
        binding.setVariable(14, myadaptor);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    View view;
    QuizDbHelper dbHelper;
    ArrayList<Subject_model> lists;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    Button button6;
    Button button7;
    Button button8;
    Button button9;
    Button button10;
    RecyclerView recyclerView;
    private ProgressDialog progressBar;
    Fragment fragment;
    Bundle argument;
    FragmentManager fm;
    FragmentTransaction ft;
    public static final String EXTRA_CATEGORY_NAME = "extraCategoryName";
}
