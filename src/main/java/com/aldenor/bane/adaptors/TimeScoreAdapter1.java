/*
 * Inner list adapter that shows either plain strings or ViewDetailsModels in one row layout, and
 * as TimeScoreListener opens the chapters screen when a model row is clicked; each row holder
 * receives this adapter as its listener.
 */
package com.aldenor.bane.adaptors;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldenor.bane.ScoreCard.ChpatersList;
import com.aldenor.bane.databinding.TimeScoreCustomLayout1Binding;
import com.aldenor.bane.listeners.TimeScoreListener;
import com.aldenor.bane.model.ViewDetailsModels;

import java.util.ArrayList;

public class TimeScoreAdapter1 extends RecyclerView.Adapter<MyviewHolder5> implements TimeScoreListener {


    Context mContext;
    /**
     * A raw list, so one field can hold either element type; type decides which cast
     * onBindViewHolder applies.
     */
    ArrayList mList;
    int mResource;
    /**
     * Stays 0 with the string constructor; the four-argument constructor stores its value, and any
     * non-zero value selects model rows.
     */
    int type=0;
    public TimeScoreAdapter1(Context mContext, ArrayList<String> mlist, int mresource) {
        this.mContext = mContext;
        this.mList = mlist;
        this.mResource = mresource;
    }

    public TimeScoreAdapter1(Context mContext, ArrayList<ViewDetailsModels> mlist, int mresource, int value) {
        this.mContext = mContext;
        this.mList = mlist;
        this.mResource = mresource;
        this.type=value;
    }

    @Override
    public MyviewHolder5 onCreateViewHolder(ViewGroup parent, int viewType) {

        TimeScoreCustomLayout1Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mResource, parent, false);
        return new MyviewHolder5(binding,this);
    }


    @Override
    public void onBindViewHolder(MyviewHolder5 holder, int position) {

        if(type==0){
            // With type 0 every element is cast to String, otherwise to ViewDetailsModels, so a
            // list of the other kind throws ClassCastException here.
            holder.bind((String) mList.get(position));
        }else {
            holder.bind1((ViewDetailsModels) mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    @Override
    public void handleViewClickListener(ViewDetailsModels viewDetailsModels) {


        //go to details page
        Log.d("details",viewDetailsModels.toString());
            Intent intent = new Intent(mContext, ChpatersList.class);
            // getId is parsed as an int, so a non-numeric id throws before the screen opens; the
            // whole model also travels as Gson JSON under viewDetails.
            intent.putExtra("subject_id",Integer.parseInt(viewDetailsModels.getId()));
            Gson gson = new Gson();
            String json = gson.toJson(viewDetailsModels, new TypeToken<ViewDetailsModels>() {
            }.getType());
            intent.putExtra("viewDetails",json);
            intent.putExtra("type",1);
            // NEW_TASK lets startActivity run when mContext is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        

    }
}
