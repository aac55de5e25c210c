/*
 * Shows a chapter's note images one at a time and lets the user step through them, jump via a
 * label list, like an image and share it. onCreate reads the subject JSON and the ids from the
 * launching Intent. It looks up asset names in the quiz database, keeps the entries the subject's
 * display list picks and decodes each into a bitmap up front. currentImage (one-based) and
 * progress_value hold the position. Every move updates both, refreshes the like icon through
 * set_bookmarked and then redraws through setImage. In tab 5 only a subset is shown, and
 * shownImage maps the position back to the original index.
 */
package com.aldenor.bane.slider;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.aldenor.bane.mcq.QuizDbHelper;
import com.aldenor.bane.model.NotesList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Timer;

public class MainActivity extends ThemeActivity implements View.OnClickListener, AdapterView.OnItemClickListener, BottomNavigationView.OnNavigationItemSelectedListener {


    SharedPrefferences prefferences;
    ViewPager viewPager;
    LinearLayout sliderDotspanel;
    private int dotscount;
    private ImageView[] dots;
    private ImageView mNotesImage, mNext, mPrev;
    BottomNavigationView navigationView;
    RelativeLayout activity_main;
    ListView mlistView;
    private TextView mImgCount;
    private ProgressBar mProgressBar;
    ArrayList<Bitmap> dimages;
    ArrayList<String> images;
    String cat_id, chapter_id;
    QuizDbHelper dbHelper;
    ArrayList<String> imageList;
    int totalImages, tab;
    SharedPrefferences pref;
    int progress_value = 0;
    NotesList list;
    Timer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            prefferences = new SharedPrefferences(this.getApplicationContext());




            // The layout follows the saved theme style, and an unknown style falls back to the
            // default slider layout.
            if (prefferences.getStyle() == R.style.AppTheme) {
                setContentView(R.layout.slider);
            } else if (prefferences.getStyle() == R.style.AppTheme1) {
                setContentView(R.layout.slider_1);
            } else if (prefferences.getStyle() == R.style.AppTheme3) {
                setContentView(R.layout.slider_2);
            } else if (prefferences.getStyle() == R.style.AppTheme2) {
                setContentView(R.layout.slider_3);
            } else if (prefferences.getStyle() == R.style.AppTheme4) {
                setContentView(R.layout.slider_4);
            } else {
                setContentView(R.layout.slider);
            }


            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Study With Images");
            // The subject arrives as JSON in the "subjectString" extra. list supplies the display
            // indices used for filtering and the id used by bookmark lookups.
            list = new Gson().fromJson(getIntent().getStringExtra("subjectString"), new TypeToken<NotesList>() {
            }.getType());


            dbHelper = new QuizDbHelper(getApplicationContext());
            pref = new SharedPrefferences(getApplicationContext());
            mNotesImage = (ImageView) findViewById(R.id.notes_image);

            navigationView = (BottomNavigationView) findViewById(R.id.bottom_nav);
            navigationView.setOnNavigationItemSelectedListener(this);
            navigationView.setItemIconTintList(null);

            dimages = new ArrayList<>();
            imageList = new ArrayList<>();
            activity_main = (RelativeLayout) findViewById(R.id.activity_main);
            activity_main.setOnClickListener(this);
            mImgCount = (TextView) findViewById(R.id.img_count);
            mNext = (ImageView) findViewById(R.id.next);
            mPrev = (ImageView) findViewById(R.id.prev);
            mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
            mlistView = (ListView) findViewById(R.id.list_view);
            mNext.setOnClickListener(this);
            mPrev.setOnClickListener(this);
            mImgCount.setOnClickListener(this);

            // tab defaults to 0 when the extra is absent.
            if (getIntent() != null) {
                cat_id = getIntent().getStringExtra("cat_id");
                chapter_id = getIntent().getStringExtra("chapter_id");
                tab = getIntent().getIntExtra("tab", 0);
            }

            // Tab 5 is kept as passed, and with it the like button removes bookmarks. The bookmark
            // lookup is keyed by the subject id (cat_id), not the tab.
            images = dbHelper.getImageList(chapter_id, cat_id);
            // The list is narrowed to the subject's chosen indices before anything is decoded, so
            // every later position refers to the filtered list.
            images=filter_as_per_list(images);


            Log.d("Images_list", images.size() + "," + images.toString());
            Log.d("params", String.valueOf(images.size()));


            // Assets that fail to open are skipped. dimages and imageList then end up shorter than
            // images but stay aligned with each other.
            for (int i = 0; i < images.size(); i++) {

                try {
                    Log.d("IMAGE_LIST", "image_names:" + i + "=" + images.get(i));
                    InputStream image_stream = getAssets().open(images.get(i));
                    Bitmap bitmap = BitmapFactory.decodeStream(image_stream);
                    image_stream.close();
                    dimages.add(bitmap);
                    imageList.add("Image " + (i + 1));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            BindDictionary<String> dictionary = new BindDictionary<>();

            // Each row's text is the label itself, e.g. "Image 3".
            dictionary.addStringField(R.id.textname, new StringExtractor<String>() {
                @Override
                public String getStringValue(String item, int position) {
                    return item;
                }
            });

            FunDapter<String> adapter = new FunDapter<>(getApplicationContext(), imageList, R.layout.list, dictionary);
            mlistView.setAdapter(adapter);
            mlistView.setOnItemClickListener(this);
            // totalImages comes from the filtered name list and sets the progress step of 100 /
            // totalImages.
            totalImages = images.size();

            // currentImage starts at 1, so the counter first reads "1/N".
            mImgCount.setText(currentImage + "/" + totalImages);
            mProgressBar.setProgress(0);
            set_bookmarked();
            try {
                // With no decoded images get(0) throws, and the empty catch leaves the image view
                // blank.
                mNotesImage.setImageBitmap(dimages.get(currentImage - 1));
            } catch (Exception e) {
            }
            timer = new Timer();
        } catch (Exception e) {
            // Any failure above ends setup at that step and leaves later views unbound. Only the
            // message is logged.
            Log.e("StudyWith_MainError", e.getMessage());
        }

    }


    /**
     * Redraws the drawable into a new ARGB bitmap at its intrinsic size, or 1x1 when a size is not
     * positive. It writes that bitmap as Share.png in the public Pictures directory, replacing any
     * earlier file, and offers it through a chooser. Only a BitmapDrawable is rendered. Any other
     * drawable leaves bitmap null, so the write throws, the error is caught and nothing is shared.
     */
    private void share_notes(Drawable icon) {

        Bitmap bitmap = null;
        if (icon instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) icon;
            if (bitmapDrawable.getIntrinsicWidth() <= 0 || bitmapDrawable.getIntrinsicHeight() <= 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bitmap);
            // Without bounds the drawable would draw nothing, and these bounds make it fill the
            // whole bitmap.
            icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            icon.draw(canvas);
        }

        String mPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Share.png";

        File file = new File(mPath);

        // The stream is closed however the write ends, and nothing is shared when it fails.
        try (OutputStream fOut = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush(); // Not really required
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        String path = file.getPath();
        // FileProvider builds this content URI only if the authority matches a provider declared
        // for the app and the file lies under one of that provider's configured paths.
        Uri bmpUri = FileProvider.getUriForFile(
                getApplicationContext(),
                "com.aldenor.bane.provider",
                file);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        shareIntent.setType("image/png");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        startActivity(Intent.createChooser(shareIntent, "send"));


    }

    @Override
    public void onClick(View v) {
        // Tapping the counter toggles the label list and tapping the background hides it. The
        // arrows step exactly like the bottom navigation items.
        switch (v.getId()) {
            case R.id.img_count:
                showListView();
                break;
            case R.id.activity_main:
                mlistView.setVisibility(View.GONE);
                break;
            case R.id.next:
                showNextImage();
                break;
            case R.id.prev:
                showPreviousImage();
                break;
        }
    }

    private void showListView() {

        mlistView.setVisibility(mlistView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

    }

    /**
     * Writes the like change for the shown image, then redraws the icon so it reflects the new
     * state at once.
     */
    private void bookmark() {

        if (getIntent() != null) {
            // Tab 5 unlikes the shown image and any other tab bookmarks it. Both use its
            // zero-based image number.
            if(tab!=5)
            pref.addFavorite(MainActivity.this,list, currentImage -1);
        else
                pref.removeFavorite(MainActivity.this,list, shownImage());
        }
        set_bookmarked();
    }


    /**
     * One-based number of the shown image, set when the object is built, before onCreate runs. The
     * matching bitmap is dimages.get(currentImage - 1).
     */
    int currentImage = 1;

    private void showPreviousImage() {

        if (currentImage > 1) {
            --currentImage;
            // Integer division: with 3 images each step is 33, so going back from image 3 (66)
            // gives 33.
            progress_value = progress_value - (100 / totalImages);

        } else {
            // Going back from the first image wraps to the last one, and the bar shows that
            // image's share, as when reached going forward.
            currentImage = dimages.size();
            // With 3 images, going back from image 1 gives currentImage 3 and progress 33 * 2 =
            // 66.
            progress_value = (100 / totalImages) * (currentImage - 1);

        }
        set_bookmarked();
        setImage(currentImage, progress_value);

    }

    private void showNextImage() {

        // Advances while a next bitmap exists, so the bound comes from dimages rather than
        // totalImages. Past the last image it wraps to the first and the bar resets to 0.
        if (dimages.size() > currentImage) {
            ++currentImage;
            progress_value = progress_value + (100 / totalImages);
        } else {
            currentImage = 1;
            progress_value = 0;
        }

        set_bookmarked();
        setImage(currentImage, progress_value);
    }

    /**
     * Updates the bar, the counter and the bitmap for a one-based image number. A missing bitmap
     * only prints the stack trace, and the bar and counter have already changed by then.
     */
    private void setImage(int imageNumber, int progress) {
        try {

            mProgressBar.setProgress(progress);
            mImgCount.setText(imageNumber + "/" + images.size());
            mNotesImage.setImageBitmap(dimages.get(imageNumber - 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (parent.getId() == R.id.list_view) {
            currentImage = position + 1;
            // position is zero-based. With 4 images, tapping "Image 3" (position 2) gives
            // currentImage 3 and progress 25 * 2 = 50.
            progress_value = (100 / totalImages) * position;
            set_bookmarked();
            setImage(currentImage, progress_value);
            mlistView.setVisibility(View.GONE);
        }

    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.nav_next:
                showNextImage();
                break;
            case R.id.nav_prev:
                showPreviousImage();
                break;
            case R.id.nav_share:

                share_notes(mNotesImage.getDrawable());
                break;
            case R.id.nav_like:
                bookmark();
                break;

        }
        // Returning false keeps the bottom navigation from marking the tapped item as selected, so
        // the items act like buttons.
        return false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The action bar's up arrow just closes this screen.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the background thread of the Timer created in onCreate. The null check
        // covers a setup that failed before reaching it.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    /**
     * Builds a new list holding the name at each index from list.getDisplay_items(), in that order
     * and repeating duplicates. For example, names [a, b, c] with indices [2, 0] give [c, a]. Any
     * exception, such as a null list or an index out of range, returns the input unchanged.
     */
    private ArrayList<String> filter_as_per_list(ArrayList<String> images) {

        ArrayList<String> filtered = new ArrayList<>();
        try {


            Log.d("in_loop_size", String.valueOf(list.getDisplay_items()));
            for (Integer item : list.getDisplay_items()) {
                filtered.add(images.get(item));
            }
            return filtered;
        } catch (Exception e) {
            Log.d("filter_as_per_list", e.getMessage());

        }
        return images;
    }


    private void set_bookmarked() {

        // cat_id must be a decimal integer string, because parseInt throws otherwise. Only
        // onCreate's catch absorbs that exception.
        if (check_bookmarked(Integer.parseInt(cat_id))) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Menu item 2 is the like item. Below Lollipop the filled icon is not set and a
                // toast is shown instead.
                navigationView.getMenu().getItem(2).setIcon(
                        getResources().getDrawable(R.drawable.ic_833472)
                );
            } else {
                Toast.makeText(MainActivity.this, "false", Toast.LENGTH_SHORT).show();
            }
        } else {
            navigationView.getMenu().getItem(2).setIcon(
                    getResources().getDrawable(R.drawable.ic_favorite)
            );
        }
    }

    boolean check_bookmarked(int catId) {
        // A fresh preferences object is queried with the subject id, the list id and the shown
        // image's original index.
        return new SharedPrefferences(MainActivity.this).check_bookmarked(catId,list.getId(),shownImage());
    }

    /** The zero-based image number shown; in tab 5 only the liked images are shown. */
    private int shownImage() {
        // For example, display items [4, 7] with currentImage 2 give 7 in tab 5 and 1 in any other
        // tab.
        return tab == 5 ? list.getDisplay_items().get(currentImage - 1) : currentImage - 1;
    }
}
