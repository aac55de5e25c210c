/*
 * Lists the chapters of one subject from the quiz database, opens the image slider for a chapter
 * that has images, and lets a long press toggle a chapter as a favorite. The subject key comes
 * from the int "type" argument and is kept as a string in the type field, which feeds both the
 * query and the tap handler's cat_id extra. While loading, each chapter's image count is looked up
 * and stored as text in its time field. Both handlers treat "0" as having no images and then show
 * only a toast. Favorites are saved through the shared preferences helper together with the row
 * position.
 */
package com.aldenor.bane.navwithtabs.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.amigold.fundapter.BindDictionary;
import com.amigold.fundapter.FunDapter;
import com.amigold.fundapter.extractors.StringExtractor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldenor.bane.R;
import com.aldenor.bane.SharedPrefferences;
import com.aldenor.bane.mcq.QuizDbHelper;
import com.aldenor.bane.model.NotesList;
import com.aldenor.bane.slider.MainActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class StudyQuestionList extends Fragment {
    /**
     * Stays null when there are no arguments; that null is then passed to getSubjectList and sent
     * as cat_id.
     */
    String type;
    ArrayList<String> images;
    QuizDbHelper db;
    SharedPrefferences sharedPreference;

    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_question_list, container, false);
        if (getArguments() != null) {
            // getInt returns 0 when the key is missing from a non-null bundle, so that case yields
            // "0" rather than null.
            type = String.valueOf(getArguments().getInt("type"));
        }
        sharedPreference = new SharedPrefferences(getActivity());
        db = new QuizDbHelper(getActivity());

        // The returned list backs the adapter and both handlers, so a position points to the same
        // chapter everywhere.
        final ArrayList<NotesList> chapters = db.getSubjectList(type, true);
        for (NotesList list : chapters) {
            list.setSubject(true);
            db = new QuizDbHelper(getActivity());
            // Images are looked up by the chapter's id and its own category id. For example, three
            // images set the time field to "3".
            images = db.getImageList(String.valueOf(list.getId()), list.getCat_id());
            list.setTime(String.valueOf(images.size()));
        }

        BindDictionary<NotesList> dictionary = new BindDictionary<>();

        dictionary.addStringField(R.id.textname, new StringExtractor<NotesList>() {

            @Override
            public String getStringValue(NotesList category, int position) {
                return category.getName();
            }
        });


        // The long-press handler looks up imgbtn_favorite inside each row built from this list
        // layout.
        FunDapter<NotesList> adapter = new FunDapter<>(getActivity(), chapters, R.layout.list, dictionary);
        ListView simpleListView = (ListView) view.findViewById(R.id.stocklistview);

        simpleListView.setAdapter(adapter);
        simpleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemview, int pos, long id) {
                NotesList stock = chapters.get(pos);
                // A count of "0" means no images, so the slider is not opened.
                if (!stock.getTime().equals("0")) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.putExtra("cat_id", type);
                    Gson gson = new Gson();
                    // This local Type hides the String field from here on; the cat_id extra above
                    // was already read from the field.
                    Type type = new TypeToken<NotesList>() {
                    }.getType();
                    // The whole chapter is sent as JSON, and chapter_id repeats its id as a
                    // separate string extra.
                    String subjectString = gson.toJson(stock, type);
                    Log.d("subjectString", subjectString);
                    intent.putExtra("subjectString", subjectString);
                    Log.d("chapter_id", String.valueOf(stock.getId()));
                    intent.putExtra("chapter_id", String.valueOf(stock.getId()));
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.images_not_available), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The heart image's tag holds the favorite state. String.valueOf turns a missing tag into
        // "null", which is not "grey", so such a row takes the removal path. Only removal shows a
        // toast. Each press sets the tag for the next one. Returning true keeps the tap handler from
        // also running.
        simpleListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapter, View view, int position, long id) {
                final ImageView b = (ImageView) view.findViewById(R.id.imgbtn_favorite);
                NotesList stock = chapters.get(position);
                // Same image-count gate as the tap handler: a chapter with no images is neither
                // added nor removed.
                if (!stock.getTime().equals("0")) {
                    if (String.valueOf(b.getTag()).equalsIgnoreCase("grey")) {
                        Log.d("question_list_size", String.valueOf(chapters.size()) + " " + chapters.get(position).toString());
                        // The subject flag is set to true before the chapter is handed to the
                        // helper, in both branches.
                        chapters.get(position).setSubject(true);
                        sharedPreference.addFavorite(getActivity(), chapters.get(position), position);
                        b.setImageResource(R.drawable.ic_favorite_black);
                        b.setTag("red");

                    } else {
                        b.setImageResource(R.drawable.ic_favorite);
                        b.setTag("grey");
                        chapters.get(position).setSubject(true);
                        sharedPreference.removeFavorite(getActivity(), chapters.get(position), position);
                        Toast.makeText(getContext(), getActivity().getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.images_not_available), Toast.LENGTH_SHORT).show();
                }

                return true;
            }
        });
        return view;
    }
}
