/*
 * Carries one chapter between the lists, the readers and the bookmark store: its id and names, the
 * subject id in cat_id, and index lists saying which of its pages, images or questions to show. It
 * is a plain mutable bean, so every field is set after construction and nothing checks that the
 * fields agree with each other.
 */
package com.aldenor.bane.model;

import com.aldenor.bane.mcq.Question;

import java.util.ArrayList;

/**
 * One chapter as the lists show it, also stored whole as a bookmark. display_items holds the
 * chosen pages, images or questions.
 */
public class NotesList {
    int id;
    String name;
    String chapterName;
    String button;
    String subjectName;
    /**
     * QuizDbHelper.getSubjectList stores the subject id here.
     */
    String cat_id;
    /**
     * Defaults to "" rather than null, so getTab returns non-null unless setTab(null) is called.
     */
    String tab = "";
    String time;
    /**
     * BookmarksTest builds image entries with this set to true; getSubjectList always sets it to
     * false.
     */
    boolean subject;
    /**
     * Zero-based indexes into notes, the chapter's images or its questions; for a bookmark entry
     * they are the bookmarked ones in the order added, such as [2, 0].
     */
    ArrayList<Integer> display_items = new ArrayList<>();
    /**
     * Null until setNotes is called; getSubjectList always sets it, possibly to an empty list.
     */
    ArrayList<Notes> notes;
    ArrayList<Question> questions;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSubject() {
        return subject;
    }

    public void setSubject(boolean subject) {
        this.subject = subject;
    }

    public ArrayList<Integer> getDisplay_items() {
        return display_items;
    }

    public void setDisplay_items(ArrayList<Integer> display_items) {
        this.display_items = display_items;
    }

    public ArrayList<Notes> getNotes() {
        return notes;
    }

    public void setNotes(ArrayList<Notes> notes) {
        this.notes = notes;
    }

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<Question> questions) {
        this.questions = questions;
    }

    /**
     * Leaves out notes, questions, chapterName, button and time, so the output stays short but
     * shows none of the chapter's content.
     */
    @Override
    public String toString() {
        return "NotesList{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", cat_id='" + cat_id + '\'' +
                ", tab='" + tab + '\'' +
                ", subject=" + subject +
                ", display_items=" + display_items +
                '}';
    }
}
