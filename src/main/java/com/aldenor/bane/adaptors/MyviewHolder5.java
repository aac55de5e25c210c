/*
 * Row holder for the inner time-score list, which fills one binding in one of two modes: a plain
 * string row, or a ViewDetailsModels row with the colorWhite value, a text background and this
 * adapter as click listener.
 */
package com.aldenor.bane.adaptors;

import android.support.v7.widget.RecyclerView;

import com.aldenor.bane.R;
import com.aldenor.bane.databinding.TimeScoreCustomLayout1Binding;
import com.aldenor.bane.model.ViewDetailsModels;

class MyviewHolder5 extends RecyclerView.ViewHolder {

    TimeScoreCustomLayout1Binding binding;
    TimeScoreAdapter1 adapter1;

    public MyviewHolder5(TimeScoreCustomLayout1Binding binding, TimeScoreAdapter1 adapter1){
        super(binding.getRoot());
        this.binding = binding;
        this.adapter1=adapter1;
    }
    // to add string
    void bind(String passedText){
        binding.setPassedText(passedText);
        // Clearing the model, color and background stops a recycled holder that last showed a
        // model row from keeping those values on a string row.
        binding.setStringModel(null);
        binding.setVal(null);
        binding.setTextbackground(null);

    }

    // add ViewModel
    void bind1(ViewDetailsModels viewDetailsModels){
        binding.setStringModel(viewDetailsModels);
        binding.setVal(R.color.colorWhite);
        binding.setItemClickListener(adapter1);
        binding.setTextbackground(R.drawable.text_background);
    }
}
