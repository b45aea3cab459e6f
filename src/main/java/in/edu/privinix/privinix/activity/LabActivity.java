/*
 * A WebView built in code, with no layout file, becomes the whole content view, so its settings
 * and client are set on it in onCreate before anything loads.
 */
package in.edu.privinix.privinix.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the lab activity's web page, whose address LabActivityAdapter passes under the extra "url".
 */
public class LabActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // The lab pages are interactive, and their links open in this WebView, not a browser.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // Loading comes last, after JavaScript and the client are in place, so the first page
        // already runs with them.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
