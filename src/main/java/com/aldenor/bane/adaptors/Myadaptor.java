/*
 * Turns a list of Subject_model into data-bound rows handled by MyViewHolder, inflating the layout
 * id the caller supplies. The list is kept by reference, so the caller's later changes show only
 * after a notify call.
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

public class Myadaptor extends RecyclerView.Adapter<MyViewHolder> {
    Context mcontext;
    ArrayList<Subject_model> lists;
    int resource;

    public Myadaptor(Context context, ArrayList<Subject_model> sub_model, int resource1) {
        mcontext = context;
        resource = resource1;
        lists = sub_model;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout must declare the variables MyViewHolder.bind sets, or those setVariable calls
        // have no effect.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resource, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(lists.get(position));
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }
}
