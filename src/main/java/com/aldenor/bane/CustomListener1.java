/*
 * Callback from a chapter row, passing its model and the clicked view.
 */
package com.aldenor.bane;

import com.aldenor.bane.model.ChapterModel;

/**
 * Clicks of a chapter row: clickedView 0 for its Click text, 1 for its arrow.
 */
public interface CustomListener1 {
    void cardClicklistener(ChapterModel model, int clickedView);
}
