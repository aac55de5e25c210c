/*
 * Shows HTML notes in one TextView, one note per page, with img sources looked up as drawable
 * resource names. onTextLoaded must run first: it stores the text, parses each img tag's size and
 * renders once the view has a layout. next and previous then move through the notes list; the
 * image getter uses the parsed sizes in tag order through the shared counter k, so sizes are
 * parsed again before each render. Without a context text is set unparsed and no images load.
 */
package com.aldenor.bane.bookPage;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.aldenor.bane.R;
import com.aldenor.bane.model.Notes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PaginationController {

    private static final String TAG = PaginationController.class.getSimpleName();

    private final TextView mTextView;

    private String mText;

    private int mPageIndex;

    private HashMap<Integer, Boundary> mBoundaries;

    private int mLastPageIndex;
    public Context mcontext = null;
    protected Drawable image;
    /**
     * uri holds the last source passed to FetchImageUrl; displayedText holds the note last shown
     * by selectPage.
     */
    String uri,displayedText;
    /**
     * Index of the img tag whose size the image getter uses next; each size parse resets it to 0.
     */
    int k =0;
    ArrayList<Integer>heights,widths;
    ArrayList<Drawable> images;
    /**
     * Pages for next and previous; only the three-argument constructor sets it, so paging needs
     * that constructor.
     */
    ArrayList<Notes> notes;
    /**
     * mcontext stays null here, so every render sets plain text without HTML parsing or images.
     */
    public PaginationController(TextView textView) {
        mTextView = textView;
        mBoundaries = new HashMap<Integer, Boundary>();
        mLastPageIndex = -1;
        heights = new ArrayList<>();
        widths = new ArrayList<>();
    }

    /** Set context */
    public PaginationController(TextView textView,Context ctx){
        mTextView = textView;
        mBoundaries = new HashMap<Integer, Boundary>();
        mLastPageIndex = -1;
        mcontext = ctx;
        images = new ArrayList<>();
        heights = new ArrayList<>();
        widths = new ArrayList<>();

    }

    public  PaginationController(TextView textView,Context ctx,ArrayList list){
        mTextView = textView;
        mBoundaries = new HashMap<Integer, Boundary>();
        mLastPageIndex = -1;
        mcontext = ctx;
        images = new ArrayList<>();
        heights = new ArrayList<>();
        widths = new ArrayList<>();
        notes = list;
    }

    /**
     * pageIndex only sets the start position for paging; the shown text is always the given text,
     * not the note at that index. With no layout yet, rendering and the callback wait for the
     * first global layout, and the listener removes itself so they run once.
     */
    public void onTextLoaded(final String text, final OnInitializedListener onInitializedListener, final int pageIndex) {
        mPageIndex = pageIndex;
        mText = text;
        find_heights_and_widths(mText);
        if (mTextView.getLayout() == null) {
            mTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    mTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    setTextWithCaching(mPageIndex, 0);
                    onInitializedListener.onInitialized();
                }
            });
        } else {
            setTextWithCaching(mPageIndex, 0);
            onInitializedListener.onInitialized();
        }
    }



    /**
     * Replaces the sizes with one height and one width per img tag of content, in tag order, and
     * starts the image getter again at the first tag. Each is the number after "height:" or
     * "width:", in either order. A tag without these throws.
     */
    private void find_heights_and_widths(String content){
        heights.clear();
        widths.clear();
        k = 0;
        Pattern myPattern = Pattern.compile("\\<img.*?/\\>");
        Matcher myMatcher = myPattern.matcher(content);
        while (myMatcher.find()) {
            String img_string = (String) myMatcher.group().subSequence(1, myMatcher.group().length() - 1);
            // For example, a tag containing height: 120 and width:200 gives 120 here and 200
            // below; (?s) lets the match span line breaks inside the tag.
            int height = Integer.parseInt(img_string.replaceAll("(?s).*\\bheight\\s*:\\s*(\\d+).*", "$1"));
            heights.add(height);
            int width = Integer.parseInt(img_string.replaceAll("(?s).*\\bwidth\\s*:\\s*(\\d+).*", "$1"));
            widths.add(width);
            Log.d("img_string",height+","+width);

        }

    }


    /**
     * Renders the whole stored text, parsed as HTML with the Images getter when a context is set.
     */
    private void setTextWithCaching(final int pageIndex, final int from) {
        if (mcontext==null){
            mTextView.setText(mText);
        }
        else {
            mTextView.setText(Html.fromHtml(mText,Images,null));
        }

    }

    /**
     * Parses the note's img sizes before rendering so k and the size lists line up with this
     * note's tags when Html.fromHtml calls the getter.
     */
    private void selectPage(final int pageIndex) {
        String content= notes.get(pageIndex).getNotes();
        displayedText = content;
        find_heights_and_widths(content);
        if (mcontext==null){
            mTextView.setText(content);
        }
        else {
            mTextView.setText(Html.fromHtml(content,Images,null));
        }
    }



    /**
     * Divides by densityDpi over the 160 baseline; for example 400 px at 320 dpi gives 200 dp.
     */
    public static float convertPixelsToDp(float px,Context context){Resources resources=context.getResources();
        DisplayMetrics metrics=resources.getDisplayMetrics();
        float dp=px/(metrics.densityDpi/160f);
        return dp;
    }
    /**
     * Shows the stored text from index onward, then logs the first and last visible lines from the
     * current scroll and height; it needs a laid-out TextView, since the lines come from
     * getLayout.
     */
    public void subString_text(int index){

             String sub_content = mText.substring(index);

                mTextView.setText(sub_content );

        int viewHeight   = mTextView.getHeight();   // height is ready

        int scrollY = mTextView.getScrollY();
        final Layout layout = mTextView.getLayout();
        int firstVisibleLineNumber = layout.getLineForVertical(scrollY);
        int lastVisibleLineNumber = layout.getLineForVertical(scrollY + viewHeight);
        Log.d("first-lastLine",String.valueOf(firstVisibleLineNumber)+","+String.valueOf(lastVisibleLineNumber));
    }


    /**
     * Html.fromHtml calls this once per img tag in order; each call loads the drawable named by
     * source and sizes it from the matching parsed width and height.
     */
    private Html.ImageGetter Images = new Html.ImageGetter() {

        public Drawable getDrawable(String source) {

            Drawable drawable = null;
            if (mcontext!=null) {


                int displayWidth = mcontext.getResources().getDisplayMetrics().widthPixels;
                int displayHeight = mcontext.getResources().getDisplayMetrics().heightPixels;
                int display_Width = displayWidth;
                Drawable d;

                FetchImageUrl fetchImageUrl = new FetchImageUrl(mcontext,source);
                try {
                    // get() blocks the calling thread until the background load finishes. Any
                    // exception, or an image that failed to load, falls back to the background
                    // drawable.
                    fetchImageUrl.execute().get();
                    d = fetchImageUrl.GetImage();

                } catch (Exception e) {
                    d = mcontext.getResources().getDrawable(R.drawable.background);
                }
                if (d == null) {
                    d = mcontext.getResources().getDrawable(R.drawable.background);
                }
                int height = d.getIntrinsicHeight();
                int width = d.getIntrinsicWidth();

                display_Width-=40;
                int transform_height = (heights.get(k)*display_Width)/widths.get(k);

                  // Bounds use this tag's size, scaled from dp to px, and k moves on to the next
                  // tag. For example, width 200 at 320 dpi gives 400 px.
                  d.setBounds(0, 0, widths.get(k)*mcontext.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT,heights.get(k++)*mcontext.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
                drawable = d;

            }
            return drawable;
        }

    };


    /**
     * Advances and renders the next note only while a later one exists; at the last note it
     * returns false and leaves the page unchanged.
     */
    public boolean next() {
        throwIfNotInitialized();
        if (isNextEnabled()) {
            selectPage(++mPageIndex);
            return true;
        }
        return false;
    }

    public boolean previous() {
        throwIfNotInitialized();
        if (isPreviousEnabled()) {
            selectPage(--mPageIndex);
            return true;
        }
        return false;
    }

    /**
     * True for indexes 0 through notes.size() - 2, so with 5 notes from 0 to 3.
     */
    public boolean isNextEnabled() {
        throwIfNotInitialized();
        return mPageIndex<notes.size()-1&&mPageIndex>=0;
    }

    public boolean isPreviousEnabled() {
        throwIfNotInitialized();
        return mPageIndex>0;
    }

    /**
     * mText is set only by onTextLoaded, so every paging call needs that call first.
     */
    void throwIfNotInitialized() {
        if (mText == null) {
            throw new IllegalStateException("Call onTextLoaded(String) first");
        }
    }
    /**
     * Counts by calling next until it fails, so it renders each later note and leaves the
     * controller on the last one; from index 0 with 5 notes it returns 4.
     */
    public int page_count() {
        int c = 0;
        while (next()) {
            c++;
        }

        return c;
    }
    /**
     * Returns the list itself, so later loads keep adding to what the caller holds.
     */
    public ArrayList<Drawable> get_images(){
        return images;
    }
    public interface OnInitializedListener {

        void onInitialized();

    }



    private class Boundary {

        final int start;
        final int end;

        private Boundary(final int start, final int end) {
            this.start = start;
            this.end = end;
        }
    }

    /**
     * Looks up a drawable by the resource name passed as url and stores it in the controller's
     * shared image field, which GetImage reads once execute().get() returns.
     */
    public class FetchImageUrl extends AsyncTask<String, String, Boolean> {
        String imageUrl;
        Context context;

        public FetchImageUrl(Context context, String url){



                this.imageUrl = url;
                // Clearing the shared image keeps a failed load from returning the previous tag's
                // image.
                image = null;
                uri = url;
                this.context = context;

        }

        public Drawable GetImage() {
            return (image);
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

        }


        // Loads the image from the app's drawable resources by name
        @Override
        protected Boolean doInBackground(String... params) {

            try {
                Resources resources = context.getResources();
                image = resources.getDrawable(resources.getIdentifier(imageUrl, "drawable", context.getPackageName()));
                // Every successful load is appended, so get_images returns the images in load order.
                images.add(image);
                return true;
            } catch (Exception e) {
                image = null;
                return false;
            }
        }


        @Override
        protected void onPostExecute(Boolean result) {

        }

    }


}
