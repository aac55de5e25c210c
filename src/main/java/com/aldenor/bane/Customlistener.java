/*
 * Two overloads let one listener serve both subject rows and stored result rows.
 */
package com.aldenor.bane;

import com.aldenor.bane.model.ScoreModel;
import com.aldenor.bane.model.Subject_model;

/**
 * Card clicks of the subject and result rows, called by their bindings.
 */
public interface Customlistener {
    void cardClicklistener(Subject_model model);

    void cardClicklistener(ScoreModel model);
}
