/*
 * Shows subjects from QuizDbHelper as a three-column grid, with the arguments Bundle deciding
 * which subject set is loaded. onCreateView reads the quiz, checkbox, bookmark, bookMarkType and
 * settings flags, fetches a list with getsubjects, wraps it in a Myadaptor and hands it to the
 * data binding. In bookmark or settings mode the fragment becomes the binding's listener, and the
 * selection callbacks reload the list from a position-to-key table and bind a fresh adapter.
 * dbHelper, binding, lists and myadaptor are shared fields, so onCreateView must run before any
 * selection callback.
 */
package com.aldenor.bane.navwithtabs.fragments;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.aldenor.bane.R;
import com.aldenor.bane.SharedPrefferences;
import com.aldenor.bane.adaptors.Myadaptor;
import com.aldenor.bane.databinding.FragmentNotesBinding;
import com.aldenor.bane.mcq.QuizDbHelper;
import com.aldenor.bane.model.NotesList;
import com.aldenor.bane.model.Subject_model;

import java.util.ArrayList;

public class NotesFragment extends Fragment implements AdapterView.OnItemSelectedListener{
    FragmentNotesBinding binding;
    RecyclerView recyclerView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false);
        view = binding.getRoot();
        dbHelper = new QuizDbHelper(getActivity());
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_subject_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        prefferences = new SharedPrefferences(getContext());
        notesLists=prefferences.getFavorites(getContext(),"d");
        Log.d("Boorks",notesLists.toString());
        // Without arguments the mode flags fall back to false and bookMarkType keeps its default
        // 0. With arguments, a missing key also reads as false or 0, because getBoolean and getInt
        // default that way.
        if(getArguments()!=null) {
            quiz = getArguments().getBoolean("quiz");
            check_box=getArguments().getBoolean("checkbox");
            bookMarkType = getArguments().getInt("bookMarkType");
            bookmark = getArguments().getBoolean("bookmark");
            settings=getArguments().getBoolean("settings");
        }else {
            quiz = false;
            bookmark = false;
            settings=false;
        }
        Log.d("settings",String.valueOf(settings));
        // Bookmark and settings screens load by bookMarkType and mark every item with tab "5". The
        // other screens keep the items as fetched and clear the binding listener.
        if(bookmark||settings) {
            // Visibility is set only when check_box is true, so this branch otherwise leaves it
            // untouched, unlike the other branches, which set it to false.
            if(check_box){
                binding.setVisiblity(true);
            }
            binding.setListener(this);
            final TextView no_bookmark = (TextView) view.findViewById(R.id.tv_nobookmark);
            // bookMarkType becomes the string key that getsubjects takes, so 3 becomes "3".
            lists = dbHelper.getsubjects(String.valueOf(bookMarkType));
            int i=0;
            // ArrayList.set replaces an element without a structural change, so calling it inside
            // the for-each does not raise ConcurrentModificationException. The items are changed
            // in place either way.
            for (Subject_model subject_model: lists) {
                subject_model.setTab("5");
                lists.set(i,subject_model);
                i++;
            }
        }else {
            if (quiz) {
                binding.setVisiblity(false);
                binding.setListener(null);
                // quiz can only be true when arguments exist, so getArguments() is non-null here.
                // The category key comes from the "tab" string argument.
                String cat_id = getArguments().getString("tab");
                lists = dbHelper.getsubjects(cat_id);
            } else {
                binding.setVisiblity(false);
                binding.setListener(null);
                lists = dbHelper.getsubjects("1");
            }
        }
        Log.d("SubjectsList",lists.toString());
        myadaptor = new Myadaptor(getActivity(),lists, R.layout.adaptor_subject_list);
        // 14 is the binding variable id of the adapter
        binding.setVariable(14,myadaptor);
        return view;
    }
    @Override
    public void onResume() {
        Log.d("Resume",String.valueOf(true));
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions map to keys out of order: 0 gives "1", 1 gives "3", 2 gives "4" and 3 gives
        // "2". Any other position leaves lists as it was, and that list is re-tagged and rebound.
        switch (position) {
            case 0:
                lists = dbHelper.getsubjects("1");
                break;
            case 1:
                lists = dbHelper.getsubjects("3");
                break;
            case 2:
                lists = dbHelper.getsubjects("4");
                break;
            case 3:
                lists = dbHelper.getsubjects("2");
                break;
        }
        Log.d("_list",lists.toString());
        int i=0;
        for (Subject_model subject_model: lists) {
            subject_model.setTab("5");
            lists.set(i,subject_model);
            i++;
        }
        myadaptor = new Myadaptor(getActivity(),lists, R.layout.adaptor_subject_list);
        // The new adapter goes through the binding's setMyAdapter setter rather than the raw
        // variable id used in onCreateView.
        binding.setMyAdapter(myadaptor);
    }

    /**
     * Uses the same key table, tagging and rebinding as onItemSelected, but it is not part of the
     * listener interface, so it runs only when something calls it by name.
     */
    public void onSelectItem(AdapterView<?> parent, View view, int position, long id) {
        switch (position) {
            case 0:
                lists = dbHelper.getsubjects("1");
                break;
            case 1:
                lists = dbHelper.getsubjects("3");
                break;
            case 2:
                lists = dbHelper.getsubjects("4");
                break;
            case 3:
                lists = dbHelper.getsubjects("2");
                break;
        }
        Log.d("_list",lists.toString());
        int i=0;
        for (Subject_model subject_model: lists) {
            subject_model.setTab("5");
            lists.set(i,subject_model);
            i++;
        }
        myadaptor = new Myadaptor(getActivity(),lists, R.layout.adaptor_subject_list);
        binding.setMyAdapter(myadaptor);
    }

    /**
     * There is nothing to reload, so the grid keeps the last bound list.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    View view;
    QuizDbHelper dbHelper;
    ArrayList<Subject_model> lists;
    ArrayList<NotesList> notesLists;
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
    private ProgressDialog progressBar;
    Myadaptor myadaptor;
    boolean quiz;
    boolean bookmark;
    public static final String EXTRA_CATEGORY_NAME = "extraCategoryName";
    SharedPrefferences prefferences;
    int bookMarkType;
    boolean settings;
    /**
     * This boxed Boolean starts at false, so unboxing it in if(check_box) has a value even when no
     * arguments were passed.
     */
    Boolean check_box = false;
}
