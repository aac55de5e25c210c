/*
 * Shows one entry from a list of notes, decoded from JSON fragment arguments, as paginated text.
 * Alongside it are a page list, a "page/total" counter, a progress bar and an optional timed
 * reading session. onCreateView builds every view and listener, and currentPage, perpageValue and
 * total_pages are shared state that the next and previous buttons, the page list and the tap
 * gestures all update. Starting a session through the Start or quiz button runs reverseTimer; its
 * ticks are broadcast as "book_read" intents, and when it finishes it dims the screen, plays a
 * ringtone and turns the button into a Time Out exit. The bottom navigation bookmarks, copies or
 * shares the shown text, and leaving by the back key or by destruction cancels the timer and
 * broadcasts id -2.
 */
package com.aldenor.bane.navwithtabs.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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
import com.aldenor.bane.GetureDector.GetureDetectorListener;
import com.aldenor.bane.GetureDector.TouchListerner;
import com.aldenor.bane.R;
import com.aldenor.bane.SharedPrefferences;
import com.aldenor.bane.bookPage.PaginationController;
import com.aldenor.bane.bookPage.ReadBookActivity;
import com.aldenor.bane.mcq.QuizDbHelper;
import com.aldenor.bane.model.Notes;
import com.aldenor.bane.model.NotesList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Acts as its own listener for the bottom navigation, the counter click, page list clicks and the
 * single or double tap callbacks of the gesture listener type.
 */
public class SubjectNotesFragment extends Fragment implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, AdapterView.OnItemClickListener, TouchListerner {

    /**
     * Argument keys for the notes list as JSON, the zero-based index of the entry to show first,
     * and the flag that enables the text view.
     */
    private static final String ARG_NOTES = "section_number";
    private static final String ARG_PAGE = "section_number1";
    private static final String ARG_TEST = "section_number2";

    public SubjectNotesFragment() {
    }

    int Seconds = 20;
    BottomNavigationView bottomNavigationView;
    QuizDbHelper db, connect;
    ArrayList<String> pageList;
    String cat_id;
    private PaginationController mController;
    ProgressBar bar;
    /**
     * Progress bar value in percent, moved in steps of 100 / total_pages with integer division, so
     * 3 pages give steps of 33.
     */
    int perpageValue;

    /**
     * Set to the number of decoded notes entries and used as the page count for the counter and
     * the page list.
     */
    int total_pages;
    SharedPrefferences sharedPreferences;

    /**
     * Puts the JSON notes list, the start index and the test flag in the arguments; onCreateView
     * also reads "obj", "tab" and "cat_id" from the same bundle, and this factory does not set
     * them.
     */
    public static SubjectNotesFragment newInstance(String notes, int page, boolean test) {

        SubjectNotesFragment fragment = new SubjectNotesFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NOTES, notes);
        args.putInt(ARG_PAGE, page);
        args.putBoolean(ARG_TEST, test);
        fragment.setArguments(args);
        return fragment;
    }

    private PaginationController controller;

    RelativeLayout buttonLayout;

    /**
     * One-based page shown by the counter, while the page list position is zero-based.
     */
    int currentPage = 1;
    TextView mText;
    CountDownTimer timer;
    private CountDownTimer countDownTimer;
    private Button floatingActionButton;

    private RelativeLayout root_layout;

    private static final long COUNTDOWN_IN_MILLIS = 10000;

    private TextView textViewCountDown;
    private ImageButton prev, next;
    ListView listView;
    private Button quiz;

    /**
     * Ringtone started when the timer ends, kept in a field so the Time Out button can stop it
     * before its own 10 second stop.
     */
    Ringtone r;
    boolean need_time = false;
    ViewPager viewPager;
    ArrayList<Notes> notes;
    NotesList obj;
    FrameLayout frameLayout;
    LinearLayout llayout;
    private long timeLeftInMillis;
    GestureDetector detector;
    NotesList notesList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView;
        // The layout variant follows the stored theme: AppTheme3 uses style2, AppTheme2 uses
        // style3, and any other value falls back to the default layout.
        sharedPreferences = new SharedPrefferences(getContext());
        if (sharedPreferences.getStyle() == R.style.AppTheme) {
            rootView = inflater.inflate(R.layout.fragment_subject_notes, container, false);
        } else if (sharedPreferences.getStyle() == R.style.AppTheme1) {
            rootView = inflater.inflate(R.layout.fragment_subject_notes_style1, container, false);
        } else if (sharedPreferences.getStyle() == R.style.AppTheme3) {
            rootView = inflater.inflate(R.layout.fragment_subject_notes_style2, container, false);
        } else if (sharedPreferences.getStyle() == R.style.AppTheme2) {
            rootView = inflater.inflate(R.layout.fragment_subject_notes_style3, container, false);
        } else if (sharedPreferences.getStyle() == R.style.AppTheme4) {
            rootView = inflater.inflate(R.layout.fragment_subject_notes_style4, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_subject_notes, container, false);
        }
        textViewCountDown = rootView.findViewById(R.id.tvCountDown);
        root_layout = rootView.findViewById(R.id.root_layout);
        prev = rootView.findViewById(R.id.previous);
        next = rootView.findViewById(R.id.next);
        quiz = rootView.findViewById(R.id.start_test);
        listView = rootView.findViewById(R.id.stocklistview);
        bar = rootView.findViewById(R.id.progress_horizontal);
        ReadText = rootView.findViewById(R.id.text);
        floatingActionButton = rootView.findViewById(R.id.fab);
        connect = QuizDbHelper.getInstance(getActivity());
        bottomNavigationView = rootView.findViewById(R.id.bottom_nav);
        llayout = rootView.findViewById(R.id.llyout);
        buttonLayout = rootView.findViewById(R.id.button_layout);
        viewPager = rootView.findViewById(R.id.view_pager);
        mText = rootView.findViewById(R.id.text);
        TextView page = rootView.findViewById(R.id.dummy_time);
        // The root starts fully transparent, and both branches of the tab switch below raise it to
        // 1.
        root_layout.setAlpha(0.0f);
        root_layout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mText.setTextColor(getResources().getColor(android.R.color.black));
        // Decodes the notes list with a TypeToken so Gson keeps the Notes element type.
        notes = new Gson().
                fromJson(getArguments().getString(ARG_NOTES), new TypeToken<ArrayList<Notes>>() {
                }.getType());
        // mController paginates the shown entry into mText and is also the source of the images
        // used for sharing.
        mController = new PaginationController(mText, getActivity(), notes);
        // Loads the entry at the given index, so index 2 shows the third notes entry.
        onTextLoaded(notes.get(getArguments().getInt(ARG_PAGE)).getNotes(), getArguments().getInt(ARG_PAGE));
        if (getArguments() != null) {
            tab = getArguments().getInt("tab", 0);

            viewPager.setVisibility(View.GONE);
            mText.setVisibility(View.VISIBLE);

            // The text is only interactive when the test flag was passed as true, unless tab 5
            // enables it below.
            mText.setEnabled(getArguments().getBoolean(ARG_TEST, false));
            // Tab 5 shows navigation and buttons, retitles the bookmark item Unbookmark, and hides
            // the Start button so no timer can be started from it.
            switch (tab) {
                case 5:
                    bottomNavigationView.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    llayout.setVisibility(View.VISIBLE);
                    buttonLayout.setVisibility(View.VISIBLE);
                    bottomNavigationView.getMenu().getItem(1).setTitle("Unbookmark");
                    mText.setVisibility(View.VISIBLE);
                    floatingActionButton.setVisibility(View.GONE);
                    root_layout.setAlpha(1.0f);
                    root_layout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    mText.setTextColor(getResources().getColor(android.R.color.black));
                    mText.setEnabled(true);
                    ReadText.setBackgroundResource(R.color.colorWhite);
                    mText.setEnabled(true);
                    break;
                default:
                    root_layout.setAlpha(1.0f);
                    Log.d("ids", String.valueOf(getArguments().getInt("chapter_id", 0)) + getArguments().getString("cat_id"));
                    break;
            }
        }

        // A second controller works over the dummy_time view, separate from mController.
        controller = new PaginationController(page, getActivity());

        bottomNavigationView.setOnNavigationItemSelectedListener(this);

        // Lets the text scroll inside its own bounds when it overflows.
        mText.setMovementMethod(new ScrollingMovementMethod());

        textViewCountDown.setOnClickListener(this);

        GestureDetector gestureDetector = new GestureDetector(getActivity(),
                new GetureDetectorListener(this));


        db = new QuizDbHelper(getActivity());

        pageList = new ArrayList<>();

        // notesList and obj are decoded from the same "obj" JSON into separate objects; notesList
        // is what bookmarking stores and obj sets the timer length.
        notesList = new Gson().
                fromJson(getArguments().getString("obj"), new TypeToken<NotesList>() {
                }.getType());
        if (notes != null) {
            total_pages = notes.size();
        }
        if (getArguments() != null) {
            cat_id = getArguments().getString("cat_id");
            obj = new Gson().
                    fromJson(getArguments().getString("obj", null), new TypeToken<NotesList>() {
                    }.getType());

            tab = getArguments().getInt("tab", 1);


        }

        // Builds one label per entry, so 3 entries give Page 1, Page 2 and Page 3.
        for (int i = 0; i < total_pages; i++) {
            pageList.add("Page " + (i + 1));
        }


        BindDictionary bindDictionary = new BindDictionary<>();

        // Each list item is the label string itself, bound into the textname view of the row
        // layout.
        bindDictionary.addStringField(R.id.textname, new StringExtractor<String>() {
            @Override
            public String getStringValue(String item, int position) {
                return item;
            }
        });


        FunDapter adapter = new FunDapter<>(getActivity(), pageList, R.layout.activity_practice_list, bindDictionary);
        ListView testListView = rootView.findViewById(R.id.stocklistview);
        testListView.setAdapter(adapter);

        // Selecting a row is handled in onItemClick, which jumps to that entry.
        testListView.setOnItemClickListener(this);

        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // calculate per page value according to total pages and progress per page
                // substract its value
                if (perpageValue >= (100 / total_pages)) {
                    // Steps back by one page's worth, so with 3 pages and 66 percent the bar goes
                    // to 33.
                    perpageValue = perpageValue - (100 / total_pages);
                    bar.setProgress(perpageValue);
                    Log.d("progress", String.valueOf(perpageValue));
                } else {
                    // Clamps at zero when less than one step remains.
                    perpageValue = 0;
                    bar.setProgress(perpageValue);
                    Log.d("progress", String.valueOf(perpageValue));
                }
                // Stays at page 1 instead of wrapping, unlike the next button.
                currentPage = currentPage > 1 ? currentPage - 1 : currentPage;

                textViewCountDown.setText(String.valueOf(currentPage) + "/" + total_pages);
            }
        });
        // The bar starts at zero before any navigation.
        perpageValue = 0;
        Log.d("per_value", String.valueOf(perpageValue));
        textViewCountDown.setText(String.valueOf(currentPage) + "/" + total_pages);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Wraps to page 1 after the last page, so with 3 pages, page 3 goes to 1 and the
                // bar resets.
                currentPage = currentPage < total_pages ? currentPage + 1 : 1;
                if (currentPage == 1) {
                    perpageValue = 0;
                    bar.setProgress(perpageValue);
                } else {
                    // With 3 pages the bar reads 0, 33 and 66 on pages 1 to 3.
                    perpageValue = perpageValue + (100 / total_pages);
                    bar.setProgress(perpageValue);
                }
                textViewCountDown.setText(String.valueOf(currentPage) + "/" + total_pages);
            }
        });
        // The quiz button appears after a timeout and starts a new timed session without leaving
        // the fragment.
        quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReadText.setVisibility(View.VISIBLE);
                quiz.setVisibility(View.GONE);
                ReadText.setEnabled(true);
                root_layout.setAlpha(1.0f);
                root_layout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                floatingActionButton.setVisibility(View.GONE);
                reverseTimer();
            }
        });
        sharedPreferences = new SharedPrefferences();
        // The button text selects the action: before a timeout it reveals navigation and starts
        // the timer, and after one it stops the timer and the ringtone and pops this fragment off
        // the back stack.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!floatingActionButton.getText().toString().equals("Time Out")) {
                    next.setVisibility(View.VISIBLE);
                    prev.setVisibility(View.VISIBLE);
                    mText.setVisibility(View.VISIBLE);
                    mText.setEnabled(true);
                    floatingActionButton.setVisibility(View.GONE);
                    root_layout.setAlpha(1.0f);
                    root_layout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                    textViewCountDown.setVisibility(View.VISIBLE);
                    reverseTimer();
                } else if (floatingActionButton.getText().toString().equals("Time Out")) {
                    timer.cancel();
                    if (r != null) {
                        r.stop();
                    }
                    ((ReadBookActivity) getActivity()).getSupportFragmentManager().popBackStack();

                }


            }
        });


        // Set to Start so the first tap takes the branch that begins a session.
        floatingActionButton.setText("Start");
        if (notes != null) {
            try {
                // Wrapped so that an out-of-range get(0) on an empty list is caught and logged.
                Log.d("Notes", notes.get(0).getNotes());
            } catch (Exception e) {
                Log.e("exception", e.getMessage());
            }
        }


        // The root must be focusable and focused to receive the back key in its key listener.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:

                            // Checked because the timer only exists once a session has started.
                            if (timer != null) {
                                timer.cancel();
                            }

                            // Tells the host through a local broadcast that reading has ended,
                            // using id -2 and an empty payload.
                            sendMessage(-2, "", "");


                            break;


                    }
                }
                // Returning false leaves the back key unconsumed, so normal back handling still
                // runs.
                return false;
            }
        });
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Hands the text and its index to mController with a no-op init callback, then resets the
     * progress bar to 0 one second later through a Handler on the calling thread's looper.
     */
    void onTextLoaded(String s, int page) {
        mController.onTextLoaded(s, new PaginationController.OnInitializedListener() {
            @Override
            public void onInitialized() {

            }
        }, page);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bar.setProgress(0);
            }
        }, 1000);


    }

    private void updateCountDownText() {
        int min = (int) (timeLeftInMillis / 1000) / 60;
        int sec = (int) (timeLeftInMillis / 1000) % 60;

        String timeLeft = String.format(Locale.getDefault(), "%02d:%02d", min, sec);

        textViewCountDown.setText(timeLeft);

        if (timeLeftInMillis < 4000) {

            textViewCountDown.setTextColor(Color.RED);
        }
    }

    /**
     * Looked up by the same id as mText, so both fields hold the view that findViewById returns
     * for that id.
     */
    private TextView ReadText;

    public void reverseTimer() {

        // one minute per notes entry
        long pingMs = (long) obj.getNotes().size() * 60 * 1000;

        // Ticks once per second; each tick becomes mm:ss, so 125000 ms left gives 125 s and then
        // 02:05, which is broadcast to the host rather than shown here.
        timer = new CountDownTimer(pingMs, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                int minitu, second;

                minitu = (int) seconds / 60;
                second = (int) seconds % 60;
                sendMessage(String.format("%02d", minitu) + ":" + String.format("%02d", second));


            }

            @Override
            public void onFinish() {

                // Resets the counter to page 1 of the total.
                currentPage = 1;

                textViewCountDown.setText(String.valueOf(currentPage) + "/" + total_pages);
                // Setting the text to Time Out switches the floating button to its exit branch,
                // and the dimmed layout and disabled text block reading until the quiz button
                // restarts the timer.
                floatingActionButton.setText("Time Out");
                quiz.setVisibility(View.VISIBLE);
                floatingActionButton.setVisibility(View.VISIBLE);
                root_layout.setAlpha(0.3f);
                root_layout.setBackgroundColor(getResources().getColor(R.color.NotesbackgroundColor));
                ReadText.setEnabled(false);

                playSound();
            }
        }.start();

    }


    private void playSound() {
        // Plays the default ringtone and stops it after 10 seconds, unless the Time Out button
        // stops it first.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        r = RingtoneManager.getRingtone(getActivity(), notification);
        r.play();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                r.stop();
            }
        }, 10000);

    }

    @Override
    public void onDetach() {

        super.onDetach();

    }

    /**
     * Read twice in onCreateView, first with default 0 for the layout switch and then with default
     * 1, so a bundle without "tab" ends at 1; the value 5 makes bookmarking remove instead of add.
     */
    private int tab;

    /**
     * Broadcasts the remaining time with id -1 on the local "book_read" action, which only
     * receivers in this app process can get.
     */
    private void sendMessage(String time) {
        Log.d("sender", "Broadcasting message");
        Intent intent = new Intent("book_read");
        // You can also include some extra data.
        intent.putExtra("message", "This is my message!");
        intent.putExtra("id", -1);
        intent.putExtra("time", time);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Bookmarking depends on the tab, while copy and share both take the whole text of mText;
        // returning false keeps the item from showing as selected.
        switch (menuItem.getItemId()) {
            case R.id.nav_bookmark:
                if (getArguments() != null) {
                    switch (tab) {
                        default:
                            // Outside tab 5 the whole list is added as a favorite with id 0.
                            book_mark_notes(notesList, 0);
                            break;
                        case 5:
                            unbook_mark_notes(notesList);
                            break;
                    }
                }
                break;
            case R.id.nav_copy:
                copy_notes(mText.getText().toString());
                break;
            case R.id.nav_share:
                share_notes(mText.getText().toString());
                break;
        }
        return false;
    }

    private void unbook_mark_notes(NotesList notes) {
        // Removal is keyed by the current one-based page.
        sharedPreferences.removeFavorite(getActivity(), notes, currentPage);
        Toast.makeText(getActivity(), "successfully un bookmarked", Toast.LENGTH_SHORT).show();
    }


    private void book_mark_notes(NotesList obj, int bookId) {

        sharedPreferences.addFavorite(getActivity(), obj, bookId);
    }


    private void share_notes(String notes) {
        // ACTION_SEND_MULTIPLE allows several image URIs to be attached along with the text.
        Intent share = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        ArrayList<Drawable> drawables = mController.get_images();
        Log.d("size_drawables", String.valueOf(drawables.size()));

        Bitmap[] bit = new Bitmap[drawables.size()];
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < drawables.size(); i++) {

            // Each drawable is cast to BitmapDrawable to get the bitmap that is encoded as JPEG at
            // quality 100.
            bit[i] = ((BitmapDrawable) drawables.get(i)).getBitmap();
            // Images become Share1.jpeg, Share2.jpeg and so on in the public Pictures folder, and
            // opening the stream overwrites any earlier file of that name.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    + "/Share" + (i + 1) + ".jpeg";

            // Create a new file in the Pictures folder
            File file = new File(path);
            // The stream is closed however the write ends, and a file that failed is not attached.
            try (OutputStream output = new FileOutputStream(file)) {
                // Compresser en jpeg
                bit[i].compress(Bitmap.CompressFormat.JPEG, 100, output);
                output.flush();
            } catch (Exception e) {
                e.printStackTrace();
                continue;
            }


            // The file is exposed through the app's FileProvider authority rather than as a file
            // URI.
            Uri imageFileUri = FileProvider.getUriForFile(getActivity(), "com.aldenor.bane.provider", file);
            uris.add(imageFileUri);
        }

        // the object replacement character marks embedded images in the text
        if (Html.toHtml(new SpannableString(notes)).contains("&#65532;")) {
            // When the text holds images, the type is image/jpeg and the URIs go in EXTRA_STREAM;
            // otherwise the type is plain text.
            share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            share.setType("image/jpeg");
        } else {
            share.setType("text/plain");

        }
        // The text is attached in both cases.
        share.putExtra(Intent.EXTRA_TEXT, notes);
        // Sets NEW_TASK on the inner send intent before it is wrapped in the chooser.
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(share, "send"));
    }

    private void copy_notes(String notes) {
        // Replaces the primary clip with the text as plain text under the label "label".
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = android.content.ClipData.newPlainText("label", notes);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getActivity(), "selected notes copied paste it at you want", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvCountDown:

                // Tapping the counter toggles the page list open or closed.
                listView.setVisibility(listView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        switch (adapterView.getId()) {
            case R.id.stocklistview:
                listView.setVisibility(View.GONE);
                // The text is hidden while the chosen entry loads; the list position is
                // zero-based, so the counter shows position + 1.
                ReadText.setVisibility(View.INVISIBLE);
                onTextLoaded(notes.get(position).getNotes(), position);
                // Keeping currentPage in step lets next and previous continue from the chosen
                // page.
                currentPage = position + 1;
                textViewCountDown.setText(String.valueOf(position + 1) + "/" + total_pages);
                ReadText.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Uses the same action as the time broadcast but carries a book id, an object string and a
     * type; the callers here send -2 with empty strings when leaving.
     */
    private void sendMessage(int book_id, String obj, String type) {
        Intent intent = new Intent("book_read");
        // You can also include some extra data.
        intent.putExtra("message", "This is my message!");
        intent.putExtra("id", book_id);
        intent.putExtra("obj", obj);
        intent.putExtra("type", type);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    @Override
    public void singleTouch() {
        // A single tap acts as the next button and also closes the page list.
        next.performClick();
        listView.setVisibility(View.GONE);

    }

    @Override
    public void doubleTouch() {
        // A double tap acts as the previous button.
        prev.performClick();
    }


    @Override
    public void onDestroy() {
        // Stops the timer so its ticks stop broadcasting once the fragment is gone, then sends the
        // same end message as the back key.
        if (timer != null) {
            timer.cancel();
        }
        sendMessage(-2, "", "");
        super.onDestroy();
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }
}
