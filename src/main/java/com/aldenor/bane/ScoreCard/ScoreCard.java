/*
 * Serves two screens, chosen by the take_view extra. With take_view 1 it shows the result of a
 * finished quiz from intent extras: right, wrong, skipped and total counts, plus the time spent
 * for tab 4. It then saves a ScoreModel record through SharedPrefferences. Otherwise it shows a
 * score card with a spinner, where picking Quiz or Practice Test reloads the subject list from
 * QuizDbHelper and rebinds a Myadaptor1. setBackgroundTheme applies the stored theme to a toolbar.
 */
package com.aldenor.bane.ScoreCard;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.aldenor.bane.NumberToWord;
import com.aldenor.bane.Quiz.MathQuiz;
import com.aldenor.bane.R;
import com.aldenor.bane.SharedPrefferences;
import com.aldenor.bane.ThemeActivity.ThemeActivity;
import com.aldenor.bane.adaptors.Myadaptor1;
import com.aldenor.bane.databinding.ActivityScoreCardBinding;
import com.aldenor.bane.mcq.QuizDbHelper;
import com.aldenor.bane.model.ScoreCardModel;
import com.aldenor.bane.model.ScoreModel;
import com.aldenor.bane.model.Subject_model;

import java.util.ArrayList;

public class ScoreCard extends ThemeActivity implements  AdapterView.OnItemSelectedListener{

    TextView mathScoreView,fifty_fifty,total,wrong,score,right_ques,text_formal_wise,tv_skip,tv_timespend;
    TextView scoreLabel2;
    TextView scoreLabel3;
    TextView scoreLabel4,scoreLabel5,scoreLabel6,scoreLabel7,scoreLabel8,scoreLabel9, scoreLabel10;
    ActivityScoreCardBinding binding;
    ArrayList<Subject_model> list;
    QuizDbHelper dbHelper;
    int type=0;
    ImageView ok;
    String cat_id,chapter_id;
    /**
     * Result-mode values read from intent extras; score1 is used as the right-answer count.
     */
    int fifty1_fifty,score1,wrong1,total1,tab;
    /**
     * Treated as milliseconds; their difference is the time spent on the quiz.
     */
    long timeLeft,totalTime;
    LinearLayout ll_last_layout;
    /**
     * 1 selects result mode. Any other value, including a missing extra, selects score-card mode.
     */
    int tview;
    SharedPreferences sharedPreferences;

    private String category;
    private int highScore;

    /**
     * Preference file holding keyHighScore and category, which are read in score-card mode.
     */
    public static final String SHARED_PREF = "sharedPrefs";
    MediaPlayer mediaPlayer;
    private static final String KEY_CATEGORY_ID = "category";
    public static final int REQUEST_CODE_QUIZ = 1;
    public static final String KEY_HIGH_SCORE1 = "keyHighScore";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent()!=null){
            tview=getIntent().getIntExtra("take_view",0);
        }
        if(tview==1){

            // The user's name comes from the Content_main preferences, or "N/A" when none is
            // stored.
            SharedPreferences shares= getSharedPreferences("Content_main",MODE_PRIVATE);
            String user_name=shares.getString("name","N/A");
            setContentView(R.layout.activity_result_layout);
            fifty_fifty=findViewById(R.id.fifty_ques);
            score=findViewById(R.id.count);
            wrong=findViewById(R.id.wrong_ques);
            total=findViewById(R.id.total_qes);

            ll_last_layout=findViewById(R.id.ll_last_layout);
            right_ques=findViewById(R.id.right_ques);
            text_formal_wise=findViewById(R.id.text_formal_wise);
            tv_skip=findViewById(R.id.skip_ques);
            tv_timespend=findViewById(R.id.time_spend);
            ok=findViewById(R.id.ok);

            text_formal_wise.setText("Hi "+user_name+",");

            // Counts default to 0 when an extra is missing. cat_id and chapter_id must hold
            // integer text, because they are parsed with Integer.parseInt below.
            fifty1_fifty=getIntent().getIntExtra(MathQuiz.FIFTY_FIFTY,0);
            score1=getIntent().getIntExtra(KEY_HIGH_SCORE1,0);
            wrong1=getIntent().getIntExtra(MathQuiz.WRONG,0);
            total1=getIntent().getIntExtra("total",0);
            cat_id=getIntent().getStringExtra("cat_id");
            chapter_id=getIntent().getStringExtra("chapter_id");
            totalTime=getIntent().getLongExtra("total_time",0);
            timeLeft=getIntent().getLongExtra("left_time",0);
            tab=getIntent().getExtras().getInt("tab",0);


            // Tab 4 reveals the extra row with the skipped count and time spent. Its second
            // counter then shows attempted questions instead of fifty-fifty uses.
            if(tab==4){
                ll_last_layout.setVisibility(View.VISIBLE);
                // Skipped is the total minus the answered questions: 10 questions with 6 right and
                // 2 wrong gives 2.
                tv_skip.setText(String.valueOf(total1-(score1+wrong1)));
                long millis=totalTime-timeLeft;
                long realTime = millis/1000;
                // Elapsed time shows as mm:ss, so 125000 ms gives 125 s and shows "02:05". Minutes
                // are taken modulo 60, so 3725 s also shows "02:05".
                String minute2=String.format("%1$02d", (realTime / 60 % 60));
                String sec2=String.format("%1$02d", (realTime % 60));
                String time=minute2+":"+sec2;
                ok.setImageDrawable(getResources().getDrawable(R.drawable.ic_baseline_check_24));
                tv_timespend.setText(time);
                int attempted_ques=score1+wrong1;
                fifty_fifty.setText(String.valueOf(attempted_ques));
            }
            else{
                fifty_fifty.setText(String.valueOf(fifty1_fifty));
            }
            right_ques.setText(String.valueOf(score1));
            wrong.setText(String.valueOf(wrong1));
            score.setText(String.valueOf(score1)+"/"+String.valueOf(total1));
            total.setText(String.valueOf(total1));

            // The record stores the counts shown above, the time spent as totalTime minus
            // timeLeft, and derived marks and skip values.
            SharedPrefferences sharedPrefferences=new SharedPrefferences(getApplicationContext());
            ScoreModel scoreModel=new ScoreModel();
            scoreModel.setAttempts(score1+wrong1);
            scoreModel.setCat_id(Integer.parseInt(cat_id));
            scoreModel.setTotal_time(totalTime);
            long timeSpend=totalTime-timeLeft;
            scoreModel.setTime_spend(timeSpend);
           scoreModel.setChapter_id(Integer.parseInt(chapter_id));

            scoreModel.setQuestions(total1);
            scoreModel.setRight_answer(score1);
            scoreModel.setWrong_answer(wrong1);
            scoreModel.setWish(getResources().getString(R.string.result_message_text));
            // Every "$" in result_message is replaced by the word form of getQuizeScoresCount for
            // this chapter and subject. This count is read before addResult below stores the new
            // record.
            scoreModel.setMsg(getResources().getString(R.string.result_message).replace("$",new NumberToWord().convert(sharedPrefferences.getQuizeScoresCount(chapter_id,cat_id))));
            scoreModel.setUser_name("Hi "+user_name);
            scoreModel.setFifty_fifty(fifty1_fifty);
            scoreModel.setVisible(false);
            // Marks over the chapter's total marks. With 2 marks each, 7 right of 10 gives "14/20".
            int marks=getResources().getInteger(R.integer.ques_marks);
            int total_marks=score1*marks;
            scoreModel.setQues_marks(String.valueOf(total_marks)+"/"+total1*marks);
            scoreModel.setSkip(total1-(score1+wrong1));

            // Tab 2 is saved as test type 0, and every other tab, including 4, as 1.
            if(tab==2) {
                scoreModel.setTest_type(0);
            }else {
                scoreModel.setTest_type(1);
            }
            // The first onCreate in result mode adds a record; recreation after a configuration
            // change does not add it again.
            if (savedInstanceState == null) {
                sharedPrefferences.addResult(scoreModel);
            }


        }
        else{
            // Score-card mode. This activity is the spinner's listener, and the subject list
            // starts as getsubjects("4") with type 0.
            binding= DataBindingUtil.setContentView(this, R.layout.activity_score_card);
            SharedPreferences shares= getSharedPreferences("Content_main",MODE_PRIVATE);
            Spinner exams=(Spinner)binding.getRoot().findViewById(R.id.spinner);
            exams.setOnItemSelectedListener(this);
            String user_name=shares.getString("name","N/A");
            dbHelper=new QuizDbHelper(getApplicationContext());

            list=dbHelper.getsubjects("4");
            Log.d("stringList",String.valueOf(list));
            ScoreCardModel scoreModel=new ScoreCardModel("hi "+user_name+",","Here is your result for this test");
            Myadaptor1 myadaptor1=new Myadaptor1(getApplicationContext(),list,R.layout.subjects_custom_list,type);
            // Both the adapter and the score card are bound into the layout. The adapter is
            // rebuilt whenever the spinner selection changes.
            binding.setVariable(2,myadaptor1);
            binding.setScorecard(scoreModel);

            SharedPreferences sharedPrefs = getSharedPreferences("Score", MODE_PRIVATE);

            SharedPreferences sharedPrefs1 = getSharedPreferences("Score", MODE_PRIVATE);

            SharedPreferences sharedPreferences = getSharedPreferences(SHARED_PREF, MODE_PRIVATE);

            // highScore and category come from SHARED_PREF, with defaults 0 and "SCIENCE"; here
            // they are only logged.
            highScore = sharedPreferences.getInt(KEY_HIGH_SCORE1,0);

            category = sharedPreferences.getString(KEY_CATEGORY_ID,"SCIENCE");

            Log.v("score","score"+highScore);
            Log.v("score","score"+category);
        }
    }

    public void setResult(){
        try {
            // Any exception from the update is caught and shown as a short toast instead of
            // propagating.
            mathScoreView.setText(" MATH "+highScore);

        }catch (Exception e){
            Toast.makeText(this, ""+e,Toast.LENGTH_SHORT).show();
        }
    }

    public void setBackgroundTheme(Toolbar toolbar) {
        SharedPrefferences sharedPrefferences = new SharedPrefferences(getApplicationContext());
        // The stored style is set on the toolbar's context, and the stored background colour on
        // the toolbar itself.
        toolbar.getContext().setTheme(sharedPrefferences.getStyle());
        toolbar.setBackgroundColor(sharedPrefferences.getToolbarBackground());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The selected item's text decides the list: "Quiz" gives type 1 with getsubjects("4"),
        // and "Practice Test" gives type 0 with getsubjects("2"). Any other text keeps the
        // previous list and type.
        String exam=String.valueOf(parent.getSelectedItem());
        if(exam.equals("Quiz")){
            type=1;
            list=dbHelper.getsubjects("4");
        }else if(exam.equals("Practice Test")){
            type=0;
            list=dbHelper.getsubjects("2");
        }

        // A new adapter is bound on each selection, so the list shown matches the last choice.
        Myadaptor1 myadaptor1=new Myadaptor1(getApplicationContext(),list,R.layout.subjects_custom_list,type);
        binding.setVariable(2,myadaptor1);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
