/*
 * Holds one font size choice (a sample text, its size in sp and a button label) plus a static
 * helper that applies a size given as text to a TextView.
 */
package com.aldenor.bane.model;

import android.util.TypedValue;
import android.widget.TextView;

/**
 * One row of the font size list: a sample text, the size in sp and the label of its button.
 */
public class FontSizeModel {
    String text;
    int fontSize;
    String action;

    public FontSizeModel(String text, int fontSize, String action) {
        this.text = text;
        this.fontSize = fontSize;
        this.action = action;
    }

    public String getText() {
        return text;
    }

    public int getFontSize() {
        return fontSize;
    }

    public String getAction() {
        return action;
    }

    /**
     * Draws the sample at the row's size, given in sp as text.
     */
    public static void setTextFont(TextView textView, String fontSize) {
        // Sizes in sp scale with the user's font setting; "18" gives 18sp, and text that is not an
        // integer throws NumberFormatException.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Integer.parseInt(fontSize));
    }
}
