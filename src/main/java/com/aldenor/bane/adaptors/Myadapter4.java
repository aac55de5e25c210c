/*
 * Lists font-size choices with data binding and handles their taps: each holder receives this
 * adapter as its listener. setThemeFontSize stores the picked size, relaunches the app's launch
 * activity in a cleared task and exits the process. On restart, ThemeActivity.onCreate applies the
 * matching font-size theme.
 */
package com.aldenor.bane.adaptors;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.aldenor.bane.SharedPrefferences;
import com.aldenor.bane.databinding.CustomFontSizeThemeListBinding;
import com.aldenor.bane.listeners.FontSizeModuleListener;
import com.aldenor.bane.model.FontSizeModel;

import java.util.ArrayList;

public class Myadapter4 extends RecyclerView.Adapter<MyviewHolder4> implements FontSizeModuleListener {
    ArrayList<FontSizeModel> mlist;
    int resource;
    Context mcontext;

    public Myadapter4(Context context, ArrayList<FontSizeModel> list, int resource1) {
        mcontext = context;
        mlist = list;
        resource = resource1;
    }

    @Override
    public MyviewHolder4 onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout id from the caller must generate CustomFontSizeThemeListBinding; any other
        // layout fails the cast of the returned binding.
        CustomFontSizeThemeListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resource, parent, false);
        return new MyviewHolder4(binding, this);
    }

    @Override
    public void onBindViewHolder(MyviewHolder4 holder, int position) {
        holder.bind(mlist.get(position));
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public void setThemeFontSize(FontSizeModel model) {
        SharedPrefferences sharedPrefferences = new SharedPrefferences(mcontext);
        // ThemeActivity maps only 16 to 26 in steps of 2; any other nonzero size saved here leaves
        // the theme unchanged after restart, and 0 falls back to the plain saved style.
        sharedPrefferences.setFontSize(model.getFontSize());
        Intent intent = Intent.makeRestartActivityTask(mcontext.getPackageManager()
                .getLaunchIntentForPackage(mcontext.getPackageName()).getComponent());
        mcontext.startActivity(intent);
        System.exit(0);
    }
}
