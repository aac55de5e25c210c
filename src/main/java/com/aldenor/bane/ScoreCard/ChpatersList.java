/*
 * Shows the chapters of one subject in a list. onCreate reads a subject id, a list type, a quiz
 * type and a JSON score record from the launching intent, then loads that subject's chapters
 * through QuizDbHelper. For any type other than 0, it pairs each chapter with its matching score
 * entries. The chosen list goes to a Myadptor2 bound into the layout, and a no-chapters message
 * shows when that list is empty. The up arrow closes the screen.
 */
package com.aldenor.bane.ScoreCard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldenor.bane.R;
import com.aldenor.bane.ThemeActivity.ThemeActivity;
import com.aldenor.bane.adaptors.Myadptor2;
import com.aldenor.bane.databinding.ActivityChpatersListBinding;
import com.aldenor.bane.mcq.QuizDbHelper;
import com.aldenor.bane.model.ChapterModel;
import com.aldenor.bane.model.TimeScoreDetails;
import com.aldenor.bane.model.ViewDetailsModels;

import java.util.ArrayList;

public class ChpatersList extends ThemeActivity{

    QuizDbHelper dbHelper;
    ImageButton button;
    ArrayList<ChapterModel> list;
    int type=0;
    TextView textView;
    int subject_id;
    ArrayList<ChapterModel> list1;
    ViewDetailsModels details;
    ArrayList<TimeScoreDetails> details1;
    TextView tv_click,tv_title;
    int quiz_type=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Chapters");
        ActivityChpatersListBinding activityChpatersListBinding=DataBindingUtil.setContentView(this, R.layout.activity_chpaters_list);
        dbHelper=new QuizDbHelper(getApplicationContext());
        if(getIntent()!=null){
            // All extras come from the same Bundle, and missing int keys fall back to 0.
            subject_id=getIntent().getExtras().getInt("subject_id",0);
            type=getIntent().getExtras().getInt("type",0);
            quiz_type=getIntent().getExtras().getInt("quiz_type",0);
            String stringExtra= getIntent().getExtras().getString("viewDetails");
            Gson gson=new Gson();
            // The viewDetails string is parsed into a ViewDetailsModels. A null string gives null
            // details, which is handled below.
            details=gson.fromJson(stringExtra,new TypeToken<ViewDetailsModels>(){}.getType());
        }
        list1=new ArrayList<>();
        // Without parsed details the score list is empty, so for any type other than 0 no chapter
        // is listed.
        if(details!=null){
            details1=details.getDetails();
        }else{
            details1=new ArrayList<>();
        }
        Log.d("subject_id",String.valueOf(subject_id));
        list=dbHelper.getChapterList(String.valueOf(subject_id),false);
        Log.d("chapater_list",list.toString());
        // A chapter goes into list1 once for each score entry whose chapter id equals its id, each
        // time as a row of its own holding that entry's details. A chapter with no match is left
        // out. Each null entry adds every chapter once, with details cleared.
        for(ChapterModel models:list){
            for(TimeScoreDetails details2:details1){
                if(details2!=null){
                    if(details2.getChapter_id().equals(models.getId())){
                        // A fresh row for each match lets one chapter appear with several score
                        // entries, and each row's dropdown starts closed.
                        ChapterModel row=new ChapterModel(models.getName(),models.getId(),models.getCatId());
                        row.setDetails(details2);
                        row.setVisible_dropdown(false);
                        list1.add(row);
                    }
                }else{
                    // This clears details on the chapter object held in list itself, and list is
                    // the one shown for type 0.
                    models.setDetails(null);
                    list1.add(models);
                }
            }
        }
        textView=activityChpatersListBinding.getRoot().findViewById(R.id.no_chapters);
        tv_title=activityChpatersListBinding.getRoot().findViewById(R.id.tv_title);
        tv_title.setVisibility(View.GONE);
        // The empty message follows the list that is shown: list for type 0, list1 otherwise.
        if((type==0?list:list1).size()>0){
            textView.setVisibility(View.GONE);
        }else{
            textView.setVisibility(View.VISIBLE);
        }
        Log.d("type",String.valueOf(type));
        Myadptor2 myadptor2;
        // Type 0 lists every chapter of the subject. Any other type lists only the score-matched
        // rows. The adapter also receives type and quiz_type in both cases.
        if(type==0){
             myadptor2=new Myadptor2(getApplicationContext(),list,R.layout.chapters_custom_layout,type,quiz_type);
        }
        else{
             myadptor2=new Myadptor2(getApplicationContext(),list1,R.layout.chapters_custom_layout,type,quiz_type);
        }
        activityChpatersListBinding.setVariable(1,myadptor2);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The action-bar up arrow just finishes this activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
