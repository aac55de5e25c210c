/*
 * Launches the app's launcher activity, enters a name and clicks the start button, then checks
 * that the name is saved in shared preferences and that the started Navigation_Activity shows five
 * tabs in the given order and an action bar title equal to the launcher activity's title.
 */
package com.aldenor.bane;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.aldenor.bane.HomePage.Navigation_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    @Test
    public void getStartedKeepsTheNameAndOpensTheHomeTabs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher activity comes from the package manager's launch intent, so the test
        // follows whatever activity the manifest marks as launcher; setup() takes it through
        // create, start and resume so its views exist before findViewById.
        Activity welcome = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        ((EditText) welcome.findViewById(R.id.name)).setText("Asha");
        welcome.findViewById(R.id.getStarted).performClick();

        assertEquals("Asha", app.getSharedPreferences("Content_main", Context.MODE_PRIVATE).getString("name", null));
        // Robolectric records the intent of an activity that was started without launching it, so
        // the home activity is built from that same intent below.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Navigation_Activity.class.getName(), next.getComponent().getClassName());
        Navigation_Activity home = Robolectric.buildActivity(Navigation_Activity.class, next).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabs);
        String[] titles = {"NOTES", "PRACTICE TEST", "STUDY WITH IMAGE", "QUIZ", "BOOKMARK"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals("the app's name is the one the home screen shows", welcome.getTitle().toString(), home.getSupportActionBar().getTitle().toString());
    }
}
