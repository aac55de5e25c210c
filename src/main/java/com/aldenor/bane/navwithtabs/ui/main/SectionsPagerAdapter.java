/*
 * Feeds a pager with note pages. Each position gets a SubjectNotesFragment built from the same
 * notes list as JSON, plus its position and the enabled flag. The page count is whatever the
 * caller passed and does not depend on the list size. Titles come from a two-entry resource array.
 */
package com.aldenor.bane.navwithtabs.ui.main;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.aldenor.bane.R;
import com.aldenor.bane.model.Notes;
import com.aldenor.bane.navwithtabs.fragments.SubjectNotesFragment;

import java.util.ArrayList;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {

    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2};
    private final Context mContext;
    ArrayList<Notes> mNotes;
    int mCount;
    boolean mEnabled;

    public SectionsPagerAdapter(Context context, FragmentManager fm,ArrayList mNotes,int count,boolean  enabled) {
        super(fm);
        mContext = context;
        this.mNotes = mNotes;
        mCount=count;
        mEnabled=enabled;
    }


    @Override
    public SubjectNotesFragment getItem(int position) {
        // The whole list is serialized again on each call, so the fragments tell pages apart only
        // by position.
        return SubjectNotesFragment.newInstance(new Gson().toJson(mNotes, new TypeToken<ArrayList<Notes>>() {
        }.getType()), position,mEnabled);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // This works only for positions 0 and 1, the length of TAB_TITLES.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return mCount;
    }
}
