/*
 * Shows a list of five colour themes and applies the one the user taps. onCreate builds the Theme
 * objects (dot drawable, preview colour, style id) and hands them to ListAdaptor. Each row shows
 * its dot on a band painted in the theme's colour. A tap saves the style and colour through
 * SharedPrefferences, starts the app's launch activity in a cleared task and ends the process. On
 * the way back up, ThemeActivity.onCreate reads the saved style and applies it.
 */
package com.aldenor.bane.Theme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldenor.bane.R;
import com.aldenor.bane.SharedPrefferences;
import com.aldenor.bane.ThemeActivity.ThemeActivity;
import com.aldenor.bane.model.Theme;

import java.util.ArrayList;

/**
 * Extends ThemeActivity, so the saved theme is set on this screen as well before its layout is
 * inflated.
 */
public class ThemeList extends ThemeActivity {
    RecyclerView listView;
    ArrayList<Theme> themelist;
    LinearLayoutManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, because ThemeActivity.onCreate calls
        // setTheme and a theme set after inflation does not restyle views already created.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_list);
        listView = (RecyclerView) findViewById(R.id.list);
        themelist = new ArrayList<>();
        // The up arrow's tap arrives in onOptionsItemSelected as android.R.id.home, which closes
        // this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each Theme pairs a dot drawable for its row, a colour painted behind the row's text, and
        // a style resource id, which is what gets saved and later passed to setTheme.
        Theme theme = new Theme();
        theme.setDrawable(getResources().getDrawable(R.drawable.red_dot));
        theme.setColor(getResources().getColor(R.color.colorPrimary));
        theme.setStyle(R.style.AppTheme);

        Theme theme1 = new Theme();
        theme1.setDrawable(getResources().getDrawable(R.drawable.green_dot));
        theme1.setColor(getResources().getColor(R.color.colorPrimaryTheme1));
        theme1.setStyle(R.style.AppTheme1);

        Theme theme3 = new Theme();
        theme3.setDrawable(getResources().getDrawable(R.drawable.orange_dot));
        theme3.setColor(getResources().getColor(R.color.colorPrimaryTheme3));
        theme3.setStyle(R.style.AppTheme3);

        Theme theme2 = new Theme();
        theme2.setDrawable(getResources().getDrawable(R.drawable.purpple));
        theme2.setColor(getResources().getColor(R.color.colorPrimaryTheme2));
        theme2.setStyle(R.style.AppTheme2);

        Theme theme4 = new Theme();
        theme4.setDrawable(getResources().getDrawable(R.drawable.popat_dot));
        theme4.setColor(getResources().getColor(R.color.colorPrimaryTheme4));
        theme4.setStyle(R.style.AppTheme4);

        // Row order follows these add calls, so theme3 sits at position 2 and theme2 at position
        // 3.
        themelist.add(theme);
        themelist.add(theme1);
        themelist.add(theme3);
        themelist.add(theme2);
        themelist.add(theme4);

        manager = new LinearLayoutManager(this);
        listView.setLayoutManager(manager);
        listView.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the application context, which is what its click handler calls
        // startActivity on; the restart intent carries FLAG_ACTIVITY_NEW_TASK, which starting from
        // a non-activity context requires.
        ListAdaptor adaptor = new ListAdaptor(getApplicationContext(), R.layout.theme_list_layout, themelist);
        listView.setAdapter(adaptor);
        adaptor.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // Finishing returns to whichever activity launched this one.
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Binds each Theme to a row and, on tap, persists that theme and restarts the app so it takes
     * effect everywhere.
     */
    class ListAdaptor extends RecyclerView.Adapter<MyViewHolder> {
        ArrayList<Theme> mthemes;
        Context mcontext;
        int mresource;
        SharedPrefferences prefferences;
        /**
         * Shared by every row of this adapter and only written to the log, so it counts all taps,
         * not per-row taps.
         */
        int clickCount = 0;

        public ListAdaptor(Context context, int resource, ArrayList<Theme> themeArrayList) {
            mcontext = context;
            mthemes = themeArrayList;
            mresource = resource;
            // One preferences wrapper per adapter, built from the context passed in, reused by
            // every click.
            prefferences = new SharedPrefferences(mcontext);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_list_layout, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            Log.d("position", String.valueOf(position));
            // Final so the anonymous listener can capture it; the listener is replaced on each
            // bind, so a recycled holder always acts on the theme at its current position.
            final Theme theme = mthemes.get(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("loop", String.valueOf(++clickCount));
                    // Stores the style id and colour; ThemeActivity.onCreate treats a stored style
                    // of 0 as nothing chosen, so any real style id here switches it to the
                    // saved-style branch.
                    prefferences.saveTheme(theme.getStyle(), theme.getColor());
                    // makeRestartActivityTask targets the launcher component with NEW_TASK and
                    // CLEAR_TASK, so the existing task is cleared and the launch activity starts
                    // fresh; System.exit then ends this process, and the new task comes up in a
                    // fresh process where onCreate applies the saved style.
                    Intent intent = Intent.makeRestartActivityTask(mcontext.getPackageManager()
                            .getLaunchIntentForPackage(mcontext.getPackageName()).getComponent());
                    mcontext.startActivity(intent);
                    System.exit(0);
                }
            });
            holder.img_dot.setImageDrawable(theme.getDrawable());
            // The band behind the apply text takes the theme's colour, so each row previews its
            // theme.
            holder.textView.setBackgroundColor(theme.getColor());
        }

        @Override
        public int getItemCount() {
            return mthemes.size();
        }
    }

    /**
     * Finds the dot image and the apply text once per inflated row, so binding does not search the
     * view tree again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView textView;
        ImageView img_dot;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_dot = (ImageView) itemView.findViewById(R.id.dot);
            textView = (TextView) itemView.findViewById(R.id.text_apply);
            this.itemView = itemView;
        }
    }

    class itemViewHolder {
        ImageView dot_image;
        TextView textView;
    }
}
