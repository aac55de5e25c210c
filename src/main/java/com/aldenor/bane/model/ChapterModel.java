/*
 * Plain data holder for one chapter: its name, id and owning category id, a flag for whether its
 * dropdown is open, and optional TimeScoreDetails attached through setDetails. Two static helpers
 * write a millisecond duration into a TextView as minutes and seconds.
 */
package com.aldenor.bane.model;

import android.widget.TextView;

public class ChapterModel {
    String name;
    String Id;
    String catId;
    /**
     * Starts false and changes only through setVisible_dropdown.
     */
    boolean visible_dropdown=false;
    TimeScoreDetails details;

    public TimeScoreDetails getDetails() {
        return details;
    }

    public void setDetails(TimeScoreDetails details) {
        this.details = details;
    }

    public boolean isVisible_dropdown() {
        return visible_dropdown;
    }

    public void setVisible_dropdown(boolean visible_dropdown) {
        this.visible_dropdown = visible_dropdown;
    }

    public ChapterModel(String name, String id, String catId) {
        this.Id = id;
        this.name = name;
        this.catId=catId;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ChapterModel{" +
                "name='" + name + '\'' +
                ", Id='" + Id + '\'' +
                ", catId='" + catId + '\'' +
                '}';
    }

    public static void calculate_your_minutes(TextView set_time, long time){
        int seconds = (int) (time / 1000);
        // Minutes wrap at 60, so whole hours are dropped: 3,725,000 ms gives 3725 s, then 62 % 60
        // = 2 minutes and 5 seconds, shown as "02:05min".
        int minutes = seconds / 60 % 60;
        seconds = seconds % 60;
        set_time.setText("" + String.format("%1$02d", minutes) + ":" + String.format("%1$02d", seconds)+ "min");

    }
    public static void calculate_minutes(TextView set_time, long time){
        // Same arithmetic and output text as calculate_your_minutes.
        int seconds = (int) (time / 1000);
        int minutes = seconds / 60 % 60;
        seconds = seconds % 60;
        set_time.setText("" + String.format("%1$02d", minutes) + ":" + String.format("%1$02d", seconds)+ "min");
    }
}
