/*
 * Shows a fixed list of seven reasoning topic titles and echoes a tapped title in a toast.
 * onCreateView builds the SubjectList items, binds each item's name to the textname view of the
 * qustion_layout row through a FunDapter, and wires the tap handler. onItemLongClick switches a
 * row's heart icon between grey and red according to the image's tag, and adds or removes the
 * entry through the shared preferences helper. That handler uses sharedPreference, which only
 * onCreateView creates, so the view must be built before any long press reaches it.
 */
package com.aldenor.bane.navwithtabs.fragments;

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
import com.aldenor.bane.R;
import com.aldenor.bane.SharedPrefferences;
import com.aldenor.bane.model.NotesList;
import com.aldenor.bane.model.SubjectList;

import java.util.ArrayList;
import java.util.List;

public class QuizFragment extends Fragment implements AdapterView.OnItemLongClickListener {

    /**
     * Created anew on every onCreateView call and read by onItemLongClick.
     */
    SharedPrefferences sharedPreference;
    /**
     * Looked up by the pressed row's position when a favorite is added or removed.
     */
    List<NotesList> selecteditem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.quiz_fragment, container, false);

        // Raw list shared by the adapter and the tap handler, so a row position maps straight to
        // the item in insertion order, and the handler must cast the item back to SubjectList.
        final ArrayList stocks = new ArrayList();
        sharedPreference=new SharedPrefferences();

        SubjectList s1  = new SubjectList("Alphanumeric series.");
        SubjectList s2 = new SubjectList("Analogies");
        SubjectList s3 = new SubjectList("Clocks");
        SubjectList s4 = new SubjectList("Calendars");
        SubjectList s5 = new SubjectList("Artificial Language.");
        SubjectList s6 = new SubjectList("Coding-Decoding.");
        SubjectList s7 = new SubjectList("Cause and Effect.");

        stocks.add(s1);
        stocks.add(s2);
        stocks.add(s3);
        stocks.add(s4);
        stocks.add(s5);
        stocks.add(s6);
        stocks.add(s7);

        final BindDictionary<SubjectList> dictionary = new BindDictionary<>();

        // Only the name is bound to the row; the extractor ignores the position.
        dictionary.addStringField(R.id.textname, new StringExtractor<SubjectList>() {
            @Override
            public String getStringValue(SubjectList stock, int position) {
                return stock.getName();
            }
        });

        final FunDapter<SubjectList>  adapter = new FunDapter<SubjectList>(getActivity(), stocks, R.layout.qustion_layout, dictionary);
        ListView simpleListView = (ListView) view.findViewById(R.id.stocklistview);

        simpleListView.setAdapter(adapter);

        simpleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemview, int pos, long id)
            {
                // pos indexes the same list the adapter shows, so tapping the third row gives s3,
                // "Clocks".
                SubjectList stock = (SubjectList) stocks.get(pos);
                Toast.makeText(getActivity(),stock.getName(),Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }


    @Override
    public boolean onItemLongClick(AdapterView<?> adapter, View view, int position ,long id) {
        Log.v("okkkkkkk","ppppp");
        // The heart icon is found inside the pressed row, so its tag reflects that row only.
        final ImageView b = (ImageView) view.findViewById(R.id.imgbtn_favorite);
        // Prepare for Adding/Remove favroites srhearedpreferance...........................
        if(b.getTag().toString().equalsIgnoreCase("grey")){

            // On "grey" the entry is saved and the icon and tag switch to red, so the next long
            // press takes the removal path.
            sharedPreference.addFavorite(getContext(), selecteditem.get(position),position);
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.add_favr), Toast.LENGTH_SHORT).show();
            b.setTag("red");
            b.setImageResource(R.drawable.ic_favorite_black);
        }else {
            sharedPreference.removeFavorite(getContext(), selecteditem.get(position),position);
            b.setTag("grey");
            b.setImageResource(R.drawable.ic_favorite);
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.remove_favr), Toast.LENGTH_SHORT).show();
        }
        // Returning true consumes the long press so the tap handler does not also run.
        return true;
    }
}
