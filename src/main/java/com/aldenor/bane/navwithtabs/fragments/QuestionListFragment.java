/*
 * Lists chapters or bookmarked entries in a ListView, with the tab argument choosing the data
 * source, the row text and what a click does. onCreateView loads NotesList entries from
 * QuizDbHelper, or from saved favorites for tab 5, and registers FunDapter extractors in a
 * BindDictionary. For tabs 2 and 4 it also attaches each entry's questions. Clicks pass through
 * check_availablity and then start MathQuiz via startQuiz, open the slider MainActivity, or
 * broadcast a "book_read" message via sendMessage. The tab, type, name and questionList fields
 * carry state from onCreateView into the click listener and helpers.
 */
package com.aldenor.bane.navwithtabs.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amigold.fundapter.BindDictionary;
import com.amigold.fundapter.FunDapter;
import com.amigold.fundapter.extractors.StringExtractor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldenor.bane.HomePage.Navigation_Activity;
import com.aldenor.bane.Quiz.MathQuiz;
import com.aldenor.bane.R;
import com.aldenor.bane.SharedPrefferences;
import com.aldenor.bane.bookPage.PaginationController;
import com.aldenor.bane.bookPage.QuizActivity;
import com.aldenor.bane.bookPage.ReadBookActivity;
import com.aldenor.bane.mcq.Question;
import com.aldenor.bane.mcq.QuizDbHelper;
import com.aldenor.bane.model.NotesList;
import com.aldenor.bane.slider.MainActivity;

import java.util.ArrayList;

public class QuestionListFragment extends Fragment {
    /**
     * The constructor is empty and public because the framework recreates fragments through a
     * no-argument constructor. Setup is driven by the arguments Bundle.
     */
    public QuestionListFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_question_list, container, false);
        time_Text = (TextView) v.findViewById(R.id.dummy_time);
        empty_list = (TextView) v.findViewById(R.id.empty_list);
        db = QuizDbHelper.getInstance(getActivity());
        sharedPreference = new SharedPrefferences();
        // The tab argument reads as 0 when the key is absent, and without any arguments the field
        // keeps -1. Neither value sets a title or handles clicks.
        if (getArguments() != null) {
            tab = getArguments().getInt("tab", 0);
        }
        // Each tab value assumes a specific host: 1 and 5 need ReadBookActivity, 2 and 3 need
        // Navigation_Activity, and 4 needs QuizActivity. Any other host makes the cast fail.
        if (tab == 1)
            ((ReadBookActivity) getActivity()).getSupportActionBar().setTitle("Shayar bane");
        if (tab == 2)
            ((Navigation_Activity)getActivity()  ).getSupportActionBar().setTitle("Shayar bane");
        else if (tab == 3)
            ((Navigation_Activity) getActivity()).getSupportActionBar().setTitle("Shayar bane");
        else if (tab == 4)
            ((QuizActivity) getActivity()).getSupportActionBar().setTitle("Shayar bane");
        else if (tab == 5)
            ((ReadBookActivity) getActivity()).getSupportActionBar().setTitle("Shayar bane");
        // getInt returns 0 for a missing "type" key, so type becomes "0". With no arguments at
        // all, type stays null.
        if (getArguments() != null) {
            type = String.valueOf(getArguments().getInt("type"));
        }
        dictionary = new BindDictionary<NotesList>();
        // Tab 5 reads bookmarked entries from SharedPrefferences favorites, and every other tab
        // loads the chapter list for type from the database.
        if (tab != 5) {
            questionList = db.getSubjectList(type);
        } else
            questionList = sharedPreference.getFavorites(getActivity(), type);
        controller = new PaginationController(time_Text);
        if (questionList != null) {
            dictionary = new BindDictionary<NotesList>();
            dictionary.addStringField(R.id.textname, new StringExtractor<NotesList>() {
                @Override
                public String getStringValue(NotesList question, int position) {
                    // Names may carry HTML, so Html.fromHtml parses it and String.valueOf keeps
                    // only the text; for example, "<b>Intro</b>" shows as "Intro".
                    Spanned name = Html.fromHtml(question.getName());
                    return String.valueOf(name);
                }
            });
            // For tabs 4 and 2, each entry's questions are loaded up front: tab 4 asks for "quiz"
            // and tab 2 for "ptest", keyed by the entry's cat_id and id. cat_id goes through
            // Integer.parseInt, so it must be numeric. The count goes into the time field and the
            // list into questions, which check_availablity reads later on click.
            if (tab == 4 || tab == 2) {
                QuizDbHelper instance = QuizDbHelper.getInstance(getActivity());
                for (int i = 0; i < questionList.size(); i++) {
                    Log.d("cat_id,chapter_id", questionList.get(i).getId() + "," + questionList.get(i).getCat_id());
                    if (tab == 4)
                        quiz_questionList = instance.getQuestions(Integer.parseInt(questionList.get(i).getCat_id()), "quiz", String.valueOf(questionList.get(i).getId()));
                    else

                        quiz_questionList = instance.getQuestions(Integer.parseInt(questionList.get(i).getCat_id()), "ptest", String.valueOf(questionList.get(i).getId()));
                    // questionCounterTotal is a shared scratch field, overwritten for every entry
                    // here and again by the row extractors during rendering.
                    questionCounterTotal = quiz_questionList.size();
                    questionList.get(i).setTime(String.valueOf(questionCounterTotal));
                    questionList.get(i).setQuestions(quiz_questionList);
                }
                dictionary.addStringField(R.id.text_time, new StringExtractor<NotesList>() {
                    @Override
                    public String getStringValue(NotesList notesList, int position) {
                        // time holds the question count as a string. An entry with 12 questions
                        // shows "12" followed by the min string, and "0" shows the not-available
                        // message.
                        if (notesList.getTime().equals("0")) {
                            return getResources().getString(R.string.question_not_available);
                        }
                        return (notesList.getTime() + " " + getResources().getString(R.string.min));
                    }
                });
            } else {
                // For tabs other than 2 and 4, row text depends on the entry's tab value. "Quiz"
                // and "ptest" entries show their display-item count with the min string, subject
                // entries show that count or "NO", and note entries show a count with "min" or an
                // empty message. getTab() is read before isSubject(), so every entry here needs a
                // non-null tab.
                dictionary.addStringField(R.id.text_time, new StringExtractor<NotesList>() {
                    @Override
                    public String getStringValue(NotesList notesList, int position) {
                        if (notesList.getTab().equals("Quiz")) {
                            questionCounterTotal = questionList.get(position).getDisplay_items().size();
                            if (questionCounterTotal == 0) {
                                return getResources().getString(R.string.question_not_available);
                            }
                            return (questionCounterTotal + " " + getResources().getString(R.string.min));
                        } else if (notesList.getTab().equals("ptest")) {
                            questionCounterTotal = questionList.get(position).getDisplay_items().size();
                            if (questionCounterTotal == 0) {
                                return getResources().getString(R.string.question_not_available);
                            }
                            return (questionCounterTotal + " " + getResources().getString(R.string.min));
                        } else if (notesList.isSubject()) {
                            if (notesList.getDisplay_items().size() == 0)
                                return "NO";
                            else return String.valueOf(notesList.getDisplay_items().size());
                        } else {
                            // Null notes and empty display items both give "Empty Notes", while
                            // non-empty display items with an empty notes list give "Empty Note".
                            if (notesList.getNotes() != null) {
                                if (notesList.getDisplay_items().size() == 0)
                                    return "Empty Notes";
                                if (notesList.getNotes().size() != 0) {
                                    return String.valueOf(notesList.getDisplay_items().size()) + "min";

                                } else
                                    return "Empty Note";

                            } else return "Empty Notes";
                        }

                    }
                });

            }
            // Non-bookmark rows label the button "Click". Bookmark rows say "Read" and also fill
            // isImage with the entry kind: Images for subjects, then Quiz, Practice Test or Notes
            // by tab value.
            if (tab != 5) {
                dictionary.addStringField(R.id.button, new StringExtractor<NotesList>() {
                    @Override
                    public String getStringValue(NotesList question, int position) {
                        return "Click";
                    }
                });
            } else {
                dictionary.addStringField(R.id.isImage, new StringExtractor<NotesList>() {
                    @Override
                    public String getStringValue(NotesList question, int position) {
                        if (question.isSubject()) {
                            return "Images";
                        } else {
                            if (question.getTab().equals("Quiz")) {
                                return "Quiz";
                            } else if (question.getTab().equals("ptest")) {
                                return "Practice Test";
                            } else {
                                return "Notes";
                            }
                        }
                    }
                });
                dictionary.addStringField(R.id.button, new StringExtractor<NotesList>() {
                    @Override
                    public String getStringValue(NotesList question, int position) {
                        return "Read";
                    }
                });
            }
        }
        // The empty-state text depends on the source: "No Bookmark" for favorites and "No
        // Chapters" for database lists. It is hidden whenever at least one entry exists.
        if (questionList.size() == 0) {
            if (tab == 5)
                empty_list.setText("No Bookmark");
            else empty_list.setText("No Chapters");
            empty_list.setVisibility(View.VISIBLE);
        } else
            empty_list.setVisibility(View.GONE);
        FunDapter adapter;
        // Bookmark rows use the practice_list_unbookmark layout, and other tabs use
        // activity_practice_list.
        if (tab != 5) {
            adapter = new FunDapter(getActivity(), questionList, R.layout.activity_practice_list, dictionary);
        } else
            adapter = new FunDapter(getActivity(), questionList, R.layout.practice_list_unbookmark, dictionary);
        ListView simpleListView = (ListView) v.findViewById(R.id.stocklistview);
        simpleListView.setAdapter(adapter);
        simpleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // name is stored before routing because sendMessage reads it from the field, not
                // from a parameter. Tab 1 needs non-empty notes and tabs 2 and 4 need non-empty
                // questions. Tab 3 has no branch, so its clicks do nothing.
                NotesList subject = questionList.get(position);
                name = subject.getName();
                if (tab == 1) {
                    if (check_availablity(subject, 2)) {
                        // The entry is serialized to JSON with its NotesList type so it can travel
                        // as a string extra.
                        Gson gson = new Gson();
                        String obj = gson.toJson(questionList.get(position), new TypeToken<NotesList>() {
                        }.getType());
                        sendMessage(subject.getId(), obj, type);
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.empty_notes), Toast.LENGTH_SHORT).show();
                    }
                } else if (tab == 2) {

                    if (check_availablity(subject, 1)) {

                        // type is passed as both the category id and the category name, and tab (2
                        // here) selects the "ptest" difficulty in startQuiz.
                        startQuiz(type, type, String.valueOf(subject.getId()), tab, subject.getChapterName(), questionList.get(position));

                    } else
                        Toast.makeText(getActivity(), R.string.question_not_available, Toast.LENGTH_SHORT).show();
                } else if (tab == 4) {
                    if (check_availablity(subject, 1)) {
                        startQuiz(type, type, String.valueOf(subject.getId()), tab, subject.getChapterName(), subject);

                    } else
                        Toast.makeText(getActivity(), R.string.question_not_available, Toast.LENGTH_SHORT).show();
                } else if (tab == 5) {
                    NotesList notesList = questionList.get(position);
                    // Bookmarks route by kind. Subjects open MainActivity with the JSON entry and
                    // ids, "Quiz" starts a quiz as tab 4, and "ptest" starts one as tab 2.
                    // Anything else is broadcast like a notes read, with no availability check.
                    if (subject.isSubject()) {
                        Intent intent = new Intent(getActivity(), MainActivity.class);
                        intent.putExtra("cat_id", type);
                        intent.putExtra("tab", tab);
                        Log.d("chapter_id", String.valueOf(notesList.getId()));
                        intent.putExtra("subjectString", new Gson().toJson(subject, new TypeToken<NotesList>() {
                        }.getType()));
                        intent.putExtra("chapter_id", String.valueOf(notesList.getId()));
                        startActivity(intent);
                    } else {
                        if (subject.getTab().equals("Quiz")) {

                            if (check_availablity(subject, 1)) {
                                startQuiz(type, type, String.valueOf(subject.getId()), 4, subject.getChapterName(), questionList.get(position));

                            } else
                                Toast.makeText(getActivity(), R.string.question_not_available, Toast.LENGTH_SHORT).show();
                        } else if (subject.getTab().equals("ptest")) {

                            if (check_availablity(subject, 1)) {
                                startQuiz(type, type, String.valueOf(subject.getId()), 2, subject.getChapterName(), questionList.get(position));

                            } else
                                Toast.makeText(getActivity(), R.string.question_not_available, Toast.LENGTH_SHORT).show();
                        } else {
                            Gson gson = new Gson();
                            String obj = gson.toJson(questionList.get(position), new TypeToken<NotesList>() {
                            }.getType());
                            sendMessage(subject.getId(), obj, type);
                        }
                    }
                }

            }
        });


        return v;
    }

    /**
     * Mode 2 checks the notes list and every other mode checks the questions list, and an empty
     * list means unavailable. Both lists must be non-null, since size() is called on them
     * directly.
     */
    private boolean check_availablity(NotesList list, int mode) {
        switch (mode) {
            case 2:
                if (list.getNotes().size() == 0) {
                    return false;
                } else {
                    return true;
                }
            default:
                if (list.getQuestions().size() == 0) {
                    return false;
                } else {
                    return true;
                }

        }
    }


    Context context;
    /**
     * whichTab 2 maps to the "ptest" difficulty and any other value to "quiz", so bookmarked
     * quizzes passed as 4 get "quiz". The serialized entry, chapter id and name, and tab number
     * ride along as extras, and MathQuiz starts with request code 1.
     */
    private void startQuiz(String categoryID, String categoryName, String chapterId, int whichTab, String ChapterName, NotesList list) {
        String inputQuizType;
        if (whichTab == 2) {
            inputQuizType = "ptest";
        } else {
            inputQuizType = "quiz";
        }
        Gson gson = new Gson();

        String obj = gson.toJson(list, new TypeToken<NotesList>() {
        }.getType());

        Intent quizIntent = new Intent(getActivity(), MathQuiz.class);
        quizIntent.putExtra("extraCategoryID", categoryID);
        quizIntent.putExtra("extraCategoryName", categoryName);
        quizIntent.putExtra("extraChapterId", chapterId);
        quizIntent.putExtra("obj", obj);

        quizIntent.putExtra("extraChapterName", ChapterName);
        quizIntent.putExtra("extraDifficulty", inputQuizType);
        quizIntent.putExtra("extraTabNumber", whichTab);
        startActivityForResult(quizIntent, 1);
    }

    /**
     * Sends a "book_read" broadcast through LocalBroadcastManager, so only receivers registered in
     * this app process get it. Along with the given id, JSON and type, it adds the name and tab
     * fields, which must already hold the clicked row's values.
     */
    private void sendMessage(int id, String obj, String type) {
        Log.d("sender", "Broadcasting message");
        Intent intent = new Intent("book_read");
        // You can also include some extra data.
        intent.putExtra("message", "This is my message!");
        intent.putExtra("id", id);
        intent.putExtra("obj", obj);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        intent.putExtra("tab", tab);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    BindDictionary<NotesList> dictionary;
    ArrayList<NotesList> questionList;
    String type;
    TextView empty_list;
    private ArrayList<Question> quiz_questionList;
    QuizDbHelper db;
    int questionCounterTotal;
    PaginationController controller;
    TextView time_Text;
    Fragment fragment;
    FrameLayout frameLayout;
    int k = 0;
    SharedPrefferences sharedPreference;
    FragmentManager fm;
    FragmentTransaction ft;
    /**
     * -1 marks the no-arguments case: it routes to the database source and matches no title or
     * click branch.
     */
    int tab = -1;
    String name;
}
