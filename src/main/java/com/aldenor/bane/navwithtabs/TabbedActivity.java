/*
 * Shows a list of notes as pages in a swipeable pager, with an optional reading timer. onCreate
 * picks a layout from the saved style and parses a NotesList from the "obj" extra with Gson. It
 * then loads notes for the chapter and category extras from QuizDbHelper, keeps only the display
 * items, and builds the pager adapter and a "Page n" jump list. The start button relaunches this
 * activity with "viewPager" true, which enables paging and starts a countdown; when the countdown
 * ends the screen dims and a ringtone plays. The bottom menu bookmarks, copies or shares the shown
 * page, and the pager callbacks, buttons and progress bar all share currentPage and total_pages.
 */
package com.aldenor.bane.navwithtabs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amigold.fundapter.BindDictionary;
import com.amigold.fundapter.FunDapter;
import com.amigold.fundapter.extractors.StringExtractor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldenor.bane.R;
import com.aldenor.bane.SharedPrefferences;
import com.aldenor.bane.ThemeActivity.ThemeActivity;
import com.aldenor.bane.bookPage.PaginationController;
import com.aldenor.bane.customViewPager.CustomViewPager;
import com.aldenor.bane.mcq.QuizDbHelper;
import com.aldenor.bane.model.Notes;
import com.aldenor.bane.model.NotesList;
import com.aldenor.bane.navwithtabs.ui.main.SectionsPagerAdapter;
import com.aldenor.bane.utils.ImageGetter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TabbedActivity extends ThemeActivity implements BottomNavigationView.OnNavigationItemSelectedListener,View.OnClickListener,AdapterView.OnItemSelectedListener,AdapterView.OnItemClickListener,ViewPager.OnPageChangeListener{
    /**
     * Positions are 0-based indices into the filtered notes; swiping is on only in timed mode or
     * tab 5.
     */
    CustomViewPager viewPager;
    /**
     * One label per filtered note, "Page 1" to "Page n", used by the jump list.
     */
    ArrayList<String> pageList;
    ListView listView;
    private Button floatingActionButton;
    /**
     * Set by reverseTimer and null until it first runs; cancelled by the up arrow, by Time Out and
     * in onDestroy.
     */
    CountDownTimer timer;
    ProgressBar bar;
    QuizDbHelper db;
    int Seconds=20;
    /**
     * 1-based number of the shown page. onPageSelected and onItemClick keep it in step with the
     * pager, and the next/previous handlers set it when they wrap.
     */
    int currentPage = 1;
    String cat_id ;
    /**
     * Number of filtered notes, fixed once in onCreate.
     */
    int total_pages;
    TextView mText;
    RelativeLayout root_layout;
    boolean need_time=false;
    SharedPrefferences sharedPreferences;
    ImageButton bt;
    QuizDbHelper connect;
    TextView title,time_text;
    /**
     * Parsed from the "obj" extra; the size of its notes sets the timer length.
     */
    NotesList obj;
    View view;
    private TextView ReadText;
    /**
     * Holds the ringtone from playSound and stays null until a timer has finished.
     */
    Ringtone r;
    SectionsPagerAdapter sectionsPagerAdapter;
    LinearLayout llayout;
    RelativeLayout buttonLayout;
    BottomNavigationView bottomNavigationView;
    GestureDetector detector;
    FrameLayout frameLayout;
    private ImageButton next, prev;
    private Button quiz;
    private TextView textViewCountDown;
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 10000;
    /**
     * Same object as obj; used for bookmarks and for the display item mapping.
     */
    NotesList notesList;
    int perpageValue;
    /**
     * Filtered notes, indexed by pager position when copying or sharing.
     */
    ArrayList<Notes> notes;
    private PaginationController controller;
    /**
     * Built again on each share.
     */
    private PaginationController mController;
    /**
     * Non-greedy, so each tag from "<" to the nearest ">" matches on its own; for example
     * "<b>hi</b>" becomes "hi".
     */
    private static final Pattern REMOVE_TAGS = Pattern.compile("<.+?>");

    /**
     * Passed to the pager adapter; true in timed mode or tab 5, while other modes show the dimmed
     * preview.
     */
    private boolean enabled;
    /**
     * The "tab" extra, default 1. The value 5 switches the bookmark item to unbookmark and maps
     * pager positions through the display items.
     */
    private int tab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences=new SharedPrefferences(getApplicationContext());
        // An unknown style falls back to the default layout; AppTheme3 and AppTheme2 map to the
        // style2 and style3 layouts, in that order.
        if(sharedPreferences.getStyle()==R.style.AppTheme){
            setContentView(R.layout.fragment_subject_notes);
        }else if(sharedPreferences.getStyle()==R.style.AppTheme1){
            setContentView(R.layout.fragment_subject_notes_style1);
        }else if(sharedPreferences.getStyle()==R.style.AppTheme3){
            setContentView(R.layout.fragment_subject_notes_style2);
        }else if(sharedPreferences.getStyle()==R.style.AppTheme2){
            setContentView(R.layout.fragment_subject_notes_style3);
        }else if(sharedPreferences.getStyle()==R.style.AppTheme4){
            setContentView(R.layout.fragment_subject_notes_style4);
        }else{
            setContentView(R.layout.fragment_subject_notes);
        }
        Gson gson=new Gson();
        Type token = new TypeToken<NotesList>(){}.getType();
        // The extra must be present: with no JSON Gson returns null, and the getName call below
        // then fails.
        NotesList nn = gson.fromJson(getIntent().getStringExtra("obj"), token);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.obj = nn;
        notesList=nn;
        Log.d("noteList",String.valueOf(notesList));
        getSupportActionBar().setTitle(nn.getName());
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        LayoutInflater li = getLayoutInflater();
        // Inflated without a parent; setCustomView below attaches it to the action bar.
        this.view = li.inflate(R.layout.custom_tablayout, null, false);
        this.bt = (ImageButton)this.view.findViewById(R.id.icon_timer);
        this.time_text = (TextView)this.view.findViewById(R.id.time_remains);
        this.title = (TextView)this.view.findViewById(R.id.title);
        this.title.setText(nn.getName());
        this.bar = (ProgressBar)findViewById(R.id.progress_horizontal);
        this.root_layout=(RelativeLayout)findViewById(R.id.root_layout);
        // "viewPager" true means timed reading: the countdown starts at once and the content is
        // opaque; otherwise it is dimmed to 30% as a preview.
        if (getIntent().getBooleanExtra("viewPager", false)) {
            reverseTimer();
            this.bt.setVisibility(View.VISIBLE);
            this.time_text.setVisibility(View.VISIBLE);
            enabled=true;
            root_layout.setAlpha(1.0f);
            root_layout.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
        } else {
            root_layout.setAlpha(0.3f);
            this.title.setVisibility(View.VISIBLE);
            this.time_text.setVisibility(View.GONE);
            enabled=false;
        }
        getSupportActionBar().setCustomView(this.view, params);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        this.mText = (TextView)findViewById(R.id.text);
        this.floatingActionButton = (Button)findViewById(R.id.fab);
        this.quiz=(Button)findViewById(R.id.start_test);
        this.textViewCountDown = (TextView)findViewById(R.id.tvCountDown);
        this.buttonLayout = (RelativeLayout)findViewById(R.id.button_layout);
        this.llayout = (LinearLayout)findViewById(R.id.llyout);
        this.bottomNavigationView=(BottomNavigationView)findViewById(R.id.bottom_nav);
        this.listView=(ListView)findViewById(R.id.stocklistview);
        this.buttonLayout.setVisibility(View.VISIBLE);
        this.llayout.setVisibility(View.VISIBLE);
        this.bottomNavigationView.setVisibility(View.VISIBLE);
        this.mText.setVisibility(View.GONE);
        this.prev = (ImageButton) findViewById(R.id.previous);
        this.next = (ImageButton) findViewById(R.id.next);
        this.textViewCountDown.setOnClickListener(this);
        this.prev.setOnClickListener(this);
        this.next.setOnClickListener(this);
        this.floatingActionButton.setOnClickListener(this);
        this.quiz.setOnClickListener(this);
        this.bottomNavigationView.setOnNavigationItemSelectedListener(this);
        connect=QuizDbHelper.getInstance(getApplicationContext());
        this.tab = getIntent().getIntExtra("tab", 1);
        viewPager = findViewById(R.id.view_pager);
        // Tab 5 overrides the mode: no start button, an opaque white background, paging always on,
        // and the second bottom item retitled.
        if (tab==5) {
            floatingActionButton.setVisibility(View.GONE);
            this.root_layout.setAlpha(1f);
            this.root_layout.setBackgroundColor(this.getResources().getColor(android.R.color.white));
            this.enabled = true;
            this.viewPager.setPagingEnabled(true);
            bottomNavigationView.getMenu().getItem(1).setTitle("Unbookmark");
        } else {
            // The start button stays visible unless the launching intent hides it.
            this.floatingActionButton.setVisibility(getIntent().getBooleanExtra("start_button_visible", true) ? View.VISIBLE : View.GONE);
            this.viewPager.setPagingEnabled(getIntent().getBooleanExtra("viewPager", false));
        }
        viewPager.setOnPageChangeListener(this);
        if(getIntent()!=null) {
            // The chapter id defaults to 0 and is passed as a string; the category id goes to the
            // query unchanged.
            notes = connect.getNotesList(String.valueOf(getIntent().getIntExtra("chapter_id", 0)), getIntent().getStringExtra("cat_id"));
        }else {
            notes=new ArrayList<>();
        }
        Log.d("chapter_id,cat_id",String.valueOf(notes));
        // Page count and pager positions follow this filtered list, not the raw query result; in
        // tab 5 display_items maps a position back to its page for the bookmarks.
        notes=filter_as_per_list(notes);
        sectionsPagerAdapter=new SectionsPagerAdapter(this,getSupportFragmentManager(),notes,notes.size(),enabled);
        viewPager.setVisibility(View.VISIBLE);
        this.pageList = new ArrayList();
        viewPager.setAdapter(sectionsPagerAdapter);
        // Read before setCurrentItem(0); a newly set adapter is at position 0, so this gives 1.
        currentPage=viewPager.getCurrentItem()+1;
        viewPager.setCurrentItem(0);
        // Sets the bookmark icon for the opening page before any page change callback has run.
        set_bookmarked(notesList);
        total_pages= notes.size();
        // For example, with 8 filtered notes the counter starts as "1/8".
        textViewCountDown.setText(String.valueOf(currentPage) + "/" + total_pages);
        for (int i = 0; i < total_pages; i++) {
            this.pageList.add("Page " + (i + 1));
        }
        BindDictionary<String> dictionary = new BindDictionary<>();
        // Each label string is bound as it is to the textname view.
        dictionary.addStringField(R.id.textname, new StringExtractor<String>() {
            @Override
            public String getStringValue(String str, int position) {
                return str;
            }
        });
        FunDapter<String> arrayAdapter = new FunDapter(getApplicationContext(), this.pageList, R.layout.activity_practice_list, dictionary);
        listView = findViewById(R.id.stocklistview);
        listView.setAdapter(arrayAdapter);
        // A tap on a label goes to onItemClick, which moves the pager.
        listView.setOnItemClickListener(this);
    }

    // Keeps only the notes at the indices listed in the notes list's display items.
    private ArrayList<Notes> filter_as_per_list(ArrayList<Notes> original_notes) {
        ArrayList<Notes> temp=new ArrayList<>();
        // Order and duplicates of the display items are kept, so items [2, 0] over notes A, B, C
        // give C, A. An index past the end of the list throws.
        for(int i:notesList.getDisplay_items()){
            temp.add(original_notes.get(i));
        }
        return temp;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fab:
                    // The text only becomes "Time Out" in the timer's onFinish, so timer is set
                    // here. The press closes the reader and silences the ringtone.
                    if(floatingActionButton.getText().toString().equals("Time Out")){
                        this.time_text.setVisibility(View.GONE);
                        this.bt.setVisibility(View.GONE);
                        this.timer.cancel();
                        finish();
                        if(r!=null){
                            r.stop();
                        }
                    }else {
                        // Starts timed mode by relaunching this activity with the same extras,
                        // plus "viewPager" true and the start button hidden, and then finishing
                        // this instance.
                        next.setVisibility(View.VISIBLE);
                        prev.setVisibility(View.VISIBLE);
                        mText.setVisibility(View.VISIBLE);
                        mText.setEnabled(true);
                        Intent intent = new Intent(this, TabbedActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("chapter_id", getIntent().getIntExtra("chapter_id", 0));
                        intent.putExtra("cat_id", getIntent().getStringExtra("cat_id"));
                        intent.putExtra("obj", getIntent().getStringExtra("obj"));
                        intent.putExtra("tab", getIntent().getIntExtra("tab", 1));
                        intent.putExtra("viewPager", true);
                        intent.putExtra("start_button_visible", false);
                        startActivity(intent);
                        finish();
                        this.floatingActionButton.setVisibility(View.GONE);
                        this.root_layout.setAlpha(1.0f);
                        this.root_layout.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
                        this.textViewCountDown.setVisibility(View.VISIBLE);
                        this.time_text.setVisibility(View.VISIBLE);
                        this.bt.setVisibility(View.VISIBLE);
                        // This instance finishes, so the timed one is the only reader left; until it
                        // is destroyed, which cancels its timer, it shows the timed look too.
                        reverseTimer();
                    }
                break;
            case R.id.next:
                // Next wraps around: on 5/5 it shows page 1. Without a wrap, onPageSelected
                // updates currentPage as the pager moves.
                if (this.currentPage < this.total_pages) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                } else {
                    this.currentPage = 1;
                    viewPager.setCurrentItem(0);
                }
                break;
            case R.id.previous:
                // Previous wraps from page 1 to the last page, at position total_pages - 1.
                if (this.currentPage > 1) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem()-1);
                } else {
                    this.currentPage = this.total_pages;
                    viewPager.setCurrentItem(currentPage-1);
                }
                break;
            case R.id.start_test:
                // The retry button appears only after onFinish, which has also set r through
                // playSound. This restarts the countdown at full length.
                this.floatingActionButton.setVisibility(View.GONE);
                this.quiz.setVisibility(View.GONE);
                this.root_layout.setAlpha(1.0f);
                this.root_layout.setBackgroundColor(this.getResources().getColor(android.R.color.transparent));
                this.floatingActionButton.setVisibility(View.GONE);
                this.r.stop();
                reverseTimer();
                break;
            case R.id.tvCountDown:
                // Tapping the page counter opens the jump list.
                this.listView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Runs after every click. It reads currentPage after any setCurrentItem above has already
        // run onPageSelected.
        this.textViewCountDown.setText(String.valueOf(this.currentPage) + "/" + this.total_pages);
    }

    public void reverseTimer() {
        // One minute per note in the list
        this.timer = new CountDownTimer((long) this.obj.getNotes().size() * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Called once a second. For example, 125000 ms left gives 125 s, which is 2
                // minutes and 5 seconds, shown as "02:05".
                int seconds = (int) (millisUntilFinished / 1000);
                int minutes = seconds / 60;
                seconds %= 60;
                time_text.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }
            @Override
            public void onFinish() {
                // The counter resets to 1 without moving the pager. The Time Out and retry buttons
                // appear, the content dims, and the ringtone plays.
                currentPage = 1;
                textViewCountDown.setText(String.valueOf(currentPage) + "/" + total_pages);
                floatingActionButton.setText("Time Out");
                quiz.setVisibility(View.VISIBLE);
                floatingActionButton.setVisibility(View.VISIBLE);
                root_layout.setAlpha(0.3f);
                root_layout.setBackgroundColor(getResources().getColor(R.color.NotesbackgroundColor));
                playSound();
            }
        }.start();
    }


    boolean check_bookmarked(int catId,NotesList notesList) {
        SharedPrefferences preferences=new SharedPrefferences(this);
        // Bookmark state is keyed on the subject id, the list id and the shown page, so it must be
        // read after the page has changed.
        return preferences.check_bookmarked(catId,notesList.getId(),shownPage());
    }

    /** The page shown; in tab 5 the pager holds only the bookmarked pages. */
    private int shownPage() {
        return tab == 5 ? notesList.getDisplay_items().get(viewPager.getCurrentItem()) : viewPager.getCurrentItem();
    }

    private void playSound() {

        // Uses the default ringtone; the handler below stops it 10 seconds later.
        r = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        r.play();
        // The handler takes the looper of the thread that calls it; that is the main thread when
        // onFinish calls it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                r.stop();
            }
        }, 10000);
    }

    public void set_progress(){
        // Integer division: with 3 pages each step is 33, so the last page shows 99; with more
        // than 100 pages the step is 0 and the bar stays empty.
        int per_page=(100)/total_pages;
        this.bar.setProgress(per_page*currentPage);
        this.textViewCountDown.setText(String.valueOf(this.currentPage) + "/" + this.total_pages);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen and cancels the timer, so no more ticks or ringtone
        // follow.
        if (item.getItemId() == android.R.id.home) {
            finish();
            if (this.timer != null) {
                this.timer.cancel();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public boolean onNavigationItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // Adds a bookmark in most tabs; in tab 5 it removes one.
            case R.id.nav_bookmark:
                if(getIntent()!=null) {
                    if (this.tab != 5) {
                        book_mark_notes(notesList);
                    } else if (this.tab == 5) {
                        unbook_mark_notes(notesList);
                    }
                }
                break;
            case R.id.nav_copy:
                // Renders the page's HTML, with its images, into a hidden text view so that only
                // the displayed plain text is copied.
                TextView textView=(TextView)findViewById(R.id.dummy_time);
                ImageGetter imageGetter=new ImageGetter(getApplicationContext(),notes.get(viewPager.getCurrentItem()).getNotes());
                textView.setText(Html.fromHtml(notes.get(viewPager.getCurrentItem()).getNotes(),imageGetter.Images,null));
                    copy_notes(textView.getText().toString());
                break;
            case R.id.nav_share:
                // Shares the raw HTML of the note at the current pager position.
                share_notes(notes.get(viewPager.getCurrentItem()).getNotes());
                break;
        }
        // Returning false leaves no bottom item marked as selected.
        return false;
    }

    private void unbook_mark_notes(NotesList notesList) {
        // shownPage maps the pager position back to the original page in tab 5; the icon is then
        // refreshed for the page now shown.
        sharedPreferences.removeFavorite(this,notesList,shownPage());
        set_bookmarked(notesList);
        Toast.makeText(getApplicationContext(), "successfully un bookmarked", Toast.LENGTH_SHORT).show();
    }

    private void book_mark_notes(NotesList notesList) {
        Log.d("preference_notes",String.valueOf(notesList));
        // Stores the raw pager position, which is what shownPage gives outside tab 5, so the icon
        // check below finds the bookmark at once.
        sharedPreferences.addFavorite(getApplicationContext(),notesList,viewPager.getCurrentItem());
        set_bookmarked(notesList);
    }

    private void share_notes(String text) {
        TextView textView=(TextView)findViewById(R.id.dummy_time);
        // The controller lays the text out in the hidden view; here it is used to collect the
        // page's drawables.
        mController=new PaginationController(textView,getApplicationContext(),notes);

        PaginationController.OnInitializedListener listener=new PaginationController.OnInitializedListener() {
            @Override
            public void onInitialized() {
                return;
            }
        };
        // The listener does nothing, and the images are read straight after this call returns.
        this.mController.onTextLoaded(text, listener,viewPager.getCurrentItem());
        ArrayList<Drawable> drawables = this.mController.get_images();
        Log.d("size_drawables", String.valueOf(drawables.size()));
        Bitmap[] bitmap=new Bitmap[drawables.size()];
        ArrayList<Uri> imageUris=new ArrayList<>();
        for (int i=0;i<drawables.size();i++){
            // Each drawable is cast to BitmapDrawable and written to Pictures/ShareN.jpeg, so an
            // earlier share with the same number is overwritten.
            bitmap[i]= ((BitmapDrawable) drawables.get(i)).getBitmap();
            String path = String.valueOf(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES)) + "/Share"+(i+1)+".jpeg" ;
            File file=new File(path);
            try (OutputStream fOutputStream = new FileOutputStream(file))
            {
                // Quality 100. The stream is closed however the write ends, and a file that
                // failed is logged and not attached.
                bitmap[i].compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);
                fOutputStream.flush();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                continue;
            }
            path=file.getPath();
            // A content URI through the app's FileProvider authority lets the receiving app read
            // the file.
            imageUris.add(FileProvider.getUriForFile(
                    getApplicationContext(),
                    "com.aldenor.bane.provider",
                    file));
        }
        Intent sendIntent = new Intent();
        Spanned text1=new SpannableString(text);
        // The check is a plain substring test on the escaped HTML of the text, so any "img" in it
        // picks the multi-item share.
        String htmlString =Html.toHtml(text1);
        if(htmlString.contains("img")){
            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,imageUris);
            sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
            sendIntent.setType("*/*");
        }else {
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
        }
        // The message text has its tags stripped in both cases.
        sendIntent.putExtra(Intent.EXTRA_TEXT, removeTags(text));
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(sendIntent, "send"));
    }

    private void copy_notes(String text) {
        ClipboardManager myClipboard = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
        // The "label" string is only the clip's description; the content is the plain text passed
        // in.
        ClipData myClip = ClipData.newPlainText("label",text );
        myClipboard.setPrimaryClip(myClip);
        Toast.makeText(getApplicationContext(),"selected notes copied paste it at you want",Toast.LENGTH_SHORT).show();
    }

    protected void onDestroy() {
        // Stops a running countdown so its callbacks do not touch the views after the screen is
        // gone.
        if (this.timer != null) {
            this.timer.cancel();
        }
        super.onDestroy();
    }

    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    }

    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A list position equals the pager position, since both come from the filtered notes. The
        // list closes and the counter and progress bar follow.
        if (adapterView.getId() == R.id.stocklistview) {
            this.listView.setVisibility(View.GONE);
            viewPager.setCurrentItem(position);
            this.currentPage = position + 1;
            this.set_progress();
            textViewCountDown.setText(String.valueOf(this.currentPage) + "/" + this.total_pages);
        }
    }

    public static String removeTags(String html) {
        // A null or empty string is returned unchanged; for example, "<p>a<br/>b</p>" becomes
        // "ab".
        if (!(html == null || html.length() == 0)) {
            Matcher m = REMOVE_TAGS.matcher(html);
            while (m.find()) {
                m.replaceAll("");
            }
            html = m.replaceAll("");
        }
        return html;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d("viewPageScroll","ViewScrolled");

    }

    @Override
    public void onPageSelected(int pos) {
        Log.d("viewPageScroll","PageSelected="+pos);
        // Every page change, whether by swipe, button or jump, passes through here, so this is
        // where the progress bar and bookmark icon follow the page.
        currentPage=pos+1;
        set_progress();
        set_bookmarked(notesList);
    }

    private void set_bookmarked(NotesList notesList) {
        // The category id in the NotesList must be a numeric string, or parseInt throws.
        if(check_bookmarked(Integer.parseInt(notesList.getCat_id()),notesList)){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Bottom menu item 1 is the bookmark item; its icon shows whether the shown page
                // is saved.
                this.bottomNavigationView.getMenu().getItem(1).setIcon(getResources().getDrawable(R.drawable.ic_833472));
            }else
                Toast.makeText(TabbedActivity.this,"false",Toast.LENGTH_SHORT).show();
        }else{
            this.bottomNavigationView.getMenu().getItem(1).setIcon(getResources().getDrawable(R.drawable.ic_favorite));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Log.d("viewPageScroll","onPageScrollState");
    }

}
