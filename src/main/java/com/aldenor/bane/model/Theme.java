/*
 * Bean for one colour theme choice: the dot drawable, the colour value and the style resource id.
 */
package com.aldenor.bane.model;

import android.graphics.drawable.Drawable;

/**
 * One colour theme: its dot, its resolved colour value and its style id.
 */
public class Theme {
    /**
     * transient keeps the drawable out of Gson and Java serialization, so a Theme read back that
     * way has a null drawable until setDrawable is called again.
     */
    transient Drawable drawable;
    int color;
    int style;

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
