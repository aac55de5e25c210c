/*
 * Adapter for subject rows that lead to a chapter list. It carries a quiz type that each
 * MyViewHolder1 it creates receives and forwards to ChpatersList on tap. The caller's layout id is
 * inflated through data binding, and the list is read by reference.
 */
package com.aldenor.bane.adaptors;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldenor.bane.model.Subject_model;

import java.util.ArrayList;

public class Myadaptor1 extends RecyclerView.Adapter<MyViewHolder1> {
    Context mcontext;
    ArrayList<Subject_model> lists;
    int resource;
    int type;

    public Myadaptor1(Context context, ArrayList<Subject_model> sub_model, int resource1, int quiz_type) {
        mcontext = context;
        resource = resource1;
        lists = sub_model;
        type = quiz_type;
    }

    @Override
    public MyViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resource, parent, false);
        // The type is passed in when each holder is created, so every row of this adapter shares
        // the same quiz type.
        return new MyViewHolder1(binding, type);
    }

    @Override
    public void onBindViewHolder(MyViewHolder1 holder, int position) {
        holder.bind(lists.get(position));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
