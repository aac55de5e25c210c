/*
 * Parcelable holder for an item with an id, a name, time text and a list of TimeScoreDetails, plus
 * two static helpers that style a TextView. Only id and name cross a Parcel: writeToParcel writes
 * them, and the Parcel constructor reads them back in the same order. As a result, time and
 * details come out null on the receiving side.
 */
package com.aldenor.bane.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import java.util.ArrayList;

public class ViewDetailsModels implements Parcelable {
    String id;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    String time;


    public ArrayList<TimeScoreDetails> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<TimeScoreDetails> details) {
        this.details = details;
    }

    ArrayList<TimeScoreDetails> details;

    String name;

    /**
     * Reads have to follow the order writeToParcel writes, id then name, or each value lands in
     * the wrong field.
     */
    public ViewDetailsModels(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    public ViewDetailsModels() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Android finds this through the field name CREATOR when rebuilding objects from a Parcel.
     * newArray supplies typed arrays for lists of these objects.
     */
    public static final Creator<ViewDetailsModels> CREATOR = new Creator<ViewDetailsModels>() {
        @Override
        public ViewDetailsModels createFromParcel(Parcel in) {
            return new ViewDetailsModels(in);
        }

        @Override
        public ViewDetailsModels[] newArray(int size) {
            return new ViewDetailsModels[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    /**
     * colorRes is a color resource id. 0 leaves the current text color unchanged.
     */
    public static void textColor(TextView textView, int colorRes){
        if (colorRes!=0){
            textView.setTextColor(textView.getContext().getResources().getColor(colorRes));
        }
    }
    /**
     * backgroundRes goes straight to setBackgroundResource, so 0 removes the background.
     */
    public static void textBackground(TextView textView, int backgroundRes){
        textView.setBackgroundResource(backgroundRes);
    }

    @Override
    public String toString() {
        return "ViewDetailsModels{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", time='" + time + '\'' +
                ", details=" + details +
                '}';
    }
}
