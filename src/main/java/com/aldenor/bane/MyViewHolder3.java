/*
 * Holds one result row's binding. Each call to bind gives it the row's ScoreModel and the shared
 * click listener, the two variables the layout reads.
 */
package com.aldenor.bane;

import android.support.v7.widget.RecyclerView;

import com.aldenor.bane.databinding.CustomLayoutResultBinding;
import com.aldenor.bane.model.ScoreModel;

/**
 * Row holder for one stored result. The adapter is the row's click listener.
 */
class MyViewHolder3 extends RecyclerView.ViewHolder {
    CustomLayoutResultBinding binding;
    Customlistener listener;

    public MyViewHolder3(CustomLayoutResultBinding binding, Customlistener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    void bind(ScoreModel model) {
        binding.setResult(model);
        binding.setItemClicklistener(listener);
    }
}
