/*
 * Row holder for subject cards bound through data binding. bind hands the layout the Subject_model
 * and this holder as its click listener, and the layout calls cardClicklistener on tap. The click
 * routes on the model's tab string: "4" opens QuizActivity, while "5" and any tab outside 2 to 5
 * open ReadBookActivity. "2" and "3" swap a question-list fragment into the hosting
 * Navigation_Activity's containerView and add a back-stack entry. The ScoreModel overload does
 * nothing.
 */
package com.aldenor.bane.adaptors;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;

import com.aldenor.bane.Customlistener;
import com.aldenor.bane.HomePage.Navigation_Activity;
import com.aldenor.bane.R;
import com.aldenor.bane.bookPage.QuizActivity;
import com.aldenor.bane.bookPage.ReadBookActivity;
import com.aldenor.bane.model.ScoreModel;
import com.aldenor.bane.model.Subject_model;
import com.aldenor.bane.navwithtabs.fragments.QuestionListFragment;
import com.aldenor.bane.navwithtabs.fragments.StudyQuestionList;

class MyViewHolder extends RecyclerView.ViewHolder implements Customlistener {
    ViewDataBinding binding;

    public MyViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding.getRoot());
        binding = viewDataBinding;
    }

    public void bind(Subject_model model) {
        // binding variable ids: subject model and click listener
        binding.setVariable(13, model);
        binding.setVariable(7, this);
        // Applies the new values at once rather than on the next frame, so a recycled row never
        // briefly shows the previous model.
        binding.executePendingBindings();
    }

    @Override
    public void cardClicklistener(Subject_model model) {
        // Tabs are compared as strings, so getTab must not be null here.
        if (model.getTab().equals("4") || model.getTab().equals("5")) {
            if (model.getTab().equals("4")) {
                Intent intent = new Intent(binding.getRoot().getContext(), QuizActivity.class);
                intent.putExtra("category_name", model.getName());
                intent.putExtra("notes_category", model.getId());
                // The quiz gets the tab as an int, while ReadBookActivity gets it as a string here
                // and in the fallback branch, so each receiver must read the matching extra type.
                intent.putExtra("tab", Integer.parseInt(model.getTab()));
                binding.getRoot().getContext().startActivity(intent);
            } else if (model.getTab().equals("5")) {
                Intent intent = new Intent(binding.getRoot().getContext(), ReadBookActivity.class);
                intent.putExtra("category_name", model.getName());
                intent.putExtra("notes_category", model.getId());
                intent.putExtra("tab", "5");
                binding.getRoot().getContext().startActivity(intent);
            }
        } else {
            if (model.getTab().equals("2")) {
                QuestionListFragment questionListFragment = new QuestionListFragment();
                // Requires the row's context to be a Navigation_Activity; hosted anywhere else,
                // this cast throws ClassCastException.
                FragmentTransaction fragmentTransaction = ((Navigation_Activity) binding.getRoot().getContext()).getSupportFragmentManager().beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putInt("type", model.getId());
                bundle.putInt("tab", Integer.parseInt(model.getTab()));
                questionListFragment.setArguments(bundle);
                // replace drops whatever fragment is in containerView, and the back-stack entry
                // lets Back return to the subject list.
                fragmentTransaction.replace(R.id.containerView, questionListFragment).addToBackStack("bks1");
                fragmentTransaction.commit();
            } else if (model.getTab().equals("3")) {
                Bundle bundle = new Bundle();
                Fragment mfragment = new StudyQuestionList();
                // StudyQuestionList receives only the type id, with no tab argument, unlike
                // QuestionListFragment.
                bundle.putInt("type", model.getId());
                mfragment.setArguments(bundle);
                FragmentTransaction fragmentTransaction = ((Navigation_Activity) binding.getRoot().getContext()).getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.containerView, mfragment).addToBackStack("backstack4");
                fragmentTransaction.commit();
            } else {
                // Any other tab passes through unchanged, so a tab of "1" opens ReadBookActivity
                // with tab "1".
                Intent intent = new Intent(binding.getRoot().getContext(), ReadBookActivity.class);
                intent.putExtra("category_name", model.getName());
                intent.putExtra("notes_category", model.getId());
                intent.putExtra("tab", model.getTab());
                binding.getRoot().getContext().startActivity(intent);
            }
        }
    }

    @Override
    public void cardClicklistener(ScoreModel model) {

    }
}
