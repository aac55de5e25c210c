/*
 * Outer time-score list adapter: each TimeScoreModel1 row is inflated from the given layout
 * resource, and on every bind a new TimeScoreAdapter1 is built for that row and passed, with the
 * model, to the row holder's binding.
 */
package com.aldenor.bane.adaptors;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldenor.bane.R;
import com.aldenor.bane.databinding.TimeScoreCustomLayoutBinding;
import com.aldenor.bane.model.TimeScoreModel1;

import java.util.ArrayList;

public class TimeScoreAdapter extends RecyclerView.Adapter<MyviewHolder6>{


    Context mContext;
    ArrayList<TimeScoreModel1> mlist;
    int mresource;

    public TimeScoreAdapter(Context mContext, ArrayList<TimeScoreModel1> mlist, int mresource) {
        this.mContext = mContext;
        this.mlist = mlist;
        this.mresource = mresource;
    }

    @Override
    public MyviewHolder6 onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        TimeScoreCustomLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),mresource,parent,false);
        return new MyviewHolder6(binding);

    }

    @Override
    public void onBindViewHolder(MyviewHolder6 holder, int position) {

        TimeScoreModel1 timeScoreModel1 = mlist.get(position);
        // Only type 1 picks the four-argument constructor with getDetailsModels, so the inner
        // adapter shows clickable model rows; any other type uses getList strings, so a model with
        // type 2 still shows strings.
        holder.bind(timeScoreModel1, timeScoreModel1.getType()==1?//passed list type =0 else type 1

                new TimeScoreAdapter1(mContext, mlist.get(position).getDetailsModels(), R.layout.time_score_custom_layout1 ,mlist.get(position).getType()):

                new TimeScoreAdapter1(mContext, mlist.get(position).getList(), R.layout.time_score_custom_layout1));

    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }


}
