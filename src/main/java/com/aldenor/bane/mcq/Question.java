/*
 * Holds a question's text, its four options, the correct option number and the user's attempt, and
 * moves between screens as a Parcelable. writeToParcel and the Parcel constructor must write and
 * read the fields in exactly the same order, with attended packed into a single byte.
 */
package com.aldenor.bane.mcq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One four-option question. answerNr and selectedAnswer are 1-based; attended and selectedAnswer
 * record the user's attempt.
 */
public class Question implements Parcelable {
    String question;
    String option1;
    String option2;
    String option3;
    String option4;
    int answerNr;
    boolean attended;
    int selectedAnswer;

    /**
     * Used for freshly loaded questions: attended starts false and selectedAnswer starts at 0,
     * which names no option because options count from 1.
     */
    public Question(String question, String option1, String option2, String option3, String option4, int answerNr) {
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.answerNr = answerNr;
    }

    /**
     * Reads in writeToParcel's order: five strings, answerNr, the attended byte, then
     * selectedAnswer; a new field has to go at the same place in both methods.
     */
    protected Question(Parcel in) {
        question = in.readString();
        option1 = in.readString();
        option2 = in.readString();
        option3 = in.readString();
        option4 = in.readString();
        answerNr = in.readInt();
        // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
        attended = in.readByte() != 0;
        selectedAnswer = in.readInt();
    }

    /**
     * Parcelable requires this static CREATOR; the platform uses it to rebuild Questions, singly
     * or as arrays, when a bundle is unparcelled.
     */
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeString(option1);
        dest.writeString(option2);
        dest.writeString(option3);
        dest.writeString(option4);
        dest.writeInt(answerNr);
        dest.writeByte((byte) (attended ? 1 : 0));
        dest.writeInt(selectedAnswer);
    }

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public int getAnswerNr() {
        return answerNr;
    }

    public boolean isAttended() {
        return attended;
    }

    public void setAttended(boolean attended) {
        this.attended = attended;
    }

    public int getSelectedAnswer() {
        return selectedAnswer;
    }

    public void setSelectedAnswer(int selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }
}
