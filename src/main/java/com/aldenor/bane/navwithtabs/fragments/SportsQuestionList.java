/*
 * Lists seven fixed sports topic titles and opens the sports quiz screen when any of them is
 * tapped. Each SportsList item gets a name and a second label, but only the name is bound, to the
 * textname view of the qustion_layout row. The tap handler starts SportsActivity with the same
 * SPORTS extra for every row, so the chosen topic is not passed to the next screen.
 */
package com.aldenor.bane.navwithtabs.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.amigold.fundapter.BindDictionary;
import com.amigold.fundapter.FunDapter;
import com.amigold.fundapter.extractors.StringExtractor;
import com.aldenor.bane.R;
import com.aldenor.bane.mcq.SportsActivity;
import com.aldenor.bane.model.SportsList;

import java.util.ArrayList;

public class SportsQuestionList extends Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sports_question_list, container, false);

        // Raw list shared by the adapter and the tap handler; positions follow insertion order,
        // from q1 at 0 to q7 at 6.
        final ArrayList topics = new ArrayList();

        SportsList q1=new SportsList("Gymnastics","Click>>");
        SportsList q2=new SportsList("Persuasive","Click>>");
        SportsList q3=new SportsList("Water Sports","Click>>");
        SportsList q4=new SportsList("Skating","Click>>");
        SportsList q5=new SportsList("Hockey","Click>>");
        SportsList q6=new SportsList("Basketball","Click>>");
        SportsList q7=new SportsList("Football","Click");

        topics.add(q1);
        topics.add(q2);
        topics.add(q3);
        topics.add(q4);
        topics.add(q5);
        topics.add(q6);
        topics.add(q7);

        BindDictionary<SportsList> dictionary = new BindDictionary<>();

        // The second constructor value, such as "Click>>", is not bound here, so it never appears
        // in the row.
        dictionary.addStringField(R.id.textname, new StringExtractor<SportsList>() {
            @Override
            public String getStringValue(SportsList stock, int position) {
                return stock.getName();
            }
        });

        FunDapter<SportsList> adapter = new FunDapter<>(getActivity(), topics, R.layout.qustion_layout, dictionary);
        ListView simpleListView = (ListView) view.findViewById(R.id.stocklistview);

        simpleListView.setAdapter(adapter);

        simpleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemview, int pos, long id)
            {
                SportsList stock = (SportsList) topics.get(pos);
                // The intent carries no position or topic, only the fixed key and value.
                Intent intent=new Intent(getActivity(),SportsActivity.class);
                intent.putExtra("SPORTS","SPORTS");
                startActivity(intent);
            }
        });
        return view;
    }
}
