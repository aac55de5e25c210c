/*
 * Adapter for chapter rows inflated from chapters_custom_layout. A nonzero type switches rows to
 * show the arrow button and hide the click text. The quiz type passes to each MyViewHolder2 along
 * with this adapter, so a holder can refresh the list after a dropdown toggle.
 */
package com.aldenor.bane.adaptors;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldenor.bane.R;
import com.aldenor.bane.databinding.ChaptersCustomLayoutBinding;
import com.aldenor.bane.model.ChapterModel;

import java.util.ArrayList;

public class Myadptor2 extends RecyclerView.Adapter<MyViewHolder2> {
    Context mcontext;
    ArrayList<ChapterModel> mlist;
    int mresouce;
    int mtype;
    int mquiz_type;

    public Myadptor2(Context context, ArrayList<ChapterModel> list, int resouce, int type, int quiz_type) {
        mcontext = context;
        mlist = list;
        mresouce = resouce;
        mquiz_type = quiz_type;
        mtype = type;

    }

    @Override
    public MyViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        ChaptersCustomLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.chapters_custom_layout, parent, false);
        return new MyViewHolder2(binding, this, mquiz_type);
    }

    @Override
    public void onBindViewHolder(MyViewHolder2 holder, int position) {
        ChapterModel chapterModel = mlist.get(position);
        // mtype is fixed per adapter, so every row gets the same choice and a recycled holder
        // never carries the other state; with 0 the layout's own visibility applies.
        if (mtype != 0) {
            holder.button.setVisibility(View.VISIBLE);
            holder.tv_click.setVisibility(View.GONE);
        }
        holder.bind(chapterModel);
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }


}
