/*
 * Data holder for one chapter that compares a default time with the user's own time, along with a
 * remark, the chapter name and the user name. ChapterModel carries one of these in its details
 * field, and ViewDetailsModels holds a list of them.
 */
package com.aldenor.bane.model;

public class TimeScoreDetails {
    /**
     * Held as a String, matching ChapterModel's getId rather than ScoreModel's int chapter_id.
     */
    String chapter_id;
    long default_time;
    long your_time;

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public long getDefault_time() {
        return default_time;
    }

    public void setDefault_time(long default_time) {
        this.default_time = default_time;
    }

    public long getYour_time() {
        return your_time;
    }

    public void setYour_time(long your_time) {
        this.your_time = your_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    String remark;

    public String getChapter_name() {
        return chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    String chapter_name;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    String user_name;

    @Override
    public String toString() {
        // chapter_id is not included in this string.
        return "TimeScoreDetails{" +
                "default_time=" + default_time +
                ", your_time=" + your_time +
                ", remark='" + remark + '\'' +
                ", chapter_name='" + chapter_name + '\'' +
                ", user_name='" + user_name + '\'' +
                '}';
    }
}
