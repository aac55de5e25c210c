/*
 * Lists eight fixed physics topic titles and opens the science quiz screen when any of them is
 * tapped. Each ScienceList item gets a name and a second label, but only the name is bound, to the
 * textname view of the qustion_layout row. The tap handler starts ScienceActivity with the same
 * SCIENCE extra for every row, so the chosen topic is not passed to the next screen.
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
import com.aldenor.bane.mcq.ScienceActivity;
import com.aldenor.bane.model.ScienceList;

import java.util.ArrayList;

public class ScienceQuestionList extends Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_science_question_list, container, false);

        // Raw list shared by the adapter and the tap handler; positions follow insertion order,
        // from q1 at 0 to q8 at 7.
        final ArrayList topics = new ArrayList();

        ScienceList q1=new ScienceList("Physics","Click>>");
        ScienceList q2=new ScienceList("Units and Dimensions","Click>>");
        ScienceList q3=new ScienceList("Motion","Click>>");
        ScienceList q4=new ScienceList("Gravitation","Click>>");
        ScienceList q5=new ScienceList("Pressure","Click>>");
        ScienceList q6=new ScienceList("Surface Tension","Click>>");
        ScienceList q7=new ScienceList("Viscosity","Click");
        ScienceList q8=new ScienceList("Elasticity","Click");

        topics.add(q1);
        topics.add(q2);
        topics.add(q3);
        topics.add(q4);
        topics.add(q5);
        topics.add(q6);
        topics.add(q7);
        topics.add(q8);

        BindDictionary<ScienceList> dictionary = new BindDictionary<>();

        // The second constructor value, such as "Click>>", is not bound here, so it never appears
        // in the row.
        dictionary.addStringField(R.id.textname, new StringExtractor<ScienceList>() {
            @Override
            public String getStringValue(ScienceList stock, int position) {
                return stock.getName();
            }
        });

        FunDapter<ScienceList> adapter = new FunDapter<>(getActivity(), topics, R.layout.qustion_layout, dictionary);
        ListView simpleListView = (ListView) view.findViewById(R.id.stocklistview);

        simpleListView.setAdapter(adapter);

        simpleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemview, int pos, long id)
            {
                ScienceList stock = (ScienceList) topics.get(pos);
                // The intent carries no position or topic, only the fixed key and value.
                Intent intent=new Intent(getActivity(),ScienceActivity.class);
                intent.putExtra("SCIENCE","SCIENCE");
                startActivity(intent);
            }
        });
        return view;
    }
}
