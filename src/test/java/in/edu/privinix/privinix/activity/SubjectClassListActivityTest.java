/*
 * Launches SubjectClassListActivity from the package's launch intent and checks the class list
 * read from the science asset. Each class button toggles only its own inner list, and the last
 * class starts open. A lab row opens LabActivity while a network is connected and shows a dialog
 * otherwise. launch and child are package-level helpers that LanguageChangeTest also uses.
 */
package in.edu.privinix.privinix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.NetworkInfo.State;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import in.edu.privinix.privinix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SubjectClassListActivityTest {

    /** Starts the app as the launcher does, from the package's launch intent. */
    static SubjectClassListActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolving the package's launch intent also proves that the manifest names this activity
        // as the launcher.
        assertEquals(SubjectClassListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SubjectClassListActivity.class, intent).setup().get();
    }

    /**
     * Returns the view with the given id inside the class row at the given position. getChildAt
     * counts attached children, so position matches index only while the list starts at row 0.
     */
    static View child(SubjectClassListActivity activity, int position, int id) {
        RecyclerView classes = activity.findViewById(R.id.recycler_view);
        return classes.getChildAt(position).findViewById(id);
    }

    @Test
    public void showsTheClassesWithOnlyTheLastOneOpenAndEachButtonTogglesItsOwnRow() {
        SubjectClassListActivity activity = launch();
        String[] names = {"Class 8", "Class 9", "Class 10"};
        int[] visibility = {View.GONE, View.GONE, View.VISIBLE};
        // -1 checks the starting state before any tap. Then class 8 is opened and class 10, which
        // starts open, is closed, and the expected visibilities are flipped to match.
        for (int tapped : new int[] {-1, 0, 2}) {
            if (tapped >= 0) {
                child(activity, tapped, R.id.subjectButton).performClick();
                visibility[tapped] = visibility[tapped] == View.GONE ? View.VISIBLE : View.GONE;
            }
            for (int i = 0; i < 3; i++) {
                assertEquals(names[i], ((Button) child(activity, i, R.id.subjectButton)).getText().toString());
                // All three rows are checked again after each tap, so a toggle that reaches
                // another row fails.
                assertEquals(visibility[i], child(activity, i, R.id.recycler_view_inner).getVisibility());
            }
        }
        // A collapsed row recycled for the last class shows that class open.
        RecyclerView classes = activity.findViewById(R.id.recycler_view);
        // Row 1, class 9, is still collapsed here because it was never tapped. Binding it to
        // position 2 shows that visibility comes from the bound class, not from the recycled view.
        RecyclerView.ViewHolder collapsed = classes.getChildViewHolder(classes.getChildAt(1));
        classes.getAdapter().bindViewHolder(collapsed, 2);
        assertEquals(View.VISIBLE, collapsed.itemView.findViewById(R.id.recycler_view_inner).getVisibility());
    }

    @Test
    public void aLabRowOpensItsPageWhenOnlineAndWarnsWhenOffline() {
        SubjectClassListActivity activity = launch();
        // The first lab row inside the open class 10 list.
        View labRow = ((RecyclerView) child(activity, 2, R.id.recycler_view_inner)).getChildAt(0);
        assertEquals("Circuit Construction Kit",
                ((TextView) labRow.findViewById(R.id.activityName)).getText().toString());
        ImageView logo = labRow.findViewById(R.id.activityLogo);
        // getCreatedFromResId shows which drawable resource the logo was loaded from.
        assertEquals(R.drawable.circuit_construction, shadowOf(logo.getDrawable()).getCreatedFromResId());

        labRow.performClick(); // online through mobile data, as Robolectric starts
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LabActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://phet.colorado.edu/sims/html/circuit-construction-kit-dc/latest/"
                + "circuit-construction-kit-dc_en.html", started.getStringExtra("url"));

        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Mobile is removed and Wi-Fi is connected, so the next click must still start LabActivity
        // over the other network type.
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, State.CONNECTED));
        labRow.performClick();
        // getNextStartedActivity also removes the intent from the queue, so the offline check
        // below sees only what its own click started.
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        labRow.performClick();
        // With neither network connected, no activity starts and the dialog shows instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is read from appcompat's alertTitle view because AlertDialog has no getter for
        // it.
        assertEquals("Oops !", ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
    }
}
