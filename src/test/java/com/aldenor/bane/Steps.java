/*
 * Robolectric helpers the UI tests share: idle runs queued main-looper work, start builds and
 * resumes the activity an Intent names, and layOut sizes a RecyclerView so it creates its rows.
 */
package com.aldenor.bane;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Steps the tests share: running the main looper, starting what a screen sent, laying out a list. */
final class Steps {

    static void idle() {
        // Runs the tasks already due on the main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the Intent names, with that Intent, and runs what it posted. */
    static Activity start(Intent intent) {
        try {
            // The class comes from the Intent's component, so the Intent must be explicit; a
            // missing class fails the test as an AssertionError.
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Measures and lays out the list so that its rows exist. */
    static RecyclerView layOut(RecyclerView list) {
        // Exactly 1080 by 4000 px; only rows that fit in that height are created.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }
}
