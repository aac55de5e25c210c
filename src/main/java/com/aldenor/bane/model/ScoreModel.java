/*
 * Mutable record of one test result, with no checks in any setter. It holds question counts,
 * right, wrong and skipped answers, time spent, lifeline use, category and chapter ids, the user
 * name and display strings. Unset fields keep Java defaults of 0, false or null. Two static
 * helpers format a millisecond duration into a TextView and pick a result icon by type.
 */
package com.aldenor.bane.model;

import android.widget.ImageView;
import android.widget.TextView;

import com.aldenor.bane.R;

public class ScoreModel {
    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    long total_time;
    long left_time;

    public long getTotal_time() {
        return total_time;
    }

    public void setTotal_time(long total_time) {
        this.total_time = total_time;
    }

    public long getLeft_time() {
        return left_time;
    }

    public void setLeft_time(long left_time) {
        this.left_time = left_time;
    }

    public String getWish() {
        return wish;
    }

    public void setWish(String wish) {
        this.wish = wish;
    }

    public String getQues_marks() {
        return ques_marks;
    }

    public void setQues_marks(String ques_marks) {
        this.ques_marks = ques_marks;
    }

    String wish;



    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    String msg;
    String ques_marks;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    String user_name;

    public String getAttempt() {
        return attempt;
    }

    public void setAttempt(String attempt) {
        this.attempt = attempt;
    }

    String attempt;

    /**
     * isVisible and getVisible both return the same field, so either accessor name gives the same
     * value.
     */
    public boolean isVisible() {
        return visible;
    }

    public boolean getVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    boolean visible ;


    int questions;
    int attempts;
    int right_answer;
    int wrong_answer;
    int skip;
    long time_spend;

    public int getTest_type() {
        return test_type;
    }

    public void setTest_type(int test_type) {
        this.test_type = test_type;
    }

    int test_type;


    public int getFifty_fifty() {
        return fifty_fifty;
    }

    public void setFifty_fifty(int fifty_fifty) {
        this.fifty_fifty = fifty_fifty;
    }

    int fifty_fifty;
    /**
     * Category and chapter ids are ints here, while ChapterModel and TimeScoreDetails hold them as
     * Strings, so callers have to convert between the two.
     */
    int cat_id;
    int chapter_id;


    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public int getQuestions() {
        return questions;
    }

    public void setQuestions(int questions) {
        this.questions = questions;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public int getRight_answer() {
        return right_answer;
    }

    public void setRight_answer(int right_answer) {
        this.right_answer = right_answer;
    }

    public int getWrong_answer() {
        return wrong_answer;
    }

    public void setWrong_answer(int wrong_answer) {
        this.wrong_answer = wrong_answer;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public long getTime_spend() {
        return time_spend;
    }

    public void setTime_spend(long time_spend) {
        this.time_spend = time_spend;
    }



    @Override
    public String toString() {
        // Leaves out type, total_time, left_time and wish, so those values never appear in this
        // string.
        return "ScoreModel{" +
                "questions=" + questions +
                ", attempts=" + attempts +
                ", right_answer=" + right_answer +
                ", wrong_answer=" + wrong_answer +
                ", msg='" + msg + '\'' +
                ", skip=" + skip +
                ", ques_marks='" + ques_marks + '\'' +
                ", attempt='" + attempt + '\'' +
                ", time_spend=" + time_spend +
                ", fifty_fifty=" + fifty_fifty +
                ", cat_id=" + cat_id +
                ", chapter_id=" + chapter_id +
                ", test_type=" + test_type +
                ", user_name='" + user_name + '\'' +
                ", visible=" + visible +
                '}';
    }

    public static void time_spend(TextView set_time, long time){
        // Works in long throughout, unlike the int cast in ChapterModel's helpers. Minutes still
        // wrap at 60: 125,000 ms gives 125 s, which is 2 minutes and 5 seconds, shown as "02:05
        // min" with a space before min.
        long seconds = time / 1000;
        long minutes = seconds / 60 % 60;
        seconds = seconds % 60;
        // %1$02d pads each part to two digits, so 7 seconds prints as 07. After the modulo,
        // neither part goes above 59.
        set_time.setText("" + String.format("%1$02d", minutes) + ":" + String.format("%1$02d", seconds)+ " min");

    }

    /**
     * Only type 0 selects the classic_5050 drawable. Every other value, including negative ones,
     * gets the check icon.
     */
    public static void profileImage1(ImageView resultTypeIcon, int type){
        if (type==0){
            resultTypeIcon.setImageDrawable(resultTypeIcon.getResources().getDrawable(R.drawable.classic_5050));
        }else {
            resultTypeIcon.setImageDrawable(resultTypeIcon.getResources().getDrawable(R.drawable.ic_baseline_check_24));
        }
    }


}
