/*
 * Builds a tab pager whose pages come from a list of tab codes. The constructor turns each code
 * into a fragment, then appends the bookmark page, and adds code 5 to the same list; getPageTitle
 * later maps those codes back to titles. Notes, quiz and bookmark pages are all NotesFragment
 * instances, told apart only by their argument bundles.
 */
package com.aldenor.bane.navwithtabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.aldenor.bane.navwithtabs.fragments.NotesFragment;
import com.aldenor.bane.navwithtabs.fragments.PracticeFragment;
import com.aldenor.bane.navwithtabs.fragments.StudyFragment;

import java.util.ArrayList;

public class MyAdapter extends FragmentStatePagerAdapter {
    ArrayList<Integer> mvisibleTabs;
    ArrayList<Fragment> fragmentslist;
    int int_items;
    Fragment fragment;
    Bundle bundle;

    /**
     * View pager adapter that sets its fragments dynamically; a bookmark tab is always appended.
     * @param fm
     * @param visibleTabs tabs to show: 1 notes, 2 practice, 3 study, 4 quiz
     */
    public MyAdapter(FragmentManager fm, ArrayList<Integer> visibleTabs) {
        super(fm);
        mvisibleTabs=visibleTabs;

        // Counted before add_fragments runs, with +1 for the bookmark page that method appends.
        int_items = mvisibleTabs.size() +1;
        fragmentslist=new ArrayList<>();
        add_fragments(mvisibleTabs);
    }

    private void add_fragments(ArrayList<Integer> mvisibleTabs) {
        for (int i : mvisibleTabs) {
            switch (i) {
                case 1:
                    fragmentslist.add(getNotesFragment());
                    break;
                case 2:
                    fragmentslist.add(getPracticeFragment());
                    break;
                case 3:
                    fragmentslist.add(getStudyWithSubjectsFragment());
                    break;
                case 4:
                    fragmentslist.add(getQuizFragment());
                    break;
            }
        }
        // This appends to the caller's own list, not a copy, so the caller also sees the extra 5.
        // getPageTitle relies on that entry to title the bookmark position.
        mvisibleTabs.add(5);
        fragmentslist.add(getBookMarkFragment());

    }

    @Override
    public Fragment getItem(int position) {
        return fragmentslist.get(position);

    }

    @Override
    public int getCount() {
            return int_items;
    }
    /**
     * Uses the fragment and bundle fields as scratch space. Each call replaces them, so they only
     * ever hold the last page built.
     */
    Fragment getNotesFragment(){
        fragment=new NotesFragment();
        bundle=new Bundle();
        bundle.putBoolean("quiz",false);
        bundle.putString("tab","1");
        fragment.setArguments(bundle);
        return fragment;
    }

    Fragment getPracticeFragment(){
        return new PracticeFragment();
    }
    Fragment getStudyWithSubjectsFragment(){
        return new StudyFragment();
    }

    Fragment getQuizFragment(){
        fragment=new NotesFragment();
        bundle=new Bundle();
        bundle.putBoolean("quiz",true);
        bundle.putString("tab","4");
        fragment.setArguments(bundle);
        return fragment;
    }

    Fragment getBookMarkFragment(){
        Fragment fragment=new NotesFragment();
        Bundle bundle=new Bundle();
        bundle.putBoolean("bookmark",true);
        bundle.putString("tab","5");
        bundle.putBoolean("checkbox",true);
        bundle.putInt("bookMarkType",1);
        fragment.setArguments(bundle);

        return fragment;
    }

    //Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {

        // Subtracting 1 maps codes 1 to 5 onto cases 0 to 4. With tabs [1, 3], the list becomes
        // [1, 3, 5], so position 1 gives "STUDY WITH IMAGE" and position 2 gives "BOOKMARK".
        switch (mvisibleTabs.get(position)-1){
            case 0:
                return "NOTES";

            case 1:
                return "PRACTICE TEST";

            case 2:
                return "STUDY WITH IMAGE";

            case 3:
                return "QUIZ";

            case 4:
                return "BOOKMARK";
        }
        // Reached for any code outside 1 to 5.
        return null;
    }

}
