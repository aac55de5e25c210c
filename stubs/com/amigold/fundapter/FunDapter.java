/*
 * Stand-in for FunDapter (com.amigold.fundapter), which no registry here serves. Written from the
 * app's calls.
 */
package com.amigold.fundapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list adapter that inflates the row layout and sets each TextView named in the dictionary to
 * its extractor's text.
 */
public class FunDapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> items;
    private final int layoutResource;
    private final BindDictionary<T> dictionary;

    public FunDapter(Context context, List<T> items, int layoutResource, BindDictionary<T> dictionary) {
        this.context = context;
        this.items = items;
        this.layoutResource = layoutResource;
        this.dictionary = dictionary;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutResource, parent, false);
        T item = items.get(position);
        for (int i = 0; i < dictionary.stringFields.size(); i++) {
            TextView view = (TextView) row.findViewById(dictionary.stringFields.keyAt(i));
            view.setText(dictionary.stringFields.valueAt(i).getStringValue(item, position));
        }
        return row;
    }
}
