/*
 * Called with a row's own FontSizeModel when that row's apply button is tapped.
 */
package com.aldenor.bane.listeners;

import com.aldenor.bane.model.FontSizeModel;

/**
 * The apply button of a font size row.
 */
public interface FontSizeModuleListener {
    void setThemeFontSize(FontSizeModel model);
}
