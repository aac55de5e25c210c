/*
 * Holds one font-size list row built with data binding; bind gives the row its FontSizeModel and
 * sets the owning Myadapter4 as its item listener, so clicks in the layout reach that adapter.
 */
package com.aldenor.bane.adaptors;

import android.support.v7.widget.RecyclerView;

import com.aldenor.bane.databinding.CustomFontSizeThemeListBinding;
import com.aldenor.bane.model.FontSizeModel;

class MyviewHolder4 extends RecyclerView.ViewHolder{


    CustomFontSizeThemeListBinding binding;
    Myadapter4 myadapter4;
    public static MyviewHolder4 getInstance(){


        return getInstance();

    }

    /**
     * The adapter is kept so each bind can hand it to the binding as the listener.
     */
    public MyviewHolder4(CustomFontSizeThemeListBinding binding, Myadapter4 myadapter4){
        super(binding.getRoot());
        this.binding = binding;
        this.myadapter4=myadapter4;
    }

    void bind(FontSizeModel fontSizeModel) {
        binding.setSize(fontSizeModel);
        binding.setItemlistener(myadapter4);
    }
}
