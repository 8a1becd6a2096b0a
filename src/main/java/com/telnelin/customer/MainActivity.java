/*
 * Creates a WebView as the activity's only content and opens the portal in it.
 */
package com.telnelin.customer;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Launcher activity: shows the portal in a WebView whose links MyWebViewClient routes. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Set before loadUrl, so even links on the first page go through MyWebViewClient.
        webView.setWebViewClient(new MyWebViewClient());
        setContentView(webView);
        webView.loadUrl("https://portal.example/");
    }
}
