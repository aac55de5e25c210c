/*
 * Lists the saved quiz results for one chapter and subject. onCreate reads chapter_id, subject_id
 * and mquiz_type from the intent and filters the stored ScoreModel records through
 * SharedPrefferences.getFilterResults. It shows a no-results message when none match and binds the
 * records to a Myadaptor3. The up arrow finishes the activity.
 */
package com.aldenor.bane.ScoreCard;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.aldenor.bane.Myadaptor3;
import com.aldenor.bane.R;
import com.aldenor.bane.SharedPrefferences;
import com.aldenor.bane.ThemeActivity.ThemeActivity;
import com.aldenor.bane.databinding.ActivityScoreCardResultBinding;
import com.aldenor.bane.model.ScoreModel;

import java.util.ArrayList;

public class ScoreCardResult extends ThemeActivity  {

     String chapter_id;
     String subject_id;
     ArrayList<ScoreModel> list;
     Intent intent;
     SharedPrefferences prefferences;
    int mquiz_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle("Results");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ActivityScoreCardResultBinding binding= DataBindingUtil.setContentView(this,R.layout.activity_score_card_result);
        prefferences= new SharedPrefferences(getApplicationContext());
        intent=getIntent();
        if(intent!=null){
            chapter_id=intent.getStringExtra("chapter_id");
            subject_id=intent.getStringExtra("subject_id");
            // mquiz_type defaults to 0 and is passed to Myadaptor3 unchanged. Missing id extras
            // stay null and are passed to the filter as null.
            mquiz_type=intent.getIntExtra("mquiz_type",0);
        }
       Log.d("id",chapter_id+","+subject_id);
        list=prefferences.getFilterResults(chapter_id,subject_id);
        Log.d("list",String.valueOf(list.size()));
        TextView textView=binding.getRoot().findViewById(R.id.tv_no_results);
            // The empty-state text shows only when the filter returns no records.
            if(list.size()>0){
                textView.setVisibility(View.GONE);
            }else {
                textView.setVisibility(View.VISIBLE);
            }
        Myadaptor3 myadaptor3=new Myadaptor3(getApplicationContext(),list,R.layout.custom_layout_result,mquiz_type);
        binding.setMyadapter3(myadaptor3);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Up navigation closes this screen, and other items go to the default handling.
            case android.R.id.home:
                finish();
                return true;
                default:
                    return super.onOptionsItemSelected(item);
        }
    }
}
