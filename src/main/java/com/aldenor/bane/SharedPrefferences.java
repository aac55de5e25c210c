/*
 * Keeps app settings, bookmarks and quiz results in the private SharedPreferences file
 * PRODUCT_APP, each under its own key. Font size, style and toolbar background are plain ints that
 * read back as 0 when unset. The current theme, the bookmark list and the result list are stored
 * as Gson JSON. Each change to a list reads the whole stored list, edits it in memory and writes
 * it all back with a synchronous commit, so the last write wins.
 */
package com.aldenor.bane;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldenor.bane.model.NotesList;
import com.aldenor.bane.model.ScoreModel;
import com.aldenor.bane.model.Theme;

import java.lang.reflect.Type;
import java.util.ArrayList;

import static android.content.Context.MODE_PRIVATE;

public class SharedPrefferences {
    /**
     * This is null after the no-argument constructor, so that instance can only use the methods
     * that take a Context argument.
     */
    Context mcontext;
    public static final String PREFS_NAME = "PRODUCT_APP";
    public static final String FAVORITES = "Product_Favorite";
    public static final String RESULTS = "results";
    public static final String fontString = "fontSize";
    public static final String themestyle = "style";
    public static final String background = "background";
    public static final String themString = "themeString";


    Gson gson;

    public SharedPrefferences() {
        super();
        gson = new Gson();
    }
    public SharedPrefferences(Context context) {
        super();
        mcontext = context;
        gson = new Gson();
    }
    public void setFontSize(int fontSize) {
        SharedPreferences.Editor editor = mcontext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        editor.putInt(fontString, fontSize);
        editor.commit();

    }
    public void saveTheme(int style,int background){
        SharedPreferences.Editor editor = mcontext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        editor.putInt(themestyle, style);
        // The parameter hides the static key of the same name, so this.background reaches the key
        // "background" while the bare name is the value being stored.
        editor.putInt(this.background,background);
        editor.commit();
    }
    public int getFontSize(){
        SharedPreferences settings;
        settings = mcontext.getSharedPreferences(PREFS_NAME,
                MODE_PRIVATE);
        // Gives 0 when no font size has been saved.
        return settings.getInt(fontString,0);
    }
    public void setcurrentTheme(Theme mTheme){
        SharedPreferences.Editor editor = mcontext.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();
        Type listType = new TypeToken<Theme>() {}.getType();
        // Stored as a JSON string under themString, and getcurrentTheme parses it back with the
        // same type.
        String json=new Gson().toJson(mTheme,listType);
        editor.putString(themString,json);
        editor.commit();
    }
    public Theme getcurrentTheme(){
        SharedPreferences settings;
        settings = mcontext.getSharedPreferences(PREFS_NAME,
                MODE_PRIVATE);
        String s=settings.getString(themString,"");
        Type listType = new TypeToken<Theme>(){}.getType();
        // Whatever Gson parses from the stored text is returned without a check.
        Theme theme=new Gson().fromJson(s,listType);
        return theme;
    }
    public int getStyle(){
        SharedPreferences settings;
        settings = mcontext.getSharedPreferences(PREFS_NAME,
                MODE_PRIVATE);
        return settings.getInt(themestyle,0);
    }
    public int getToolbarBackground(){
        SharedPreferences settings;
        settings = mcontext.getSharedPreferences(PREFS_NAME,
                MODE_PRIVATE);
        return settings.getInt(background,0);
    }
    // This four methods are used for maintaining favorites.
    public void saveFavorites(Context context, ArrayList<NotesList> Lists) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();

        // The full generic type is used so that getFavorites can read the JSON back as an
        // ArrayList of NotesList.
        String jsonFavorites = gson.toJson(Lists,new TypeToken<ArrayList<NotesList>>(){}.getType());


        editor.putString(FAVORITES, jsonFavorites);

        editor.commit();
    }

    /**
     * Bookmarks one page of an entry. A stored entry is found by id alone, and its display_items
     * list holds the pages bookmarked for it.
     */
    public void addFavorite(Context context, NotesList notesList, int page) {
        ArrayList<NotesList> favorites = getFavorites(context,"");
        if (favorites == null) {
            favorites = new ArrayList<NotesList>();
            Log.d("favorites_list",notesList.toString());
        }
        ArrayList<Integer> pages;
        pages=new ArrayList<Integer>();
        if(favorites.size()>0){
            int index =0;
        for(NotesList s : favorites){
            if (s.getId() == notesList.getId()){
                pages=s.getDisplay_items();
                // Example: stored pages [2] and page 5 give [2, 5], which is saved with a toast,
                // while page 2 again only shows a toast and saves nothing.
                if(s.getDisplay_items().contains(page)){
                    Toast.makeText(context,"this contain already exits in bookmark",Toast.LENGTH_SHORT).show();
                    return;
                }
                pages.add(page);
                s.setDisplay_items(pages);
                Log.d("book_with_page",s.toString());
                // index counts up with the loop, so set replaces the matched entry in place before
                // the whole list is saved.
                favorites.set(index,s);
                saveFavorites(context,favorites);
                Toast.makeText(context,"Added Successfully in Bookemarked",Toast.LENGTH_SHORT).show();
                return;
            }
            index++;
        }}
        // No entry has this id yet, so a copy of it is appended with a one-page list, e.g. page 4
        // gives [4]. The caller's item keeps its own pages.
        notesList = gson.fromJson(gson.toJson(notesList), NotesList.class);
        pages.add(page);
        notesList.setDisplay_items(pages);
        favorites.add(notesList);
        saveFavorites(context, favorites);
    }

    /**
     * Index is the bookmarked page (or image or question number) itself. A page that is not in the
     * matched entry removes nothing.
     */
    public void removeFavorite(Context context, NotesList product,int index) {

        ArrayList<NotesList> favorites = getFavorites(context,"");
        if (favorites != null) {


          try {
                for(NotesList each:favorites){
                    Log.d("index",String.valueOf(each.getDisplay_items()));
                    // An image entry matches on its id alone, any other entry on its cat id and id.
                    if((each.isSubject()||each.getCat_id().equals(product.getCat_id()))&&each.getId()==product.getId()){
                        if(each.getDisplay_items().contains(index)){
                            // The Integer cast selects remove(Object), so the page value itself is
                            // removed; remove(int) would drop whatever item sits at that position.
                            each.getDisplay_items().remove((Integer) index);
                            Log.d("items_size",String.valueOf(each.getDisplay_items().size()));
                            // An entry left with no pages is dropped: [3, 8] minus 3 keeps [8],
                            // while [3] minus 3 removes the entry.
                            if(each.getDisplay_items().size()>0){
                                  favorites.set(favorites.indexOf(each), each);
                                   }else{
                                favorites.remove(each);
                            }
                            saveFavorites(context, favorites);
                            Toast.makeText(context,"removed bookmark successfully",Toast.LENGTH_SHORT).show();
                        }
                        // Only the first matching entry is handled, whether the page was found or
                        // not. Stopping here also keeps the loop from stepping on after favorites
                        // was changed.
                        break;
                    }
                }
          }

           catch (Exception e){
               // Any exception is only logged with the page and the stack trace, not rethrown.
               Log.d("removeFavourite","index="+index+"\n"+Log.getStackTraceString(e));
           }
        }
    }

    /**
     * Returns all bookmarks when cat_id is empty and otherwise only those whose cat id equals it.
     * cat_id must not be null because equals is called on it.
     */
    public ArrayList<NotesList> getFavorites(Context context,String cat_id) {
        SharedPreferences settings;
        ArrayList<NotesList> favorites;

        settings = context.getSharedPreferences(PREFS_NAME,
                MODE_PRIVATE);

        if (settings.contains(FAVORITES)) {
            String jsonFavorites = settings.getString(FAVORITES, null);
            favorites = gson.fromJson(jsonFavorites,
                    new TypeToken<ArrayList<NotesList>>(){}.getType());

            // Covers fromJson giving null, so every path of this method returns a list.
            if(favorites==null) {
                favorites = new ArrayList<NotesList>();
            }
            if(!cat_id.equals("")){
               favorites=filters_favorites(favorites,cat_id);
                Log.d("favorites",favorites.toString()+","+cat_id);
            }
            return favorites;

        } else
            return new ArrayList<NotesList>();
    }

    private ArrayList<NotesList> filters_favorites(ArrayList<NotesList> favorites,String quiz_type) {
        ArrayList<NotesList> arrayList=new ArrayList<>();
            for(NotesList each:favorites){
                // Keeps the stored order. Each entry's cat id must be non-null, since equals is
                // called on it.
                if(each.getCat_id().equals(quiz_type)){
                    arrayList.add(each);
                }
            }
            return arrayList;

    }

    /**
     * Appends to the end, so the stored results stay in the order they were added. Reading and
     * saving both go through mcontext.
     */
    public void addResult(ScoreModel result) {
        ArrayList<ScoreModel> resutlts = getResuts();
        if (resutlts == null)
            resutlts = new ArrayList<ScoreModel>();
        resutlts.add(result);
        saveResuts(mcontext, resutlts);
    }

    private void saveResuts(Context context, ArrayList<ScoreModel> list) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit();

        Log.d("list",list.toString());
        String jsonFavorites = gson.toJson(list,new TypeToken<ArrayList<ScoreModel>>(){}.getType());

        editor.putString(RESULTS, jsonFavorites);

        editor.commit();
    }
    public int getQuizeScoresCount(String chapter_id,String cat_id){
        ArrayList<ScoreModel> scoreModels=new ArrayList<>();
        for(ScoreModel scoreModel:getResuts()){
            // The method gives one more than the stored results for this cat and chapter, e.g. two
            // saved results give 3. parseInt runs once per stored result, so with none stored the
            // ids are never parsed and 1 is returned; otherwise a non-numeric id throws
            // NumberFormatException.
            if(scoreModel.getCat_id()==Integer.parseInt(cat_id)&&scoreModel.getChapter_id()==Integer.parseInt(chapter_id)){
                scoreModels.add(scoreModel);
            }
        }


          return scoreModels.size()+1;

    }
    public ArrayList<ScoreModel> getFilterResults(String chapter_id,String cat_id){
        ArrayList<ScoreModel> filterdlist=new ArrayList<>();
        for(ScoreModel items:getResuts()) {
            Log.d("cat_id", String.valueOf(items.getCat_id()) + "," + items.getChapter_id() + "," + cat_id + "," + chapter_id);


            // Matching results keep the order they were saved in. As in getQuizeScoresCount, both
            // ids must parse as ints once any result exists.
            if (items.getCat_id() == Integer.parseInt(cat_id) && items.getChapter_id() == Integer.parseInt(chapter_id)) {
                filterdlist.add(items);
            }

        }
        return filterdlist;
    }
    private ArrayList<ScoreModel>getResuts() {
        SharedPreferences settings;

        settings = mcontext.getSharedPreferences(PREFS_NAME,
                MODE_PRIVATE);

        // Without the RESULTS key an empty list comes back; otherwise the list parsed from the
        // JSON written by saveResuts is returned as is.
        if (settings.contains(RESULTS)) {
            String jsonFavorites = settings.getString(RESULTS, null);

            ArrayList<ScoreModel> resutlts_list=gson.fromJson(jsonFavorites,new TypeToken<ArrayList<ScoreModel>>(){}.getType());


             return resutlts_list;

        } else
            return  new ArrayList<ScoreModel>();

    }
    /**
     * Only bookmarks whose cat id equals quiz_type are searched. An entry needs both the chapter
     * id and the page to count.
     */
    public boolean check_bookmarked(int quiz_type,int chapter_id,int item_pos){
        Log.d("type", String.valueOf( quiz_type));
        boolean is_bookmarked=false;
        // The int becomes a string so that getFavorites filters on cat id, e.g. quiz_type 2 keeps
        // entries whose cat id is "2".
        ArrayList<NotesList> favorites = getFavorites(mcontext,String.valueOf(quiz_type));
        for (NotesList model : favorites) {
            Log.d("debug_check_bookmark",chapter_id+","+item_pos+"\n"+model.getDisplay_items().toString()+","+model.getCat_id());
            // getId is compared with chapter_id here, which is the same id that addFavorite
            // matches on.
            if (model.getDisplay_items().contains(item_pos) && model.getId() == chapter_id) {
                is_bookmarked=true;
                break;
            }
        }
            return is_bookmarked;
    }
}
