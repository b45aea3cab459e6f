/*
 * Checks the older activity, which is built from three fixed sections. Tapping each class button
 * in turn must flip only the visibility of its own section.
 */
package in.edu.privinix.privinix.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import in.edu.privinix.privinix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubjectClassListActivity_oldTest {

    @Test
    public void eachButtonTogglesItsOwnSectionOnly() {
        SubjectClassListActivity_old activity =
                Robolectric.buildActivity(SubjectClassListActivity_old.class).setup().get();
        View[] sections = {activity.findViewById(R.id.subjectLL1),
                activity.findViewById(R.id.subjectLL2), activity.findViewById(R.id.subjectLL3)};
        // Class 10's section starts visible and the other two start hidden.
        int[] visibility = {View.GONE, View.GONE, View.VISIBLE};
        String[] names = {"Class 8", "Class 9", "Class 10"};

        for (int tapped = 0; tapped < 3; tapped++) {
            ViewGroup parent = (ViewGroup) sections[tapped].getParent();
            // Each button is taken as the sibling just before its section in the shared parent, so
            // the test depends on that layout order.
            Button button = (Button) parent.getChildAt(parent.indexOfChild(sections[tapped]) - 1);
            assertEquals(names[tapped], button.getText().toString());
            button.performClick();
            visibility[tapped] = visibility[tapped] == View.GONE ? View.VISIBLE : View.GONE;
            // Every section is checked after each tap, so a button that toggles a neighbouring
            // section fails.
            for (int i = 0; i < 3; i++) {
                assertEquals(visibility[i], sections[i].getVisibility());
            }
        }
    }
}
