package com.aldenor.bane.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;

import com.aldenor.bane.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the dp heights and widths of the img tags in the html, plus an Html.ImageGetter that
 * resolves each source to a drawable resource.
 */
public class ImageGetter {
    Context mcontext;
    Html.ImageGetter imageGetter;
    ArrayList<Integer> heights;
    ArrayList<Integer> widths;
    ArrayList images;
    String uri;
    Drawable image;
    int k = 0;

    /**
     * Tags are parsed here, so an img tag without the expected height and width text makes the
     * constructor throw.
     */
    public ImageGetter(Context context, String html) {
        mcontext = context;
        heights = new ArrayList<Integer>();
        widths = new ArrayList<Integer>();
        find_heights_and_widths(html);
        images = new ArrayList();
    }

    public ArrayList getImages() {
        return images;
    }

    // Looks up the image source as a drawable resource name of this package.
    public class FetchImageUrl extends AsyncTask<String, String, Boolean> {
        Context context;
        String imageUrl;
        Drawable image;

        public FetchImageUrl(Context context, String imagr_url) {
            imageUrl = imagr_url;
            image = null;
            // Every new task replaces the outer images list and uri, so getImages holds at most
            // the latest lookup.
            images = new ArrayList();
            uri = imagr_url;
            this.context = context;
        }

        public Drawable GetImage() {
            return image;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try
            {
                Resources res = context.getResources();
                Log.d("imageUrl",imageUrl);
                // getIdentifier returns 0 for an unknown name. getDrawable then throws, which ends
                // here with a null image and false.
                image = res.getDrawable(res.getIdentifier(imageUrl, "drawable", context.getPackageName()));
                images.add(image);
                Log.d("drawable",String.valueOf(image.getIntrinsicHeight()));
                return  true;
            } catch (Exception e) {
                image = null;
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {

        }
    }
    /**
     * Blocks the calling thread until the lookup task finishes, and falls back to
     * R.drawable.background when the lookup fails or yields nothing. Bounds convert dp to pixels
     * with densityDpi/160, so 100 dp at 320 dpi gives 200 px. An image with no matched img tag
     * makes heights.get throw.
     */
    public  Html.ImageGetter Images = new Html.ImageGetter(){
        public Drawable getDrawable(String source) {
            Drawable d=null;
            if (mcontext != null) {
                DisplayMetrics dm = mcontext.getResources().getDisplayMetrics();
                 @SuppressWarnings("unused")
                 int screenWidth =dm.widthPixels ;
                 @SuppressWarnings("unused")
                 int screenHeight =dm.heightPixels ;
                FetchImageUrl fetchImageUrl = new FetchImageUrl(mcontext, source);
                try {
                    fetchImageUrl.execute().get();
                    d = fetchImageUrl.GetImage();
                }
                catch (Exception e)
                {
                    d =mcontext.getResources().getDrawable(R.drawable.background);
                }
                if (d == null) {
                    d = mcontext.getResources().getDrawable(R.drawable.background);
                }
                for (int k = 0; k< 100000; k++){
                }


            }

            // Sizes come from this image's own <img> tag, given in dp; k counts the tags done.
            d.setBounds(0, 0, widths.get(k)*mcontext.getResources().getDisplayMetrics().densityDpi/DisplayMetrics.DENSITY_DEFAULT,heights.get(k++)*mcontext.getResources().getDisplayMetrics().densityDpi/DisplayMetrics.DENSITY_DEFAULT);
            return d;
        }
    };

    // Reads the height and width values of each <img .../> tag in the html.
    private void find_heights_and_widths(String html){
        Pattern pattern;
        Matcher matcher;
        // The match is non-greedy, so each one ends at the first "/>". Tags not closed with "/>"
        // are never matched.
        pattern = Pattern.compile("\\<img.*?/\\>");
        matcher = pattern.matcher(html);
        while (matcher.find()) {
            // Drops the leading "<" and the trailing ">".
            String img_string = String.valueOf(matcher.group().subSequence(1, matcher.group().length()-1));
            // Takes the number after "height:" in the tag. For img
            // style="height:120px;width:200px" / this gives 120.
            String string_height = img_string.replaceAll("(?s).*\\bheight\\s*:\\s*(\\d+).*", "$1");
            int height = Integer.parseInt(string_height);
            heights.add(height);
            // In the same example, the number after "width:" gives 200; the order does not matter.
            String string_width = img_string.replaceAll("(?s).*\\bwidth\\s*:\\s*(\\d+).*", "$1");
            int width = Integer.parseInt(string_width);
            widths.add(width);
            Log.d("img_string",height+","+width);
        }
    }
}
