/*
 * Models one table row in two shapes, picked by which constructor is used.
 */
package com.aldenor.bane.model;

import java.util.ArrayList;

/**
 * One row of the time score table. Type 0 holds plain strings in list, type 1 holds one
 * ViewDetailsModels per cell in detailsModels.
 */
public class TimeScoreModel1 {
    int type;
    ArrayList<String> list;
    ArrayList<ViewDetailsModels> detailsModels;

    /**
     * Leaves type 0 and detailsModels null.
     */
    public TimeScoreModel1(ArrayList<String> list) {
        this.list = list;
    }

    /**
     * Leaves list null, so readers must check getType before choosing which list to read.
     */
    public TimeScoreModel1(int type, ArrayList<ViewDetailsModels> detailsModels) {
        this.type = type;
        this.detailsModels = detailsModels;
    }

    public int getType() {
        return type;
    }

    public ArrayList<String> getList() {
        return list;
    }

    public ArrayList<ViewDetailsModels> getDetailsModels() {
        return detailsModels;
    }
}
