/*
 * Lists six sizes, each as a FontSizeModel with the same sample text and button label, and shows
 * them through Myadapter4 with the custom_font_size_theme_list row layout.
 */
package com.aldenor.bane.Theme;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.aldenor.bane.R;
import com.aldenor.bane.ThemeActivity.ThemeActivity;
import com.aldenor.bane.adaptors.Myadapter4;
import com.aldenor.bane.model.FontSizeModel;

import java.util.ArrayList;

/**
 * The font sizes that ThemeActivity has styles for, each drawn at its size with an apply button.
 */
public class FontSizeList extends ThemeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_size_list);
        ArrayList<FontSizeModel> sizes = new ArrayList<>();
        // Gives 16, 18, 20, 22, 24 and 26; changing the bounds or step changes which sizes are
        // offered.
        for (int size = 16; size <= 26; size += 2) {
            sizes.add(new FontSizeModel("Sample text", size, "Apply"));
        }
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new Myadapter4(this, sizes, R.layout.custom_font_size_theme_list));
    }
}
