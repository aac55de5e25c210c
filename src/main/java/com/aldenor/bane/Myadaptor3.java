/*
 * Shows a list of ScoreModel results in a RecyclerView, one custom_layout_result row per entry,
 * with the list shared through the public mlist field. Before each bind, the quiz type given to
 * the constructor is written onto the result. Row clicks come back through cardClicklistener.
 */
package com.aldenor.bane;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldenor.bane.databinding.CustomLayoutResultBinding;
import com.aldenor.bane.model.ScoreModel;
import com.aldenor.bane.model.Subject_model;

import java.util.ArrayList;

/**
 * Binds stored quiz results to rows. It passes itself as the row click listener: a result's arrow
 * shows or hides its details.
 */
public class Myadaptor3 extends RecyclerView.Adapter<MyViewHolder3> implements Customlistener {
    Context mcontext;
    int mquiz_type;
    int mresouce;
    public ArrayList<ScoreModel> mlist;
    public Myadaptor3(Context context, ArrayList<ScoreModel> list, int resource, int quiz_type) {
        this.mcontext = context;
        this.mlist = list;
        this.mquiz_type = quiz_type;
        this.mresouce = resource;
    }
    @Override
    public MyViewHolder3 onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomLayoutResultBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.custom_layout_result, parent, false);
        return new MyViewHolder3(itemBinding,this);
    }

    @Override
    public void onBindViewHolder(MyViewHolder3 holder, int position) {
        ScoreModel result = mlist.get(position);
        // This writes into the shared model on every bind, so each result this adaptor shows ends
        // up carrying mquiz_type.
        result.setType(mquiz_type);
        holder.bind(result);
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public void cardClicklistener(Subject_model s) {

    }
    @Override
    public void cardClicklistener(ScoreModel m) {
        m.setVisible(!m.getVisible());
        // The handler receives only the model and not its position, so all rows are rebound to
        // show the flipped visibility.
        notifyDataSetChanged();
    }
}
