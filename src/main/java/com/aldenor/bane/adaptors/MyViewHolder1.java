/*
 * Row holder for subject cards that open a chapter list. bind gives the layout the Subject_model
 * and this holder as listener, and a tap starts ChpatersList with the subject id and the quiz type
 * fixed when Myadaptor1 created the holder.
 */
package com.aldenor.bane.adaptors;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.aldenor.bane.Customlistener;
import com.aldenor.bane.ScoreCard.ChpatersList;
import com.aldenor.bane.model.ScoreModel;
import com.aldenor.bane.model.Subject_model;

class MyViewHolder1 extends RecyclerView.ViewHolder implements Customlistener {
    ViewDataBinding binding;
    int type;

    public MyViewHolder1(ViewDataBinding viewDataBinding, int type) {
        super(viewDataBinding.getRoot());
        binding = viewDataBinding;
        this.type = type;
    }

    public void bind(Subject_model model) {
        // binding variable ids: subject model and click listener
        binding.setVariable(13, model);
        // Registers this holder under a different binding id from MyViewHolder, so it fits only
        // layouts that declare that variable.
        binding.setVariable(10, this);
        binding.executePendingBindings();
    }

    @Override
    public void cardClicklistener(Subject_model model) {
        Intent intent = new Intent(binding.getRoot().getContext(), ChpatersList.class);
        intent.putExtra("subject_id", model.getId());
        intent.putExtra("quiz_type", type);
        binding.getRoot().getContext().startActivity(intent);
    }

    @Override
    public void cardClicklistener(ScoreModel model) {

    }

}
