/*
 * Starts LabActivity under Robolectric with a url extra, then checks the WebView it builds.
 */
package in.edu.privinix.privinix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabActivityTest {

    @Test
    public void loadsTheUrlItIsStartedWith() {
        String url = "https://example.org/lab.html";
        LabActivity activity = Robolectric.buildActivity(LabActivity.class,
                new Intent().putExtra("url", url)).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // LabActivity sets the WebView as its content view, so the WebView is the first child of
        // the android.R.id.content frame.
        WebView webView = (WebView) content.getChildAt(0);
        // The shadow records the argument of the last loadUrl call, so the test can check the
        // address without any page being fetched.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }
}
