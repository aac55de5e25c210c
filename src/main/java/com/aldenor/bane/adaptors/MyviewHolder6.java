/*
 * Outer time-score row holder: bind gives the layout its TimeScoreModel1 and a TimeScoreAdapter1
 * for the layout's binding expressions to use.
 */
package com.aldenor.bane.adaptors;

import android.support.v7.widget.RecyclerView;

import com.aldenor.bane.databinding.TimeScoreCustomLayoutBinding;
import com.aldenor.bane.model.TimeScoreModel1;

class MyviewHolder6 extends RecyclerView.ViewHolder {

    TimeScoreCustomLayoutBinding binding;

    public MyviewHolder6( TimeScoreCustomLayoutBinding binding){
        super(binding.getRoot());
        this.binding = binding;

    }
    void bind(TimeScoreModel1 timeScoreModel1, TimeScoreAdapter1 timeScoreAdapter1){
        binding.setTimeScoreModel(timeScoreModel1);
        binding.setTimeScoreAdater(timeScoreAdapter1);
    }
}
