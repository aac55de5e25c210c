/*
 * Describes one subject card and provides static helpers that set up its name and icon views.
 * QuizDbHelper.getsubjects fills it with the row's id, name and icon, and with the category as
 * tab.
 */
package com.aldenor.bane.model;

import android.text.method.ScrollingMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One subject card. tab is the category the card opens: 1 notes, 2 practice tests, 3 study with
 * images, 4 quizzes, 5 bookmarks.
 */
public class Subject_model {
    int id;
    String name;
    String icon;
    String tab;

    public Subject_model(int id, String name, String icon, String tab) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.tab = tab;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    @Override
    public String toString() {
        return "Subject_model{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", tab='" + tab + '\'' +
                '}';
    }

    /**
     * Lets a name longer than its card scroll inside it.
     */
    public static void setScrollMovement(TextView textView, boolean scroll) {
        // With false, any movement method already on the view is left in place.
        if (scroll) {
            textView.setMovementMethod(new ScrollingMovementMethod());
        }
    }

    /**
     * icon names a drawable of this app. An unknown name leaves the image empty.
     */
    public static void loadImage(ImageView imageView, String icon) {
        // getIdentifier returns 0 for an unknown name, and setImageResource(0) shows no image; a
        // null icon is looked up as the name "null" because of String.valueOf.
        int id = imageView.getResources().getIdentifier(String.valueOf(icon), "drawable", imageView.getContext().getPackageName());
        imageView.setImageResource(id);
    }
}
