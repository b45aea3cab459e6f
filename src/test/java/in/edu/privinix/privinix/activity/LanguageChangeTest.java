/*
 * Tests the language flow from start to finish. The launcher's menu item starts LanguageChange,
 * picking an entry there saves the language code and relaunches the launcher, and a later start
 * with that code saved shows translated text. Robolectric starts no activity by itself, so the
 * test builds each activity from the intent that the one before it started.
 */
package in.edu.privinix.privinix.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.view.menu.MenuBuilder;
import android.widget.Button;
import android.widget.ListView;

import in.edu.privinix.privinix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageChangeTest {

    @Test
    public void theMenuOpensLanguageChangeWhereHindiIsSavedAndTheAppRelaunched() {
        SubjectClassListActivity launcher = SubjectClassListActivityTest.launch();
        // onCreateOptionsMenu is called directly on a new MenuBuilder, and performItemAction fires
        // the intent that the launcher set on the item.
        MenuBuilder menu = new MenuBuilder(launcher);
        launcher.onCreateOptionsMenu(menu);
        assertEquals("Language", menu.getItem(0).getTitle().toString());
        menu.performItemAction(menu.getItem(0), 0);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(LanguageChange.class.getName(), started.getComponent().getClassName());

        LanguageChange languageChange = Robolectric.buildActivity(LanguageChange.class, started).setup().get();
        ListView list = languageChange.findViewById(R.id.languageList);
        // Position 2 of the list holds Hindi, and a click at that position must save "hi".
        assertEquals("हिन्दी", list.getItemAtPosition(2));
        list.performItemClick(null, 2, 2);

        assertEquals("hi", PreferenceManager.getDefaultSharedPreferences(languageChange).getString("Language", null));
        Intent relaunch = shadowOf(languageChange).getNextStartedActivity();
        assertEquals(SubjectClassListActivity.class.getName(), relaunch.getComponent().getClassName());
        // Masking the flags checks that CLEAR_TOP is set and ignores any other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void aStartWithHindiSavedShowsTheClassesInHindi() {
        // commit writes synchronously, so the launcher built next reads "hi" in its onCreate.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Language", "hi").commit();
        SubjectClassListActivity launcher = SubjectClassListActivityTest.launch();
        assertEquals("कक्षा 8", ((Button) SubjectClassListActivityTest.child(launcher, 0, R.id.subjectButton))
                .getText().toString());
        assertEquals("प्रिविनिक्स", launcher.getSupportActionBar().getTitle().toString());
    }
}
