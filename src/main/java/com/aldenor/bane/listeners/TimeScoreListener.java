/*
 * Receives the ViewDetailsModels behind whichever subject cell of the table was tapped.
 */
package com.aldenor.bane.listeners;

import com.aldenor.bane.model.ViewDetailsModels;

/**
 * A tap on a subject cell of the time score table.
 */
public interface TimeScoreListener {
    void handleViewClickListener(ViewDetailsModels viewDetailsModels);
}
